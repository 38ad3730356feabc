/* Stand-in for the CSJ ad SDK; its rule is in standin.StandIn. */
package com.bytedance.sdk.openadsdk;

import android.view.View;

import standin.StandIn;

/** A splash that is skipped by a tap on its view, or whose time is over 3 s after it loaded. */
public class TTSplashAd {

    public interface AdInteractionListener {
        void onAdSkip();
        void onAdTimeOver();
    }

    private final View view;
    private AdInteractionListener listener;
    private boolean over;

    TTSplashAd(View view) {
        this.view = view;
        view.setOnClickListener(v -> end(true));
        StandIn.postSplashEnd(() -> end(false));
    }

    public View getSplashView() {
        return view;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    private void end(boolean skipped) {
        if (over || listener == null) return;
        over = true;
        if (skipped) listener.onAdSkip();
        else listener.onAdTimeOver();
    }
}
