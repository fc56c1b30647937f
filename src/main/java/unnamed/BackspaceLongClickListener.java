package unnamed;

import android.view.View;

import com.pelretro.contacts.call.ring.dialpad.DialerActivity;

/** A long press on backspace clears the number. */
public class BackspaceLongClickListener implements View.OnLongClickListener {
	private final DialerActivity activity;

	public BackspaceLongClickListener(DialerActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onLongClick(View v) {
		activity.numberField.setText("");
		return true;
	}
}
