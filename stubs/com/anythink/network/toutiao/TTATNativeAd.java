// Stand-in for the AnyThink ad SDK's Toutiao native ad (an ad service, not rebuilt): a video feed
// ad, holding its TTFeedAd in the field "a", with a plain video view as its media view.
package com.anythink.network.toutiao;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;

public class TTATNativeAd extends CustomNativeAd {
    private final TTFeedAd a;
    private final View mVideoView;

    public TTATNativeAd(Context context, TTFeedAd feedAd) {
        a = feedAd;
        mVideoView = new View(context);
        mVideoView.setBackgroundColor(Color.DKGRAY);
    }

    @Override
    public View getAdMediaView(Object... object) {
        return mVideoView;
    }
}
