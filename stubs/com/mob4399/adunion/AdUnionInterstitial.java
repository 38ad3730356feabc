/* Stand-in for the 4399 ad union SDK; its rule is in standin.StandIn. */
package com.mob4399.adunion;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;

import com.mob4399.adunion.listener.OnAuInterstitialAdListener;

import standin.StandIn;

/** Loads when made; show() opens a loaded ad as a placeholder dialog, from any thread. */
public class AdUnionInterstitial {

    private final Activity activity;
    private final OnAuInterstitialAdListener listener;
    private boolean loaded;

    public AdUnionInterstitial(Activity activity, String adId, OnAuInterstitialAdListener listener) {
        this.activity = activity;
        this.listener = listener;
        StandIn.load(adId, listener::onInterstitialLoadFailed, () -> {
            loaded = true;
            listener.onInterstitialLoaded();
        });
    }

    public void show() {
        StandIn.post(() -> {
            if (!loaded) return;
            Dialog dialog = new Dialog(activity);
            View ad = StandIn.placeholder(activity, Color.rgb(128, 0, 128));
            ad.setOnClickListener(v -> {
                listener.onInterstitialClicked();
                dialog.dismiss();
            });
            dialog.setContentView(ad);
            dialog.setOnDismissListener(d -> listener.onInterstitialClosed());
            dialog.show();
        });
    }
}
