package unnamed;

import com.pelretro.contacts.call.ring.dialpad.DialerActivity;

/** Key 0 of the keypad. */
public class Pad0ClickListener extends AppendClickListener {
	public Pad0ClickListener(DialerActivity activity) {
		super(activity, "0", true);
	}
}
