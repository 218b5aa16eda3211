// Stand-in for the AnyThink ad SDK's splash ad (an ad service, not rebuilt): a plain placeholder
// ad in the given container, which ends by itself after a few seconds.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

import java.util.Map;

public class ATSplashAd {
    private static final long DURATION_MS = 5000;

    private final String mPlacementId;
    private final ATSplashAdListener mListener;
    private boolean mReady;

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener) {
        mPlacementId = placementId;
        mListener = listener;
    }

    /** The size hints; the placeholder fills whatever container it is shown in. */
    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    public boolean isAdReady() {
        return mReady;
    }

    public void loadAd() {
        AdError error = ATSDK.noAdError(mPlacementId);
        mReady = error == null;
        if (mReady) {
            mListener.onAdLoaded(false);
        } else {
            mListener.onNoAdError(error);
        }
    }

    public void show(Activity activity, ViewGroup container) {
        ATAdInfo info = new ATAdInfo(ATSDK.SERVED_ECPM);
        mReady = false;
        container.addView(ATSDK.adView(activity, "Splash ad", () -> mListener.onAdClick(info)));
        mListener.onAdShow(info);
        new Handler(Looper.getMainLooper()).postDelayed(() -> mListener.onAdDismiss(info, null), DURATION_MS);
    }
}
