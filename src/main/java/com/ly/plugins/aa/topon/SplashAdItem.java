/*
 * Adapts an AnyThink splash ad to the BaseSplashAdItem lifecycle. load builds an ATSplashAd whose
 * listener turns SDK load, show, click and dismiss events into the base class callbacks. show
 * needs the ad that load created, so load must run first. show asks createSplashActivity for a
 * host and draws the ad into that host's root view once SplashBridge reports onShow. mSplashBridge
 * is shared state: destroy closes it and onAdShow clears its timeout, and both skip it until
 * show's onShow has set it.
 */
package com.ly.plugins.aa.topon;

import android.content.Context;
import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdListener;
import com.anythink.splashad.api.IATSplashEyeAd;
import com.ly.child.PluginUtil;
import com.ly.child.ads.AdError;
import com.ly.child.ads.AdParam;
import com.ly.child.ads.BaseSplashAdItem;
import com.ly.child.ads.SplashBridge;
import com.ly.child.ads.SplashCallback;

import java.util.HashMap;
import java.util.Map;

//开屏广告项
public class SplashAdItem extends BaseSplashAdItem {

    private ATSplashAd mATSplashAd;
    /**
     * Set only inside show's onShow callback, so it stays null until a splash host exists.
     */
    private SplashBridge mSplashBridge;
    public static String TAG = "ToponAdsTAG";
    /**
     * Captured in onAdShow; getPreEcpm reads it, so the value exists only after the ad has been
     * displayed.
     */
    private ATAdInfo mATAdInfo;

    public SplashAdItem(AdParam param) {
        super(param);
    }

    @Override
    public void destroy() {
        // Called from the timeout, no-ad, dismiss, host-fail and host-close paths; before show has
        // attached a bridge it does nothing.
        if(mSplashBridge != null)
            mSplashBridge.close();
    }

    @Override
    public void load(Context activity) {
        Log.d(TAG, "SplashAd startLoad");
        final SplashAdItem adItem = this;
        mATSplashAd = new ATSplashAd(activity, getAdPlacementId(), new ATSplashAdListener() {
            /**
             * Call back when Splash is loaded
             **/
            @Override
            public void onAdLoaded(boolean isTimeout) {
                Log.d(TAG, "SplashAd onAdLoaded");
                // The isTimeout flag is ignored, so a load that finishes late is still reported as
                // a success.
                adItem.onLoadSuccess();
            }

            /**
             * Call back when loading times out
             **/
            @Override
            public void onAdLoadTimeout() {
                Log.d(TAG, "SplashAd onAdLoadTimeout");
                // A timeout is reported as load failure 3001, like onNoAdError, but it carries no
                // SDK code or message.
                adItem.destroy();
                adItem.onLoadFail(new AdError(3001));
            }

            /**
             * Callback when splash failed to load
             * @param adError :error
             **/
            @Override
            public void onNoAdError(com.anythink.core.api.AdError adError) {
                Log.d(TAG, "SplashAd onNoAdError: code = " + adError.getCode()+", desc = "+adError.getDesc());
                AdError error = new AdError(3001);
                // The SDK's own code and description ride along with the generic 3001, so callers
                // can see the platform's reason.
                error.setSdkCode(adError.getCode());
                error.setSdkMsg(adError.getDesc());
                adItem.destroy();
                adItem.onLoadFail(error);
            }

            /**
             * Callback when splash is shown
             * @param entity:the information for this ad
             **/
            @Override
            public void onAdShow(ATAdInfo entity) {
                Log.d(TAG, "SplashAd onAdShow");
                mATAdInfo = entity;
                adItem.onShowSuccess();
                // The ad is now visible, so the host's timeout is cleared; the null guard covers
                // the case where no bridge has been set.
                if(mSplashBridge != null)
                    mSplashBridge.clearTimeout();
            }

            /**
             * Callback when splash is clicked
             * @param entity:the information for this ad
             **/
            @Override
            public void onAdClick(ATAdInfo entity) {
                Log.d(TAG, "SplashAd onAdClick");
                adItem.onClicked();
            }

            /**
             * Callback when splash Ad is closed
             * @param entity:the information for this ad
             **/
            @Override
            public void onAdDismiss(ATAdInfo entity, IATSplashEyeAd iATSplashEyeAd) {
                Log.d(TAG, "SplashAd onAdDismiss");
                adItem.destroy();
                adItem.onClosed();
            }
        });

        // The screen size is passed to the SDK as local extras under key_width and key_height
        // before any load request.
        Map<String, Object> map  =new HashMap<>();
        map.put("key_width", PluginUtil.getScreenWidth());
        map.put("key_height", PluginUtil.getScreenHeight());
        mATSplashAd.setLocalExtra(map);

        // An ad that is already cached is reported as loaded at once, with no new request;
        // otherwise the result arrives through the listener.
        if(mATSplashAd.isAdReady()) {
            onLoadSuccess();
        }
        else
            mATSplashAd.loadAd();
    }

    @Override
    public void show(final Context activity) {
        // If no ad is ready, the call fails with 3002 and no splash activity is created.
        if(!mATSplashAd.isAdReady()) {
            onShowFailed(new AdError(3002));
            return;
        }
        Log.d(TAG, "SplashAd startShow");
        final SplashAdItem adItem = this;
        createSplashActivity(activity, new SplashCallback() {
            @Override public void onShow(SplashBridge splashBridge) {
                Log.d(TAG, "SplashAd show onShow");
                mSplashBridge = splashBridge;
                // The ad is rendered into the bridge's activity and root view, not into the
                // Context passed to show.
                mATSplashAd.show(mSplashBridge.getActivity(), mSplashBridge.getRootView());
            }

            @Override public void onFail() {
                Log.d(TAG, "SplashAd show onFail");
                adItem.destroy();
                adItem.onShowFailed(new AdError(3003));
            }

            @Override public void onClose() {
                Log.d(TAG, "SplashAd show onClose");
                adItem.destroy();
                adItem.onClosed();
            }
        });
    }

    public int getPreEcpm() {
        // eCPM is scaled by 100 and truncated, so 1.237 becomes 123; the method returns -1 before
        // any show.
        return mATAdInfo != null? (int)(mATAdInfo.getEcpm() * 100.0) : -1;
    }

}
