/* Stand-in for the 4399 ad union SDK; its rule is in standin.StandIn. */
package com.mob4399.adunion;

import android.app.Activity;

import com.mob4399.adunion.listener.OnAuRewardVideoAdListener;

import standin.StandIn;

/** A rewarded video that plays through at once: no video is shown. */
public class AdUnionRewardVideo {

    private final String adId;
    private final OnAuRewardVideoAdListener listener;

    public AdUnionRewardVideo(Activity activity, String adId, OnAuRewardVideoAdListener listener) {
        this.adId = adId;
        this.listener = listener;
        StandIn.load(adId, listener::onVideoAdFailed, listener::onVideoAdLoaded);
    }

    public void show() {
        StandIn.load(adId, listener::onVideoAdFailed, () -> {
            listener.onVideoAdShow();
            listener.onVideoAdComplete();
            listener.onVideoAdClosed();
        });
    }
}
