package com.pelretro.contacts.call.ring.dialpad;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.appandroidphone.old.phone.R;

/**
 * Where the theme is chosen. The buttons stand in DialerActivity's theme order, 0..3; choosing one
 * saves its index and opens the dial screen anew in that theme.
 */
public class Setting extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setting);
		final SharedPreferences preferences = getSharedPreferences("MY_SHARED_PREF", MODE_PRIVATE);
		RadioGroup themes = findViewById(R.id.theme_group);
		((RadioButton) themes.getChildAt(preferences.getInt("SAVED_RADIO_BUTTON_INDEX", 0))).setChecked(true);
		themes.setOnCheckedChangeListener((group, checkedId) -> {
			preferences.edit().putInt("SAVED_RADIO_BUTTON_INDEX", group.indexOfChild(group.findViewById(checkedId))).commit();
			startActivity(new Intent(Setting.this, DialerActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
			finish();
		});
	}
}
