/*
 * Each call builds a fresh loader for the activity, asks for one interaction express ad and shows
 * the first ad returned over that same activity; a load error is only logged, so nothing appears.
 */
package talravo.smsPack;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

/**
 * 插屏广告: a CSJ interaction express ad (SDKHelper.CSJ_ChiPing) shown over the activity.
 */
public class InteractionActivity {

	public void Chushihuacha(final Activity act){
		TTAdManagerHolder.get().createAdNative(act).loadInteractionExpressAd(InformationFlowAdvertising.slot(SDKHelper.CSJ_ChiPing), new TTAdNative.NativeExpressAdListener() {
			@Override
			public void onError(String message) {
				Log.e(InformationFlowAdvertising.TAG, message);
			}

			@Override
			public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
				ads.get(0).showInteractionExpressAd(act);
			}
		});
	}
}
