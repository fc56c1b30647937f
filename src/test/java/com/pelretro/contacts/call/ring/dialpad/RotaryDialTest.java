package com.pelretro.contacts.call.ring.dialpad;

import static com.pelretro.contacts.call.ring.dialpad.DialerActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class RotaryDialTest {
	private DialerActivity activity = start(0);
	private ImageView dial = DialerActivity.getDialerImage(activity);

	/** Touches the dial at an angle in angleFromTouch's degrees, on the ring of holes. */
	private void touch(int action, double degrees) {
		double radius = 0.36 * Math.min(dial.getWidth(), dial.getHeight()), a = Math.toRadians(degrees);
		touchAt(action, (float) (dial.getWidth() / 2 + radius * Math.cos(a)), (float) (dial.getHeight() / 2 - radius * Math.sin(a)));
	}

	private void touchAt(int action, float x, float y) {
		assertTrue(dial.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0)));
	}

	/** Puts a finger on the dial at one angle and moves it in steps to another, without lifting it. */
	private void drag(double from, double to) {
		touch(MotionEvent.ACTION_DOWN, from);
		for (double a = from; Math.abs(to - a) > 0.01; a += Math.signum(to - a) * Math.min(10, Math.abs(to - a))) {
			touch(MotionEvent.ACTION_MOVE, a + Math.signum(to - a) * Math.min(10, Math.abs(to - a)));
		}
	}

	/** The angle that the dial's turn carries a point at the given angle to. */
	private double turned(double degrees) {
		float[] p = { (float) (dial.getWidth() / 2 + 100 * Math.cos(Math.toRadians(degrees))),
				(float) (dial.getHeight() / 2 - 100 * Math.sin(Math.toRadians(degrees))) };
		DialerActivity.getRotationMatrix().mapPoints(p);
		return (DialerActivity.angleFromTouch(activity, p[0], p[1]) + 360) % 360;
	}

	private String number() {
		return activity.numberField.getText().toString();
	}

	@Test
	public void turningHolesToTheStopDialsTheirDigits() {
		drag(60, -60);
		touch(MotionEvent.ACTION_UP, -60);
		drag(270, -80);
		assertEquals(300, turned(270), 0.5);
		touch(MotionEvent.ACTION_UP, -80);
		assertEquals("30", number());
		assertTrue(DialerActivity.getRotationMatrix().isIdentity());
	}

	@Test
	public void releaseShortOfTheStopAddsNothing() {
		drag(0, -50);
		assertEquals(310, turned(0), 0.5);
		touch(MotionEvent.ACTION_UP, -50);
		assertEquals("", number());
		assertTrue(DialerActivity.getRotationMatrix().isIdentity());
	}

	@Test
	public void theDialTurnsOnlyClockwiseFromAHole() {
		drag(120, 160);
		assertTrue(DialerActivity.getRotationMatrix().isIdentity());
		touch(MotionEvent.ACTION_UP, 160);
		drag(330, 200);
		assertTrue(DialerActivity.getRotationMatrix().isIdentity());
		touch(MotionEvent.ACTION_UP, 200);
		assertEquals("", number());
	}

	@Test
	public void theCentreCallsTheNumberOrAsksForOne() {
		float x = dial.getWidth() / 2f, y = dial.getHeight() / 2f;
		touchAt(MotionEvent.ACTION_DOWN, x, y);
		assertEquals("Please dial Number First", ShadowToast.getTextOfLatestToast());
		touchAt(MotionEvent.ACTION_UP, x, y);
		activity.numberField.setText("30");
		touchAt(MotionEvent.ACTION_DOWN, x, y);
		Intent call = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:30", call.getDataString());
		touchAt(MotionEvent.ACTION_UP, x, y);
		activity.numberField.setText("*#06#");
		touchAt(MotionEvent.ACTION_DOWN, x, y);
		assertEquals("*#06#", shadowOf(activity).getNextStartedActivity().getData().getSchemeSpecificPart());
		touchAt(MotionEvent.ACTION_UP, x, y);
		assertFalse(DialerActivity.isCallPressed(activity));
		assertSame(activity.baseBitmap, ((BitmapDrawable) DialerActivity.getBaseImage(activity).getDrawable()).getBitmap());
	}

	@Test
	public void layoutMeasuresTheDialFromItsView() {
		assertTrue(dial.getWidth() > 0);
		assertEquals(dial.getWidth(), DialerActivity.getScreenWidth(activity));
		assertEquals(dial.getHeight(), DialerActivity.getScreenHeight(activity));
		assertSame(DialerActivity.getOverlayBitmap(), ((BitmapDrawable) dial.getDrawable()).getBitmap());
		assertEquals(dial.getWidth(), DialerActivity.getOverlayBitmap().getWidth());
	}
}
