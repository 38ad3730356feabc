/* Stand-in for the 4399 ad union SDK; its rule is in standin.StandIn. */
package com.mob4399.adunion;

import android.content.Context;

import com.mob4399.adunion.listener.OnAuInitListener;

import standin.StandIn;

public class AdUnionSDK {

    public static void init(Context context, final AdUnionParams params, final OnAuInitListener listener) {
        StandIn.post(() -> {
            if (params.appId == null || params.appId.isEmpty()) listener.onFailed("app id is empty");
            else listener.onSucceed();
        });
    }
}
