package unnamed;

import com.pelretro.contacts.call.ring.dialpad.DialerActivity;

/** The plus button beside the keypad's call button. */
public class SecondPlusClickListener extends AppendClickListener {
	public SecondPlusClickListener(DialerActivity activity) {
		super(activity, "+", false);
	}
}
