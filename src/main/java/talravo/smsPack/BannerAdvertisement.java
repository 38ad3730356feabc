/*
 * Opens a page whose only view is a frame built in code, and loads a CSJ banner into it through
 * the shared slot and listener; a failed load closes the page.
 */
package talravo.smsPack;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

/**
 * Banner广告: the page of a CSJ banner express ad (SDKHelper.CSJ_HengFu).
 */
public class BannerAdvertisement extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FrameLayout container=new FrameLayout(this);
		setContentView(container);
		TTAdManagerHolder.get().createAdNative(this).loadBannerExpressAd(
				InformationFlowAdvertising.slot(SDKHelper.CSJ_HengFu), InformationFlowAdvertising.showIn(this, container));
	}
}
