package unnamed;

import com.pelretro.contacts.call.ring.dialpad.DialerActivity;

/** Key 5 of the keypad. */
public class Pad5ClickListener extends AppendClickListener {
	public Pad5ClickListener(DialerActivity activity) {
		super(activity, "5", true);
	}
}
