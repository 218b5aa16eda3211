/*
 * Requests native ads from TopOn for one placement and passes them to the AdLoader callbacks as
 * BaseNativeAd wrappers. load builds an ATNative with a listener and sets size hints as local
 * extras before makeAdRequest starts the request. On success the listener reads the one ad the
 * ATNative holds, wraps it in NativeAd and reports a one-item list. Failures are turned into
 * plugin AdError values.
 */
package com.ly.plugins.aa.topon;

import android.content.Context;
import android.util.Log;

import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.ly.child.PluginUtil;
import com.ly.child.ads.AdError;
import com.ly.child.ads.AdLoader;
import com.ly.child.ads.AdParam;
import com.ly.child.ads.BaseNativeAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NativeAdLoader extends AdLoader {

    public static final String TAG = "ToponAdsTAG";

    private ATNative mATNative;

    public NativeAdLoader(AdParam adParam) {
        super(adParam);
    }

    @Override
    public void load(Context context, int count, int cardWidth, int cardHeight) {
        Log.d(TAG, "NativeAdLoader start load: count = " + count);

        final NativeAdLoader adLoader = this;

        // A new ATNative is created on every load. The listener reads mATNative, which this
        // assignment sets before makeAdRequest can trigger a callback.
        mATNative = new ATNative(context, getAdPlacementId(), new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                Log.i(TAG, "onNativeAdLoaded");
                com.anythink.nativead.api.NativeAd sdkNativeAd = mATNative.getNativeAd();
                // The load callback can still return no ad. That case is reported as error 3001
                // and not as an empty list.
                if (sdkNativeAd == null) {
                    adLoader.onLoadFail(new AdError(3001, "加载原生广告成功，但返回数量为空"));
                    return;
                }

                List<BaseNativeAd> nativeAdList = new ArrayList<>();

                NativeAd nativeAd = new NativeAd(sdkNativeAd);
                nativeAdList.add(nativeAd);

                adLoader.onLoadSuccess(nativeAdList);
            }

            @Override
            public void onNativeAdLoadFail(com.anythink.core.api.AdError adError) {
                Log.i(TAG, "onNativeAdLoadFail:" + adError.getFullErrorInfo());

                // SDK load failures map to plugin error 3000, carrying the platform code and
                // message.
                AdError error = new AdError(3000);
                error.setSdkCode(adError.getPlatformCode());
                error.setSdkMsg(adError.getPlatformMSG());

                adLoader.onLoadFail(error);
            }
        });
        Map<String, Object> localExtra = new HashMap<>();
        // The width hint is the screen width converted to dp. The height hint is cardHeight as
        // passed in, without any conversion.
        localExtra.put("key_width", PluginUtil.px2dp(PluginUtil.getScreenWidth()));
        localExtra.put("key_height", cardHeight);
        mATNative.setLocalExtra(localExtra);

        mATNative.makeAdRequest();
    }
}
