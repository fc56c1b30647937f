package unnamed;

import com.pelretro.contacts.call.ring.dialpad.DialerActivity;

/** Key 8 of the keypad. */
public class Pad8ClickListener extends AppendClickListener {
	public Pad8ClickListener(DialerActivity activity) {
		super(activity, "8", true);
	}
}
