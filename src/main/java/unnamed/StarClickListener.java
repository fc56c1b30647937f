package unnamed;

import com.pelretro.contacts.call.ring.dialpad.DialerActivity;

/** The star button beside the dial. */
public class StarClickListener extends AppendClickListener {
	public StarClickListener(DialerActivity activity) {
		super(activity, "*", false);
	}
}
