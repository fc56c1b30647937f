// Stand-in for the third ad service's client, started with the app id: it shows and fetches no ad.
package unnamed;

import android.content.Context;

public class AdClient {
	public AdClient(Context context, String appId) {
	}

	public void start() {
	}
}
