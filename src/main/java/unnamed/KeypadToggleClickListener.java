package unnamed;

import android.view.View;

import com.pelretro.contacts.call.ring.dialpad.DialerActivity;

/** Switches between the dial and the keypad. */
public class KeypadToggleClickListener implements View.OnClickListener {
	private final DialerActivity activity;

	public KeypadToggleClickListener(DialerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		DialerActivity.toggleKeypadFor(activity);
	}
}
