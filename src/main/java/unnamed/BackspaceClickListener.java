package unnamed;

import android.view.View;
import android.widget.EditText;

import com.pelretro.contacts.call.ring.dialpad.DialerActivity;

/** Removes the last character of the number. */
public class BackspaceClickListener implements View.OnClickListener {
	private final DialerActivity activity;

	public BackspaceClickListener(DialerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		EditText field = activity.numberField;
		int length = field.getText().length();
		if (length > 0) {
			field.setText(field.getText().subSequence(0, length - 1));
		}
	}
}
