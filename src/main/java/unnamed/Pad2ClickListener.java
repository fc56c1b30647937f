package unnamed;

import com.pelretro.contacts.call.ring.dialpad.DialerActivity;

/** Key 2 of the keypad. */
public class Pad2ClickListener extends AppendClickListener {
	public Pad2ClickListener(DialerActivity activity) {
		super(activity, "2", true);
	}
}
