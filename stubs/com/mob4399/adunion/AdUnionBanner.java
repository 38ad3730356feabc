/* Stand-in for the 4399 ad union SDK; its rule is in standin.StandIn. */
package com.mob4399.adunion;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.mob4399.adunion.listener.OnAuBannerAdListener;

import standin.StandIn;

public class AdUnionBanner {

    private final Activity activity;
    private final String adId;
    private final OnAuBannerAdListener listener;

    public AdUnionBanner(Activity activity, String adId, OnAuBannerAdListener listener) {
        this.activity = activity;
        this.adId = adId;
        this.listener = listener;
    }

    public void loadAd() {
        // Gives a colored placeholder view as the banner, where the 4399 SDK fetches a real ad.
        StandIn.load(adId, listener::onBannerFailed, () -> {
            View banner = StandIn.placeholder(activity, Color.rgb(0, 100, 160));
            banner.setOnClickListener(v -> listener.onBannerClicked());
            listener.onBannerLoaded(banner);
        });
    }
}
