package unnamed;

import com.pelretro.contacts.call.ring.dialpad.DialerActivity;

/** The plus button beside the dial. */
public class PlusClickListener extends AppendClickListener {
	public PlusClickListener(DialerActivity activity) {
		super(activity, "+", false);
	}
}
