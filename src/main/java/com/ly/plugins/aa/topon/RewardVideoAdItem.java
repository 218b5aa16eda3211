package com.ly.plugins.aa.topon;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.ly.child.ads.AdParam;
import com.ly.child.ads.BaseVideoAdItem;

//Reward任务广告项
public class RewardVideoAdItem extends BaseVideoAdItem {

    private ATRewardVideoAd mRewardVideoAd;
    private ATAdInfo mATAdInfo;

    public static final String TAG = "ToponAdsTAG";

    public RewardVideoAdItem(AdParam param) {
        super(param);
    }

    @Override
    public void destroy() {
    }

    @Override
    public void load(final Context activity) {
        // A new SDK ad object is created on every load and replaces the previous one, so listener
        // callbacks always belong to the latest load.
        mRewardVideoAd = new ATRewardVideoAd(activity, getAdPlacementId());
        final RewardVideoAdItem adItem = this;
        // The listener is attached before isAdReady() and load(), so callbacks from this load
        // reach this item.
        mRewardVideoAd.setAdListener(new ATRewardVideoListener() {

            /**
             * Call back when Rewarded Ad is loaded.
             **/
            public void onRewardedVideoAdLoaded() {
                Log.d(TAG, "RewardVideoAd onRewardedVideoAdLoaded");
                adItem.onLoadSuccess();
            }

            /**
             * Call back when Rewarded Ad FailedToLoad.
             *
             * @param adError: error
             **/
            public void onRewardedVideoAdFailed(AdError adError) {
                Log.d(TAG, "RewardVideoAd onRewardedVideoAdFailed: " + adError.toString());
                // The SDK's platform code and message are copied into the plugin error so the
                // network's own reason is kept.
                com.ly.child.ads.AdError error = new com.ly.child.ads.AdError(3001);
                error.setSdkCode(adError.getPlatformCode());
                error.setSdkMsg(adError.getPlatformMSG());
                adItem.onLoadFail(error);
            }

            /**
             * Callback when Reward Ad starts
             *
             * @param entity：the information for this ad
             **/
            public void onRewardedVideoAdPlayStart(ATAdInfo entity) {
                Log.d(TAG, "RewardVideoAd onRewardedVideoAdPlayStart");
                // The ad info is kept on play start; getPreEcpm() reads it, so it stays -1 until
                // an ad has started playing.
                mATAdInfo = entity;
                adItem.onShowSuccess();
            }

            /**
             * Callback when Reward Ad ends
             *
             * @param entity：the information for this ad
             **/
            public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {
                // Play end reports nothing; the item's end is reported only through onClosed().
                Log.d(TAG, "RewardVideoAd onRewardedVideoAdPlayEnd");
            }

            /**
             * Callback when Reward Ad failed to start play
             *
             * @param adError：the relevant error
             * @param entity：the information for this ad
             **/
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo entity) {
                Log.d(TAG, "RewardVideoAd onRewardedVideoAdPlayFailed: " + adError.toString());
                com.ly.child.ads.AdError error = new com.ly.child.ads.AdError(3003);
                error.setSdkCode(adError.getPlatformCode());
                error.setSdkMsg(adError.getPlatformMSG());
                adItem.onShowFailed(error);
            }

            /**
             * Callback when Reward Ad closed.
             *
             * @param entity：the information for this ad
             **/
            public void onRewardedVideoAdClosed(ATAdInfo entity) {
                Log.d(TAG, "RewardVideoAd onRewardedVideoAdClosed");
                adItem.onClosed();
            }

            /**
             * Callback when Reward Ad is rewarded.
             *
             * @param entity：the information for this ad
             **/
            public void onReward(ATAdInfo entity) {
                Log.d(TAG, "RewardVideoAd onReward");
                adItem.onReward();
            }

            /**
             * Callback when Reward Ad is clicked
             *
             * @param entity：the information for this ad
             **/
            public void onRewardedVideoAdPlayClicked(ATAdInfo entity) {
                Log.d(TAG, "RewardVideoAd onRewardedVideoAdPlayClicked");
                adItem.onClicked();
            }

        });

        // If the SDK already holds a ready ad for this placement, success is reported at once
        // without another load request.
        if(mRewardVideoAd.isAdReady()) {
            onLoadSuccess();
        }
        else
            mRewardVideoAd.load();
    }

    @Override
    public void show(Context activity) {
        // Calling show before load fails with "no ad"; otherwise the context must be an Activity
        // because of the cast.
        if(mRewardVideoAd != null)
            mRewardVideoAd.show((Activity)activity);
        else {
            destroy();
            onShowFailed(new com.ly.child.ads.AdError(3003, "no ad"));
        }
    }

    /**
     * The eCPM is scaled by 100 and truncated, e.g. 1.239 becomes 123; -1 means no ad has started.
     */
    public int getPreEcpm() {
        return mATAdInfo != null? (int)(mATAdInfo.getEcpm() * 100.0) : -1;
    }
}
