/* Stand-in for the 4399 ad union SDK; its rule is in standin.StandIn. */
package com.mob4399.adunion;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.mob4399.adunion.listener.OnAuSplashAdListener;

import standin.StandIn;

/** Loads when made and shows in container, until a tap or 3 s later. */
public class AdUnionSplash {

    public AdUnionSplash(Activity activity, ViewGroup container, String adId, OnAuSplashAdListener listener) {
        StandIn.load(adId, listener::onSplashLoadFailed, () -> {
            View splash = StandIn.placeholder(activity, Color.rgb(176, 96, 0));
            Runnable dismiss = () -> {
                if (splash.getParent() == null) return;
                container.removeView(splash);
                listener.onSplashDismissed();
            };
            splash.setOnClickListener(v -> dismiss.run());
            container.addView(splash, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            StandIn.postSplashEnd(dismiss);
        });
    }
}
