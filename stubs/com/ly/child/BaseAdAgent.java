// Stand-in for the host ad framework's agent contract (the program that loads this plug-in):
// the host calls the abstract members and hears back through the on... callbacks, which it logs.
package com.ly.child;

import android.app.Activity;

import com.ly.child.ads.AdError;
import com.ly.child.ads.AdLoader;
import com.ly.child.ads.AdParam;
import com.ly.child.ads.AdSourceParam;
import com.ly.child.ads.BaseBannerAdItem;
import com.ly.child.ads.BaseInterstitialAdItem;
import com.ly.child.ads.BaseSplashAdItem;
import com.ly.child.ads.BaseVideoAdItem;

import java.util.List;

public abstract class BaseAdAgent {

    public abstract void init(Activity activity);

    public abstract List<String> getOptionalPermissionList();

    protected abstract boolean initSdk(Activity activity, String appid, String appkey);

    public abstract void loadAdSource(Activity activity, AdSourceParam param);

    public abstract String getAdAgentName();

    public abstract BaseSplashAdItem createSplashAd(AdParam adParam);

    public abstract BaseBannerAdItem createBannerAd(AdParam adParam);

    public abstract BaseInterstitialAdItem createInterstitialAd(AdParam adParam);

    public abstract BaseVideoAdItem createVideoAd(AdParam adParam);

    public abstract AdLoader createNativeAdLoader(AdParam adParam);

    protected void onInitSuccess() {
        PluginUtil.report("agent " + getAdAgentName(), "init success", null);
    }

    protected void onAdSourceLoadSuccess() {
        PluginUtil.report("agent " + getAdAgentName(), "ad source success", null);
    }

    protected void onAdSourceLoadFail(AdError error) {
        PluginUtil.report("agent " + getAdAgentName(), "ad source failed", error);
    }
}
