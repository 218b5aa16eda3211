// Stand-in for the Toutiao ad SDK's feed ad (an ad service, not rebuilt): the size of its ad view.
package com.bytedance.sdk.openadsdk;

public class TTFeedAd {
    private final int mAdViewWidth;
    private final int mAdViewHeight;

    public TTFeedAd(int adViewWidth, int adViewHeight) {
        mAdViewWidth = adViewWidth;
        mAdViewHeight = adViewHeight;
    }

    public int getAdViewWidth() {
        return mAdViewWidth;
    }

    public int getAdViewHeight() {
        return mAdViewHeight;
    }
}
