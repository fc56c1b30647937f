package unnamed;

import com.pelretro.contacts.call.ring.dialpad.DialerActivity;

/** Key 1 of the keypad. */
public class Pad1ClickListener extends AppendClickListener {
	public Pad1ClickListener(DialerActivity activity) {
		super(activity, "1", true);
	}
}
