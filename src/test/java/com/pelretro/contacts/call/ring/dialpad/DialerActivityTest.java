package com.pelretro.contacts.call.ring.dialpad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.appandroidphone.old.phone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class DialerActivityTest {
	/** Saves the theme as Setting does, then starts the dial screen. */
	static DialerActivity start(int theme) {
		saveTheme(theme);
		return Robolectric.buildActivity(DialerActivity.class).setup().visible().get();
	}

	static void saveTheme(int theme) {
		RuntimeEnvironment.getApplication().getSharedPreferences("MY_SHARED_PREF", Context.MODE_PRIVATE)
				.edit().putInt("SAVED_RADIO_BUTTON_INDEX", theme).commit();
	}

	private static int resourceOf(Bitmap bitmap) {
		return shadowOf(bitmap).getCreatedFromResId();
	}

	static void assertTheme(DialerActivity activity, int base, int lock, int dial, String font, int textColor) {
		assertEquals(base, resourceOf(activity.baseBitmap));
		assertEquals(lock, resourceOf(activity.lockBitmap));
		assertEquals(dial, resourceOf(DialerActivity.getDialerBitmap()));
		ImageView lockImage = activity.findViewById(R.id.lock);
		assertSame(activity.lockBitmap, ((BitmapDrawable) lockImage.getDrawable()).getBitmap());
		for (int id : new int[] { R.id.pad1, R.id.padHash, R.id.dialed_num }) {
			TextView text = activity.findViewById(id);
			assertEquals(font, shadowOf(text.getTypeface()).getFontDescription().getFamilyName());
			assertEquals(textColor, text.getCurrentTextColor());
		}
		assertEquals(View.VISIBLE, activity.findViewById(R.id.center).getVisibility());
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.center_pad).getVisibility());
	}

	@Test
	public void startsInEachTheme() {
		assertTheme(start(0), R.drawable.base_orange, R.drawable.lock_orange, R.drawable.diallers_orange, "ARIALBD.TTF", Color.WHITE);
		assertTheme(start(1), R.drawable.base_matellic, R.drawable.lock_matellic, R.drawable.diallers_matel, "QuicksandBold.otf", Color.BLACK);
		assertTheme(start(2), R.drawable.base_wood, R.drawable.lock_wood, R.drawable.diallers_wood, "Mawns_Handwriting.ttf", Color.BLACK);
		assertTheme(start(3), R.drawable.base_black, R.drawable.lock_red, R.drawable.dialler_black, "MarkerFelt.ttf", Color.BLACK);
	}

	@Test
	public void volumeKeysMoveTheMusicStreamAndBackFinishes() {
		DialerActivity activity = start(0);
		AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
		assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
		activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
		assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void settingShowsTheSavedTheme() {
		saveTheme(3);
		RadioGroup themes = Robolectric.buildActivity(Setting.class).setup().get().findViewById(R.id.theme_group);
		assertTrue(((RadioButton) themes.getChildAt(3)).isChecked());
	}

	@Test
	public void choosingAThemeSavesItAndOpensTheDialAnew() {
		saveTheme(0);
		Setting setting = Robolectric.buildActivity(Setting.class).setup().get();
		RadioGroup themes = setting.findViewById(R.id.theme_group);
		themes.getChildAt(2).performClick();
		assertEquals(2, setting.getSharedPreferences("MY_SHARED_PREF", Context.MODE_PRIVATE).getInt("SAVED_RADIO_BUTTON_INDEX", 0));
		Intent next = shadowOf(setting).getNextStartedActivity();
		assertEquals(DialerActivity.class.getName(), next.getComponent().getClassName());
		assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		assertTrue(setting.isFinishing());
		DialerActivity dialer = Robolectric.buildActivity(DialerActivity.class, next).setup().get();
		assertTheme(dialer, R.drawable.base_wood, R.drawable.lock_wood, R.drawable.diallers_wood, "Mawns_Handwriting.ttf", Color.BLACK);
	}
}
