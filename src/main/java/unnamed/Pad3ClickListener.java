package unnamed;

import com.pelretro.contacts.call.ring.dialpad.DialerActivity;

/** Key 3 of the keypad. */
public class Pad3ClickListener extends AppendClickListener {
	public Pad3ClickListener(DialerActivity activity) {
		super(activity, "3", true);
	}
}
