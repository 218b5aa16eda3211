// Stand-in for the host ad framework's common ad item (the program that loads this plug-in): the
// placement, the calls the host makes, and the callbacks it hears, each logged as one line.
package com.ly.child.ads;

import android.content.Context;

import com.ly.child.PluginUtil;

public abstract class BaseAdItem {
    private final AdParam mAdParam;

    public BaseAdItem(AdParam adParam) {
        mAdParam = adParam;
    }

    public String getAdPlacementId() {
        return mAdParam.mAdPlacementId;
    }

    public abstract void load(Context context);

    public abstract void show(Context context);

    public abstract void destroy();

    public abstract int getPreEcpm();

    protected void report(String event, AdError error) {
        PluginUtil.report("placement " + getAdPlacementId(), event, error);
    }

    protected void onLoadSuccess() {
        report("load success", null);
    }

    protected void onLoadFail(AdError error) {
        report("load failed", error);
    }

    protected void onShowSuccess() {
        report("show success", null);
    }

    protected void onShowFailed(AdError error) {
        report("show failed", error);
    }

    protected void onClicked() {
        report("clicked", null);
    }

    protected void onClosed() {
        report("closed", null);
    }
}
