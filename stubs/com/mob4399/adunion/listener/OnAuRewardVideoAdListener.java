/* Stand-in for the 4399 ad union SDK; its rule is in standin.StandIn. */
package com.mob4399.adunion.listener;

public interface OnAuRewardVideoAdListener {
    void onVideoAdLoaded();
    void onVideoAdShow();
    void onVideoAdFailed(String errorMsg);
    void onVideoAdClicked();
    void onVideoAdClosed();
    void onVideoAdComplete();
}
