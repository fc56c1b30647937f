package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.pelretro.contacts.call.ring.dialpad.DialerActivity;

/** The keypad's call button: calls the number as DialerActivity.dialNumber does. */
public class CallToggleClickListener extends NumberClickListener {
	public CallToggleClickListener(DialerActivity activity) {
		super(activity);
	}

	@Override
	protected void onNumber(String number) {
		activity.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + Uri.encode(number))));
	}
}
