package talravo.smsPack;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * 激励视频: a CSJ rewarded video (SDKHelper.CSJ_ShiPing); x is SDKHelper.landscape or portrait, and
 * the earned reward sends adId back to Unity.
 */
public class ExcitationVideo {

	public void Init(final Activity act,final int adId,int x){
		// Any x other than SDKHelper.landscape asks for a vertical video.
		AdSlot slot=new AdSlot.Builder().setCodeId(SDKHelper.CSJ_ShiPing)
				.setOrientation(x==SDKHelper.landscape ? AdSlot.HORIZONTAL : AdSlot.VERTICAL).build();
		TTAdManagerHolder.get().createAdNative(act).loadRewardVideoAd(slot, new TTAdNative.RewardVideoAdListener() {
			@Override
			public void onError(String message) {
				Log.e(InformationFlowAdvertising.TAG, message);
			}

			@Override
			public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
				// Set before showRewardVideoAd. Only a verified reward reaches Unity; a load error
				// is only logged, so Unity hears nothing.
				ad.setRewardAdInteractionListener(rewardVerify -> {
					if(rewardVerify) SDKHelper.getVidioSuccess(adId);
				});
				ad.showRewardVideoAd(act);
			}
		});
	}
}
