// Stand-in for the interstitial ad SDK, with only the members DialerActivity calls: it shows and fetches no ad.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppAd {
	public StartAppAd(Context context) {
	}

	/** Stands in for the SDK's set-up with the developer and app ids. */
	public static void init(Context context, String developerId, String appId) {
	}

	/** Stands in for the SDK's start-up. */
	public static void a(Context context) {
	}

	/** e and f stand in for the SDK's loading. */
	public void e() {
	}

	public void f() {
	}

	public void onResume() {
	}

	public void onPause() {
	}

	/** Stands in for the ad the SDK shows on leaving. */
	public void onBackPressed() {
	}
}
