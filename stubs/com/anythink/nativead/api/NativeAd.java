// Stand-in for the AnyThink ad SDK's loaded native ad (an ad service, not rebuilt): it hands its
// ad to the app's renderer inside the SDK's native ad view.
package com.anythink.nativead.api;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.nativead.unitgroup.api.CustomNativeAd;

import java.util.List;

public class NativeAd {
    private final CustomNativeAd mAd;

    public NativeAd(CustomNativeAd ad) {
        mAd = ad;
    }

    public int getAdInteractionType() {
        return mAd.getNativeAdInteractionType();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void renderAdView(ATNativeAdView adView, ATNativeAdRenderer renderer) {
        View view = renderer.createView(adView.getContext(), 0);
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        adView.addView(view);
        renderer.renderAdView(view, mAd);
    }

    /** Tracking of the clickable views; the placeholder ad has no events to report. */
    public void prepare(ATNativeAdView adView, List<View> clickViewList, FrameLayout.LayoutParams choiceParams) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void destory() {
    }
}
