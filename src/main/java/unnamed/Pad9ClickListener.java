package unnamed;

import com.pelretro.contacts.call.ring.dialpad.DialerActivity;

/** Key 9 of the keypad. */
public class Pad9ClickListener extends AppendClickListener {
	public Pad9ClickListener(DialerActivity activity) {
		super(activity, "9", true);
	}
}
