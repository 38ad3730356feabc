/*
 * Stand-in for the Unity engine's player view (com.unity3d.player.UnityPlayer): the engine is not
 * rebuilt. It shows a plain solid background, takes the activity's events without a game behind
 * them, and logs each message that the Java side sends to the game.
 */
package com.unity3d.player;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.util.Log;
import android.view.InputEvent;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {

    public UnityPlayer(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(32, 32, 48));
    }

    /** Logs the message that the game object would receive, under the tag "Unity". */
    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("Unity", gameObject + "." + method + "(" + message + ")");
    }

    public void quit() {}

    /**
     * Does nothing here, whereas Unity's pause suspends the running game.
     */
    public void pause() {}

    public void resume() {}

    public void lowMemory() {}

    public void configurationChanged(Configuration configuration) {}

    public void windowFocusChanged(boolean hasFocus) {}

    /** No engine takes the event; it counts as handled. */
    public boolean injectEvent(InputEvent event) {
        return true;
    }
}
