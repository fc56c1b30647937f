package unnamed;

import com.pelretro.contacts.call.ring.dialpad.DialerActivity;

/** Key 4 of the keypad. */
public class Pad4ClickListener extends AppendClickListener {
	public Pad4ClickListener(DialerActivity activity) {
		super(activity, "4", true);
	}
}
