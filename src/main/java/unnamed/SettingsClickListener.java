package unnamed;

import android.content.Intent;
import android.view.View;

import com.pelretro.contacts.call.ring.dialpad.DialerActivity;
import com.pelretro.contacts.call.ring.dialpad.Setting;

/** Opens the settings screen as DialerActivity.onOptionsItemSelected does. */
public class SettingsClickListener implements View.OnClickListener {
	private final DialerActivity activity;

	public SettingsClickListener(DialerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivityForResult(new Intent(activity, Setting.class), 1);
	}
}
