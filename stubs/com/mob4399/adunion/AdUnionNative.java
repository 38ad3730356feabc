/* Stand-in for the 4399 ad union SDK; its rule is in standin.StandIn. */
package com.mob4399.adunion;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.mob4399.adunion.listener.AuNativeAdListener;
import com.mob4399.adunion.model.NativeAdSize;

import standin.StandIn;

/** Loads when made, in the given size. */
public class AdUnionNative {

    public AdUnionNative(Activity activity, String adId, NativeAdSize size, AuNativeAdListener listener) {
        StandIn.load(adId, listener::onNativeAdError, () -> {
            View ad = StandIn.placeholder(activity, Color.rgb(0, 128, 0));
            ad.setLayoutParams(new ViewGroup.LayoutParams(size.width, size.height));
            ad.setOnClickListener(v -> listener.onNativeAdClicked());
            listener.onNativeAdLoaded(ad);
            listener.onNativeAdExposure();
        });
    }
}
