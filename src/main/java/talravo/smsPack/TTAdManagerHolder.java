package talravo.smsPack;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Starts the CSJ ad SDK with SDKHelper.CSJ_APP_ID and hands its manager to the CSJ ads.
 */
public class TTAdManagerHolder {

	public static void init(Context context){
		TTAdSdk.init(context, new TTAdConfig.Builder().appId(SDKHelper.CSJ_APP_ID).build());
	}

	/**
	 * Each CSJ ad calls this, so init must have run before any of them loads.
	 */
	public static TTAdManager get(){
		return TTAdSdk.getAdManager();
	}
}
