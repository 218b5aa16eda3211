// Stand-in for the AnyThink ad SDK's native ad request (an ad service, not rebuilt): it logs the
// request with its local extras and serves one plain self-rendered placeholder ad.
package com.anythink.nativead.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;

import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;

public class ATNative {
    private final Context mContext;
    private final String mPlacementId;
    private final ATNativeNetworkListener mListener;
    private Map<String, Object> mLocalExtra;
    private NativeAd mNativeAd;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        mContext = context;
        mPlacementId = placementId;
        mListener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
        mLocalExtra = localExtra;
    }

    public void makeAdRequest() {
        Log.i(ATSDK.TAG, "native request placement=" + mPlacementId + " localExtra=" + mLocalExtra);
        AdError error = ATSDK.noAdError(mPlacementId);
        if (error != null) {
            mListener.onNativeAdLoadFail(error);
            return;
        }
        // Unlike the real SDK, which fetches the ad over the network and calls the listener later,
        // this stub builds the placeholder and calls onNativeAdLoaded before makeAdRequest
        // returns, so the ad is ready at once.
        mNativeAd = new NativeAd(new CustomNativeAd() {{
            mTitle = "Placeholder ad";
            mDescriptionText = "A plain self-rendered ad";
            mIconImageUrl = placeholderImage("icon", Color.rgb(0xE0, 0x8E, 0x0B));
            mMainImageUrl = placeholderImage("main", Color.rgb(0x1E, 0x5A, 0xA8));
        }});
        mListener.onNativeAdLoaded();
    }

    /** The served ad, handed out once. */
    public NativeAd getNativeAd() {
        NativeAd nativeAd = mNativeAd;
        mNativeAd = null;
        return nativeAd;
    }

    /** A file URL of a solid placeholder picture in the app's cache. */
    private String placeholderImage(String name, int color) {
        File file = new File(mContext.getCacheDir(), "atnative_" + name + ".png");
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return Uri.fromFile(file).toString();
    }
}
