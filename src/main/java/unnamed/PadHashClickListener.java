package unnamed;

import com.pelretro.contacts.call.ring.dialpad.DialerActivity;

/** Key # of the keypad. */
public class PadHashClickListener extends AppendClickListener {
	public PadHashClickListener(DialerActivity activity) {
		super(activity, "#", true);
	}
}
