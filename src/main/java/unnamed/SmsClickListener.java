package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.pelretro.contacts.call.ring.dialpad.DialerActivity;

/** Opens the messaging app addressed to the number. */
public class SmsClickListener extends NumberClickListener {
	public SmsClickListener(DialerActivity activity) {
		super(activity);
	}

	@Override
	protected void onNumber(String number) {
		activity.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(number))));
	}
}
