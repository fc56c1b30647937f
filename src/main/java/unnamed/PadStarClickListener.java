package unnamed;

import com.pelretro.contacts.call.ring.dialpad.DialerActivity;

/** Key * of the keypad. */
public class PadStarClickListener extends AppendClickListener {
	public PadStarClickListener(DialerActivity activity) {
		super(activity, "*", true);
	}
}
