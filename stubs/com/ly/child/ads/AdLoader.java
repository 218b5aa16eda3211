// Stand-in for the host ad framework's native ad loader (the program that loads this plug-in): the
// host calls load and hears back the list of ads, which it keeps to render, or the failure.
package com.ly.child.ads;

import android.content.Context;

import com.ly.child.PluginUtil;

import java.util.List;

public abstract class AdLoader {
    private final AdParam mAdParam;
    private List<BaseNativeAd> mNativeAds;

    public AdLoader(AdParam adParam) {
        mAdParam = adParam;
    }

    public String getAdPlacementId() {
        return mAdParam.mAdPlacementId;
    }

    public abstract void load(Context context, int count, int cardWidth, int cardHeight);

    /** The ads of the last successful load, for the host to render. */
    public List<BaseNativeAd> getNativeAds() {
        return mNativeAds;
    }

    protected void onLoadSuccess(List<BaseNativeAd> nativeAds) {
        mNativeAds = nativeAds;
        PluginUtil.report("placement " + getAdPlacementId(), "native load success, ads=" + nativeAds.size(), null);
    }

    protected void onLoadFail(AdError error) {
        PluginUtil.report("placement " + getAdPlacementId(), "native load failed", error);
    }
}
