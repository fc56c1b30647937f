package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.pelretro.contacts.call.ring.dialpad.DialerActivity;

/** A button that acts on the dialled number; with an empty field it asks for a number first. */
public abstract class NumberClickListener implements View.OnClickListener {
	protected final DialerActivity activity;

	protected NumberClickListener(DialerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String number = activity.numberField.getText().toString();
		if (TextUtils.isEmpty(number)) {
			Toast.makeText(activity, "Please dial Number First", Toast.LENGTH_SHORT).show();
		} else {
			onNumber(number);
		}
	}

	protected abstract void onNumber(String number);
}
