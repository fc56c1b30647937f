package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.pelretro.contacts.call.ring.dialpad.DialerActivity;

/**
 * Once the dial view has its size, measures the dial from it and shows the theme's dial scaled to
 * fit and centred in a view-sized overlay bitmap, which the rotation matrix then turns about the
 * view's middle.
 */
public class DialerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	private final DialerActivity activity;

	public DialerLayoutListener(DialerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onGlobalLayout() {
		ImageView dialerImage = DialerActivity.getDialerImage(activity);
		int width = dialerImage.getWidth(), height = dialerImage.getHeight();
		if (width == 0 || height == 0) {
			return;
		}
		dialerImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
		DialerActivity.setScreenWidth(activity, width);
		DialerActivity.setScreenHeight(activity, height);
		Bitmap dial = DialerActivity.getDialerBitmap();
		float scale = Math.min((float) width / dial.getWidth(), (float) height / dial.getHeight());
		float left = (width - dial.getWidth() * scale) / 2, top = (height - dial.getHeight() * scale) / 2;
		Bitmap overlay = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		new Canvas(overlay).drawBitmap(dial, null, new RectF(left, top, width - left, height - top), null);
		DialerActivity.setOverlayBitmap(overlay);
		dialerImage.setImageBitmap(overlay);
		dialerImage.setImageMatrix(DialerActivity.getRotationMatrix());
	}
}
