/* Stand-in for the 4399 ad union SDK; its rule is in standin.StandIn. */
package com.mob4399.adunion.listener;

import android.view.View;

public interface AuNativeAdListener {
    void onNativeAdLoaded(View view);
    void onNativeAdError(String errorMsg);
    void onNativeAdExposure();
    void onNativeAdClicked();
    void onNativeAdClosed();
}
