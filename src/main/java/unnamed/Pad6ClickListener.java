package unnamed;

import com.pelretro.contacts.call.ring.dialpad.DialerActivity;

/** Key 6 of the keypad. */
public class Pad6ClickListener extends AppendClickListener {
	public Pad6ClickListener(DialerActivity activity) {
		super(activity, "6", true);
	}
}
