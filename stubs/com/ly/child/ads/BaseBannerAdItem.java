// Stand-in for the host ad framework's banner item (the program that loads this plug-in): the
// host attaches the banner view at the bottom of the activity's content and takes it away again.
package com.ly.child.ads;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BaseBannerAdItem extends BaseAdItem {
    private View mBannerAdView;

    public BaseBannerAdItem(AdParam adParam) {
        super(adParam);
    }

    protected void showBannerAdView(Activity activity, View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(view, new FrameLayout.LayoutParams(lp.width, lp.height,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        mBannerAdView = view;
    }

    protected void removeBannerAdView() {
        if (mBannerAdView != null && mBannerAdView.getParent() != null) {
            ((ViewGroup) mBannerAdView.getParent()).removeView(mBannerAdView);
        }
        mBannerAdView = null;
    }
}
