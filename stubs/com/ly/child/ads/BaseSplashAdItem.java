// Stand-in for the host ad framework's splash item (the program that loads this plug-in): the
// host lays a full-screen root over the activity and times the splash out unless it is cleared.
package com.ly.child.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BaseSplashAdItem extends BaseAdItem {
    public BaseSplashAdItem(AdParam adParam) {
        super(adParam);
    }

    protected void createSplashActivity(Context context, SplashCallback callback) {
        Activity activity = (Activity) context;
        FrameLayout root = new FrameLayout(activity);
        root.setBackgroundColor(Color.WHITE);
        activity.addContentView(root, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        callback.onShow(new SplashBridge(activity, root, callback::onFail));
    }
}
