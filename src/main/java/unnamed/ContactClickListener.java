package unnamed;

import android.app.AlertDialog;
import android.widget.EditText;

import com.pelretro.contacts.call.ring.dialpad.DialerActivity;

/** Saves the number as a new contact under the name asked for; left empty, the number alone. */
public class ContactClickListener extends NumberClickListener {
	public ContactClickListener(DialerActivity activity) {
		super(activity);
	}

	@Override
	protected void onNumber(final String number) {
		final EditText nameField = new EditText(activity);
		new AlertDialog.Builder(activity).setTitle("Contact name").setView(nameField)
				.setPositiveButton(android.R.string.ok, (dialog, which) -> {
					String name = nameField.getText().toString();
					DialerActivity.saveContact(activity, name.isEmpty() ? null : name, number);
				}).setNegativeButton(android.R.string.cancel, null).show();
	}
}
