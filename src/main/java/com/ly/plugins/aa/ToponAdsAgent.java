/*
 * Adapts the AnyThink (TopOn) ad SDK to the plugin's BaseAdAgent contract and is reached through
 * the lazily created instance from getInstance. init reports success straight away; the SDK itself
 * is started later, when loadAdSource passes the app id and key from an AdSourceParam to initSdk.
 * That result becomes the ad-source success or failure callback. The create methods then hand each
 * ad format its own item or loader class from the topon package.
 */
package com.ly.plugins.aa;

import android.Manifest;
import android.app.Activity;
import android.text.TextUtils;

import com.anythink.core.api.ATSDK;
import com.ly.child.BaseAdAgent;
import com.ly.child.ads.AdError;
import com.ly.child.ads.AdLoader;
import com.ly.child.ads.AdParam;
import com.ly.child.ads.AdSourceParam;
import com.ly.child.ads.BaseBannerAdItem;
import com.ly.child.ads.BaseInterstitialAdItem;
import com.ly.child.ads.BaseSplashAdItem;
import com.ly.child.ads.BaseVideoAdItem;
import com.ly.plugins.aa.topon.BannerAdItem;
import com.ly.plugins.aa.topon.InterstitialAdItem;
import com.ly.plugins.aa.topon.NativeAdLoader;
import com.ly.plugins.aa.topon.RewardVideoAdItem;
import com.ly.plugins.aa.topon.SplashAdItem;
import com.ly.utils.AppInfoUtil;

import java.util.ArrayList;
import java.util.List;

public class ToponAdsAgent extends BaseAdAgent {
    public static final String AGENTNAME = "Topon";
    public static final String TAG = "ToponAdsTAG";

    private static ToponAdsAgent mInstance;

    /**
     * Lazily creates the instance on first call and returns that same object afterwards.
     */
    public static ToponAdsAgent getInstance() {
        if (mInstance == null)
            mInstance = new ToponAdsAgent();
        return mInstance;
    }

    /**
     * App id of the last successful ATSDK.init. It lets initSdk skip repeat starts and detect a
     * switch to another app id.
     */
    private String mCurrentInitedSdkAppid;

    /**
     * Reports success at once. SDK startup needs the app id, which only arrives with loadAdSource.
     */
    @Override
    public void init(Activity activity) {
        onInitSuccess();
    }

    @Override
    public List<String> getOptionalPermissionList() {
        // Builds a fresh list on each call, using an anonymous ArrayList subclass whose instance
        // initializer adds the three permissions.
        return new ArrayList<String>() {{
            add(Manifest.permission.READ_PHONE_STATE);
            add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            add(Manifest.permission.ACCESS_FINE_LOCATION);
        }};
    }

    @Override
    protected boolean initSdk(Activity activity, String appid, String appkey) {
        // The same app id was already initialised, so the SDK is not started a second time.
        if (!TextUtils.isEmpty(mCurrentInitedSdkAppid) && mCurrentInitedSdkAppid.equals(appid)) {
            return true;
        }

        // An empty app id falls through to false. A new non-empty id re-runs ATSDK.init, so
        // switching ids reinitialises the SDK.
        if (!TextUtils.isEmpty(appid) && !appid.equals(mCurrentInitedSdkAppid)) {
            try {
                ATSDK.setNetworkLogDebug(AppInfoUtil.isDebug());
                ATSDK.setChannel(AppInfoUtil.getAppChannelId());
                ATSDK.init(activity.getApplication(), appid, appkey);

            } catch (Throwable e) {
                e.printStackTrace();
                return false;
            }

            mCurrentInitedSdkAppid = appid;

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void loadAdSource(Activity activity, AdSourceParam param) {
        // The ad source counts as loaded only when initSdk succeeds. Otherwise the failure carries
        // error code 1001.
        boolean bSucc = initSdk(activity, param.getAppId(), param.getAppKey());
        if (bSucc){
            onAdSourceLoadSuccess();
        } else {
            onAdSourceLoadFail(new AdError(1001));
        }
    }

    @Override
    public String getAdAgentName() {
        return AGENTNAME;
    }

    @Override
    public BaseSplashAdItem createSplashAd(AdParam adParam) {
        return new SplashAdItem(adParam);
    }

    @Override
    public BaseBannerAdItem createBannerAd(AdParam adParam) {
        return new BannerAdItem(adParam);
    }

    @Override
    public BaseInterstitialAdItem createInterstitialAd(AdParam adParam) {
        return new InterstitialAdItem(adParam);
    }

    /**
     * Video requests are served by the rewarded-video item.
     */
    @Override
    public BaseVideoAdItem createVideoAd(AdParam adParam) {
        return new RewardVideoAdItem(adParam);
    }

    @Override
    public AdLoader createNativeAdLoader(AdParam adParam) {
        return new NativeAdLoader(adParam);
    }
}
