/*
 * Shared by the stand-ins of the two ad SDKs (com.mob4399.adunion, com.bytedance.sdk.openadsdk),
 * which are not rebuilt here: an ad id that is empty or "0" has no ad, any other gets a plain
 * placeholder ad, and callbacks are posted to the main thread after the call has returned.
 */
package standin;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import java.util.function.Consumer;

public class StandIn {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Posts onLoad, or onError with a message when adId has no ad. */
    public static void load(String adId, Consumer<String> onError, Runnable onLoad) {
        post(() -> {
            if (adId == null || adId.isEmpty() || "0".equals(adId)) onError.accept("no ad for id \"" + adId + "\"");
            else onLoad.run();
        });
    }

    public static void post(Runnable callback) {
        MAIN.post(callback);
    }

    /** Ends a splash 3 s after it showed. */
    public static void postSplashEnd(Runnable end) {
        MAIN.postDelayed(end, 3000);
    }

    /** A coloured view that reads "AD", in the colour of its ad kind. */
    public static TextView placeholder(Context context, int color) {
        TextView view = new TextView(context);
        view.setText("AD");
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(color);
        view.setGravity(Gravity.CENTER);
        view.setMinHeight(120);
        return view;
    }
}
