// Stand-in for the AnyThink ad SDK's interstitial (an ad service, not rebuilt): a plain
// placeholder video ad shown in a dialog; its video ends after 2 s, and the ad stays until
// dismissed.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

public class ATInterstitial {
    public static final long VIDEO_MS = 2000;

    private final String mPlacementId;
    private ATInterstitialListener mListener;
    private boolean mReady;

    public ATInterstitial(Context context, String placementId) {
        mPlacementId = placementId;
    }

    public void setAdListener(ATInterstitialListener listener) {
        mListener = listener;
    }

    public boolean isAdReady() {
        return mReady;
    }

    /**
     * The SDK's load goes over the network and reports later. This stub decides at once: an empty
     * placement fails, any other is ready, and the listener hears which before load returns.
     */
    public void load() {
        AdError error = ATSDK.noAdError(mPlacementId);
        mReady = error == null;
        if (mReady) {
            mListener.onInterstitialAdLoaded();
        } else {
            mListener.onInterstitialAdLoadFail(error);
        }
    }

    public void show(Activity activity) {
        if (!mReady) {
            return;
        }
        ATAdInfo info = new ATAdInfo(ATSDK.SERVED_ECPM);
        mReady = false;
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable videoEnd = () -> mListener.onInterstitialAdVideoEnd(info);
        ATSDK.showInDialog(activity, "Interstitial ad", () -> mListener.onInterstitialAdClicked(info), () -> {
            handler.removeCallbacks(videoEnd);
            mListener.onInterstitialAdClose(info);
        });
        mListener.onInterstitialAdShow(info);
        mListener.onInterstitialAdVideoStart(info);
        handler.postDelayed(videoEnd, VIDEO_MS);
    }
}
