// Stand-in for the AnyThink ad SDK's reward video (an ad service, not rebuilt): a plain
// placeholder ad shown in a dialog; dismissing it ends the play and earns the reward.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

public class ATRewardVideoAd {
    private final String mPlacementId;
    private ATRewardVideoListener mListener;
    private boolean mReady;

    public ATRewardVideoAd(Context context, String placementId) {
        mPlacementId = placementId;
    }

    public void setAdListener(ATRewardVideoListener listener) {
        mListener = listener;
    }

    public boolean isAdReady() {
        return mReady;
    }

    public void load() {
        AdError error = ATSDK.noAdError(mPlacementId);
        mReady = error == null;
        // The listener hears the result before load returns here, whereas the real SDK loads the
        // ad over the network and calls back later.
        if (mReady) {
            mListener.onRewardedVideoAdLoaded();
        } else {
            mListener.onRewardedVideoAdFailed(error);
        }
    }

    public void show(Activity activity) {
        ATAdInfo info = new ATAdInfo(ATSDK.SERVED_ECPM);
        if (!mReady) {
            mListener.onRewardedVideoAdPlayFailed(new AdError("4002", "ad not ready"), info);
            return;
        }
        mReady = false;
        ATSDK.showInDialog(activity, "Reward video ad", () -> mListener.onRewardedVideoAdPlayClicked(info), () -> {
            mListener.onRewardedVideoAdPlayEnd(info);
            mListener.onReward(info);
            mListener.onRewardedVideoAdClosed(info);
        });
        mListener.onRewardedVideoAdPlayStart(info);
    }
}
