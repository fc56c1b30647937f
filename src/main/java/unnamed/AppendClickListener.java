package unnamed;

import android.media.MediaPlayer;
import android.view.View;

import com.pelretro.contacts.call.ring.dialpad.DialerActivity;

/**
 * Appends one character to the number field. The keypad's keys also play the theme's tone, which
 * is null when the player could not be created.
 */
public class AppendClickListener implements View.OnClickListener {
	private final DialerActivity activity;
	private final String character;
	private final boolean playsTone;

	public AppendClickListener(DialerActivity activity, String character, boolean playsTone) {
		this.activity = activity;
		this.character = character;
		this.playsTone = playsTone;
	}

	@Override
	public void onClick(View v) {
		DialerActivity.appendDigit(activity, character);
		MediaPlayer tonePlayer = DialerActivity.getTonePlayer(activity);
		if (playsTone && tonePlayer != null) {
			tonePlayer.seekTo(0);
			tonePlayer.start();
		}
	}
}
