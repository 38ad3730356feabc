/*
 * Shows a CSJ native express ad on its own page, and supplies the slot builder and load listener
 * that the banner, splash and interstitial CSJ classes reuse; init must store the loader before
 * this page opens.
 */
package talravo.smsPack;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import cool.uuu.R;

/**
 * 信息流广告: the page of a CSJ native express ad (SDKHelper.CSJ_YuanSheng) in splash_container.
 */
public class InformationFlowAdvertising extends Activity {

	public static final String TAG="CSJ";
	/**
	 * Static and set only by init, so opening this page before init leaves it null.
	 */
	private static TTAdNative mTTAdNative;

	public static void init(Activity act){
		mTTAdNative=TTAdManagerHolder.get().createAdNative(act);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_informationflowadvertising);
		mTTAdNative.loadNativeExpressAd(slot(SDKHelper.CSJ_YuanSheng), showIn(this, findViewById(R.id.splash_container)));
	}

	static AdSlot slot(String codeId){
		return new AdSlot.Builder().setCodeId(codeId).build();
	}

	/*
	 * Shows the loaded express ad in container; on failure logs and closes the page.
	 */
	static TTAdNative.NativeExpressAdListener showIn(final Activity page,final ViewGroup container){
		return new TTAdNative.NativeExpressAdListener() {
			@Override
			public void onError(String message) {
				Log.e(TAG, message);
				// Closing the page on failure returns to the activity below instead of leaving an
				// empty screen.
				page.finish();
			}

			@Override
			public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
				// Only the first ad of the list goes into the container.
				container.addView(ads.get(0).getExpressAdView());
			}
		};
	}
}
