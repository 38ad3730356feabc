/* Stand-in for the CSJ ad SDK; its rule is in standin.StandIn. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;

import java.util.Collections;
import java.util.List;

import standin.StandIn;

/** Loads one placeholder ad of each kind for the slot's code id. */
public class TTAdNative {

    public interface NativeExpressAdListener {
        void onError(String message);
        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface SplashAdListener {
        void onError(String message);
        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface RewardVideoAdListener {
        void onError(String message);
        void onRewardVideoAdLoad(TTRewardVideoAd ad);
    }

    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpress(slot, listener, Color.rgb(0, 128, 0));
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpress(slot, listener, Color.rgb(0, 100, 160));
    }

    public void loadInteractionExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpress(slot, listener, Color.rgb(128, 0, 128));
    }

    public void loadSplashAd(AdSlot slot, SplashAdListener listener) {
        StandIn.load(slot.codeId, listener::onError, () -> listener.onSplashAdLoad(new TTSplashAd(StandIn.placeholder(context, Color.rgb(176, 96, 0)))));
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        StandIn.load(slot.codeId, listener::onError, () -> listener.onRewardVideoAdLoad(new TTRewardVideoAd()));
    }

    /**
     * Every load resolves from the code id alone and hands back one colored placeholder view, the
     * color being all that tells the kinds apart; the CSJ SDK fetches its ads from its servers.
     */
    private void loadExpress(AdSlot slot, NativeExpressAdListener listener, int color) {
        StandIn.load(slot.codeId, listener::onError,
                () -> listener.onNativeExpressAdLoad(Collections.singletonList(new TTNativeExpressAd(StandIn.placeholder(context, color)))));
    }
}
