// Stand-in for the AnyThink ad SDK's banner view (an ad service, not rebuilt): it fills itself
// with a plain placeholder ad and a close control.
package com.anythink.banner.api;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

public class ATBannerView extends FrameLayout {
    private String mPlacementId;
    private ATBannerListener mListener;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
        mPlacementId = placementId;
    }

    public void setBannerAdListener(ATBannerListener listener) {
        mListener = listener;
    }

    /**
     * The SDK fetches ads over the network and reports later. This stub instead serves any
     * non-empty placement at once, calling onBannerLoaded and onBannerShow before returning.
     */
    public void loadAd() {
        AdError error = ATSDK.noAdError(mPlacementId);
        if (error != null) {
            mListener.onBannerFailed(error);
            return;
        }
        ATAdInfo info = new ATAdInfo(ATSDK.SERVED_ECPM);
        addView(ATSDK.adView(getContext(), "Banner ad", () -> mListener.onBannerClicked(info)));
        TextView close = new TextView(getContext());
        close.setText("Close");
        close.setTextColor(Color.BLACK);
        close.setBackgroundColor(Color.LTGRAY);
        close.setOnClickListener(v -> mListener.onBannerClose(info));
        addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
        mListener.onBannerLoaded();
        mListener.onBannerShow(info);
    }

    public void destroy() {
        removeAllViews();
        mListener = null;
    }
}
