package talravo.smsPack;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import cool.uuu.R;

/**
 * 开屏广告: the page of a CSJ splash (SDKHelper.CSJ_KaiPing); it closes when the splash is skipped,
 * its time is over or it fails to load.
 */
public class TTSplashAdQuanpin extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		// The splash view goes into this container once it has loaded.
		final ViewGroup container=findViewById(R.id.layout_splash_container);
		TTAdManagerHolder.get().createAdNative(this).loadSplashAd(InformationFlowAdvertising.slot(SDKHelper.CSJ_KaiPing), new TTAdNative.SplashAdListener() {
			@Override
			public void onError(String message) {
				Log.e(InformationFlowAdvertising.TAG, message);
				finish();
			}

			@Override
			public void onSplashAdLoad(TTSplashAd ad) {
				// The view is added before its listener is set; both endings finish the page, as
				// onError does.
				container.addView(ad.getSplashView());
				ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
					@Override
					public void onAdSkip() {
						finish();
					}

					@Override
					public void onAdTimeOver() {
						finish();
					}
				});
			}
		});
	}
}
