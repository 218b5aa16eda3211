// Stand-in for the host ad framework's PluginUtil (the program that loads this plug-in): screen
// sizes from the display, and the one log line through which the host reports each callback.
package com.ly.child;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.Log;

import com.ly.child.ads.AdError;

public class PluginUtil {
    public static final String TAG = "LyHost";

    private static DisplayMetrics metrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }

    public static boolean isScreenPortrait(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public static int dp2px(float dp) {
        return (int) (dp * metrics().density + 0.5f);
    }

    public static int px2dp(int px) {
        return (int) (px / metrics().density + 0.5f);
    }

    /** One line a callback: who heard it, the event, and for errors the codes and SDK text. */
    public static void report(String who, String event, AdError error) {
        Log.i(TAG, who + ": " + event + (error == null ? "" : " " + error));
    }
}
