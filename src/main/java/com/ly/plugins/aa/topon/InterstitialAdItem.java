/*
 * Loads and shows a TopOn interstitial for one placement and maps its SDK events onto the
 * BaseInterstitialAdItem callbacks. load builds the ATInterstitial and its listener. It then
 * reports success at once if an ad is already cached, or requests one. show needs that object from
 * load and plays it on the Activity it is given. The show callback records the ad info that
 * getPreEcpm reads.
 */
package com.ly.plugins.aa.topon;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.ly.child.ads.AdParam;
import com.ly.child.ads.BaseInterstitialAdItem;

public class InterstitialAdItem extends BaseInterstitialAdItem {

    public static final String TAG = "ToponAdsTAG";

    private ATInterstitial mInterstitialAd;
    /**
     * Filled in onInterstitialAdShow; getPreEcpm returns -1 while it is null.
     */
    private ATAdInfo mATAdInfo;

    public InterstitialAdItem(AdParam adParam) {
        super(adParam);
    }

    @Override
    public void load(Context context) {
        final InterstitialAdItem adItem = this;

        // A new ATInterstitial is made on every load, which replaces the earlier object and its
        // listener.
        mInterstitialAd = new ATInterstitial(context, getAdPlacementId());
        mInterstitialAd.setAdListener(new ATInterstitialListener() {
            @Override
            public void onInterstitialAdLoaded() {
                Log.d(TAG, "InterstitialAd onInterstitialAdLoaded");
                adItem.onLoadSuccess();
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                Log.d(TAG, "InterstitialAd onInterstitialAdLoadFail: " + adError.toString());
                // Load failures map to plugin error 3001 with the platform code and message
                // attached.
                com.ly.child.ads.AdError error = new com.ly.child.ads.AdError(3001);
                error.setSdkCode(adError.getPlatformCode());
                error.setSdkMsg(adError.getPlatformMSG());
                adItem.onLoadFail(error);
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo entity) {
                Log.d(TAG, "InterstitialAd onInterstitialAdClicked");
                adItem.onClicked();
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo entity) {
                Log.d(TAG, "InterstitialAd onInterstitialAdShow");
                mATAdInfo = entity;
                adItem.onShowSuccess();
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo entity) {
                Log.d(TAG, "InterstitialAd onInterstitialAdClose");
                adItem.onClosed();
            }

            // Video start also reports onShowSuccess, so a video interstitial can report success
            // on both show and video start.
            @Override
            public void onInterstitialAdVideoStart(ATAdInfo entity) {
                Log.d(TAG, "InterstitialAd onInterstitialAdVideoStart");
                adItem.onShowSuccess();
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo entity) {
                Log.d(TAG, "InterstitialAd onInterstitialAdVideoEnd");
                // The ad stays shown after its video ends; the close is reported by
                // onInterstitialAdClose.
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                Log.d(TAG, "InterstitialAd onInterstitialAdVideoError: " + adError.toString());
            }
        });
        // When the SDK already holds a ready ad for this placement, success is reported straight
        // away without a new request. Otherwise load() is issued and the listener reports the
        // outcome.
        if (mInterstitialAd.isAdReady()) {
            onLoadSuccess();

        } else {
            mInterstitialAd.load();
        }
    }

    @Override
    public void show(Context context) {
        // Calling show before load leaves mInterstitialAd null. That path reports error 3003 with
        // "no ad" instead of touching the SDK.
        if (mInterstitialAd != null) {
            mInterstitialAd.show((Activity) context);

        } else {
            onShowFailed(new com.ly.child.ads.AdError(3003, "no ad"));
            destroy();
        }
    }

    @Override
    public void destroy() {
    }

    @Override
    public int getPreEcpm() {
        if (mATAdInfo != null) {
            return (int) (mATAdInfo.getEcpm() * 100);
        }
        return -1;
    }
}
