// Stand-in for the AnyThink ad SDK's entry point (an ad service, not rebuilt): it keeps and logs
// what init was given, and holds the plain behaviour that every placeholder ad format shares.
package com.anythink.core.api;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

public class ATSDK {
    public static final String TAG = "ATSDK";
    /** The eCPM of every placeholder ad served. */
    public static final double SERVED_ECPM = 1.25;

    private static boolean sNetworkLogDebug;
    private static String sChannel;

    public static void setNetworkLogDebug(boolean debug) {
        sNetworkLogDebug = debug;
    }

    public static void setChannel(String channel) {
        sChannel = channel;
    }

    /**
     * Unlike the SDK, which starts up here, this stub only logs its arguments and the debug flag
     * and channel set earlier.
     */
    public static void init(Context context, String appId, String appKey) {
        Log.i(TAG, "init appId=" + appId + " appKey=" + appKey + " debug=" + sNetworkLogDebug + " channel=" + sChannel);
    }

    /** Stand-in internal: an empty placement has no ad; any other is served one. */
    public static AdError noAdError(String placementId) {
        return TextUtils.isEmpty(placementId) ? new AdError("4001", "placement id is empty") : null;
    }

    /** Stand-in internal: the plain view of a placeholder ad; a tap on it runs onClick. */
    public static TextView adView(Context context, String label, Runnable onClick) {
        TextView view = new TextView(context);
        view.setText(label);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0x1E, 0x5A, 0xA8));
        view.setOnClickListener(v -> onClick.run());
        return view;
    }

    /** Stand-in internal: shows a placeholder ad in a dialog; dismissing it runs onDismiss. */
    public static void showInDialog(Activity activity, String label, Runnable onClick, Runnable onDismiss) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(adView(activity, label, onClick));
        dialog.setOnDismissListener(d -> onDismiss.run());
        dialog.show();
    }
}
