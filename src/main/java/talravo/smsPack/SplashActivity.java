package talravo.smsPack;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.mob4399.adunion.AdUnionSplash;
import com.mob4399.adunion.listener.OnAuSplashAdListener;

/**
 * The SP splash: layout res[5][0], the ad of SDKHelper.SP_Splash_ID in res[5][1]; the page closes
 * once the splash is dismissed or fails to load.
 */
public class SplashActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// SDKHelper.res must be set before this page opens; res[5][1] holds the splash.
		setContentView(SDKHelper.res[5][0]);
		new AdUnionSplash(this, findViewById(SDKHelper.res[5][1]), SDKHelper.SP_Splash_ID, new OnAuSplashAdListener() {
			@Override
			public void onSplashDismissed() {
				finish();
			}

			@Override
			public void onSplashLoadFailed(String errorMsg) {
				Log.e(Ad4399Main.TAG, "splash load failed," + errorMsg);
				// A failed load also closes the page, so the game is not left under an empty page.
				finish();
			}
		});
	}
}
