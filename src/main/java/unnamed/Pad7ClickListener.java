package unnamed;

import com.pelretro.contacts.call.ring.dialpad.DialerActivity;

/** Key 7 of the keypad. */
public class Pad7ClickListener extends AppendClickListener {
	public Pad7ClickListener(DialerActivity activity) {
		super(activity, "7", true);
	}
}
