// Stand-in for the AnyThink ad SDK's interstitial (an ad service, not rebuilt): a plain
// placeholder ad shown in a dialog.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

public class ATInterstitial {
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
        ATSDK.showInDialog(activity, "Interstitial ad",
                () -> mListener.onInterstitialAdClicked(info), () -> mListener.onInterstitialAdClose(info));
        mListener.onInterstitialAdShow(info);
    }
}
