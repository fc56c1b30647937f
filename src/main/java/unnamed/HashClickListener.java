package unnamed;

import com.pelretro.contacts.call.ring.dialpad.DialerActivity;

/** The hash button beside the dial. */
public class HashClickListener extends AppendClickListener {
	public HashClickListener(DialerActivity activity) {
		super(activity, "#", false);
	}
}
