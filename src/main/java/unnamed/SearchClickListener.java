package unnamed;

import android.content.Intent;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.View;

import com.pelretro.contacts.call.ring.dialpad.DialerActivity;

/**
 * Opens the contact picker on phone numbers; DialerActivity.onActivityResult puts the picked
 * number in the field.
 */
public class SearchClickListener implements View.OnClickListener {
	private final DialerActivity activity;

	public SearchClickListener(DialerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivityForResult(new Intent(Intent.ACTION_PICK, Phone.CONTENT_URI), DialerActivity.CONTACT_PICKER_RESULT);
	}
}
