package com.pelretro.contacts.call.ring.dialpad;

import static com.pelretro.contacts.call.ring.dialpad.DialerActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.View;
import android.widget.EditText;

import com.appandroidphone.old.phone.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class KeypadTest {
	private static void click(Activity activity, int... ids) {
		for (int id : ids) {
			activity.findViewById(id).performClick();
		}
	}

	private static String number(DialerActivity activity) {
		return activity.numberField.getText().toString();
	}

	@Test
	public void keysAndSideButtonsAppendAndTheKeysPlayTheTone() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
		DialerActivity activity = start(0);
		assertFalse(DialerActivity.getTonePlayer(activity).isPlaying());
		click(activity, R.id.pad1, R.id.pad2, R.id.padHash, R.id.img_plus1, R.id.img_star, R.id.img_hash, R.id.img_plus,
				R.id.pad0, R.id.padStar, R.id.pad9);
		assertEquals("12#+*#+0*9", number(activity));
		assertTrue(DialerActivity.getTonePlayer(activity).isPlaying());
	}

	@Test
	public void backspaceRemovesOneAndLongPressClears() {
		DialerActivity activity = start(0);
		activity.numberField.setText("123");
		click(activity, R.id.img_backspace);
		assertEquals("12", number(activity));
		assertTrue(activity.findViewById(R.id.img_backspace).performLongClick());
		assertEquals("", number(activity));
		click(activity, R.id.img_backspace);
		assertEquals("", number(activity));
	}

	@Test
	public void callButtonCallsTheNumberOrAsksForOne() {
		DialerActivity activity = start(1);
		click(activity, R.id.img_call_toggle);
		assertEquals("Please dial Number First", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(activity).getNextStartedActivity());
		activity.numberField.setText("5551234");
		click(activity, R.id.img_call_toggle);
		Intent call = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:5551234", call.getDataString());
		activity.numberField.setText("*#06#");
		click(activity, R.id.img_call_toggle);
		assertEquals("*#06#", shadowOf(activity).getNextStartedActivity().getData().getSchemeSpecificPart());
	}

	@Test
	public void smsButtonAddressesTheNumber() {
		DialerActivity activity = start(0);
		activity.numberField.setText("5551234");
		click(activity, R.id.img_sms);
		Intent sms = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, sms.getAction());
		assertEquals("smsto:5551234", sms.getDataString());
		activity.numberField.setText("*#06#");
		click(activity, R.id.img_sms);
		assertEquals("*#06#", shadowOf(activity).getNextStartedActivity().getData().getSchemeSpecificPart());
	}

	@Test
	public void searchPutsThePickedNumberInTheField() {
		DialerActivity activity = start(0);
		click(activity, R.id.img_search);
		IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
		assertEquals(Phone.CONTENT_URI, pick.intent.getData());
		Uri picked = Uri.withAppendedPath(Phone.CONTENT_URI, "7");
		RoboCursor cursor = new RoboCursor();
		cursor.setColumnNames(Arrays.asList(Phone.NUMBER));
		cursor.setResults(new Object[][] { { "5550007" } });
		shadowOf(activity.getContentResolver()).setCursor(picked, cursor);
		shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
		assertEquals("5550007", number(activity));
	}

	@Test
	public void addContactSavesTheNameAndNumber() {
		DialerActivity activity = start(0);
		activity.numberField.setText("5551234");
		click(activity, R.id.img_contact);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(dialog).getView()).setText("Ann");
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Successfully added", ShadowToast.getTextOfLatestToast());
		assertEquals(3, shadowOf(activity.getContentResolver()).getContentProviderOperations(ContactsContract.AUTHORITY).size());
	}

	@Test
	public void toggleSwitchesBetweenDialAndKeypad() {
		DialerActivity activity = start(2);
		click(activity, R.id.img_keypadToggle);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.center_pad).getVisibility());
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.center).getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.botton_left_call_layout).getVisibility());
		click(activity, R.id.img_keypadToggle);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.center).getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.botton_left_buttons_layout).getVisibility());
	}

	@Test
	public void settingsButtonOpensSetting() {
		DialerActivity activity = start(0);
		click(activity, R.id.imageView1);
		assertEquals(Setting.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}
