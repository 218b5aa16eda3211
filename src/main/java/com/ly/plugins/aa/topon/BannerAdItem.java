/*
 * Shows a TopOn banner and forwards the SDK's banner events to the BaseBannerAdItem callbacks.
 * load reports success without fetching anything. show creates the ATBannerView, sizes it and
 * attaches it through showBannerAdView, registers the listener and then starts the SDK load. The
 * listener records the shown ad's info for getPreEcpm, and on close it tears the view down through
 * destroy.
 */
package com.ly.plugins.aa.topon;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.ly.child.PluginUtil;
import com.ly.child.ads.AdParam;
import com.ly.child.ads.BaseBannerAdItem;

public class BannerAdItem extends BaseBannerAdItem {

    public static final String TAG = "ToponAdsTAG";

    private ATBannerView mBannerView;
    /**
     * Set only in onBannerShow; until then getPreEcpm returns -1.
     */
    private ATAdInfo mATAdInfo;

    public BannerAdItem(AdParam adParam) {
        super(adParam);
    }

    /**
     * No fetch happens here; the banner request starts in show.
     */
    @Override
    public void load(Context context) {
        onLoadSuccess();
    }

    @Override
    public void show(final Context context) {
        final BannerAdItem adItem = this;

        mBannerView = new ATBannerView(context);
        mBannerView.setPlacementId(getAdPlacementId());
        //Set banner size.
        int width;
        // Portrait uses the full screen width and landscape a fixed 300 dp.
        if (PluginUtil.isScreenPortrait(context)) {
            width = PluginUtil.getScreenWidth();
        } else {
            width = PluginUtil.dp2px(300.0f);
        }
        // Height is 15% of the width, for example a 1080 px wide screen gives a 162 px tall
        // banner.
        int height = (int) (width * 0.15f);


        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        mBannerView.setLayoutParams(params);

        // The view is attached to the host activity before the listener is set and loadAd runs, so
        // context must be an Activity.
        showBannerAdView((Activity) context, mBannerView);

        mBannerView.setBannerAdListener(new ATBannerListener() {
            @Override
            public void onBannerLoaded() {
                Log.d(TAG, "BannerAd onBannerLoaded");
                adItem.onShowSuccess();
            }

            @Override
            public void onBannerFailed(AdError adError) {
                Log.d(TAG, "RewardVideoAd onBannerFailed: " + adError.toString());
                // SDK failures map to plugin error 3001, with the platform code and message copied
                // in.
                com.ly.child.ads.AdError error = new com.ly.child.ads.AdError(3001);
                error.setSdkCode(adError.getPlatformCode());
                error.setSdkMsg(adError.getPlatformMSG());
                adItem.onShowFailed(error);
            }

            @Override
            public void onBannerClicked(ATAdInfo entity) {
                Log.d(TAG, "BannerAd onBannerClicked");
                adItem.onClicked();
            }

            @Override
            public void onBannerShow(ATAdInfo entity) {
                Log.d(TAG, "BannerAd onBannerShow");
                mATAdInfo = entity;
                adItem.onShowSuccess();
            }

            @Override
            public void onBannerClose(ATAdInfo entity) {
                Log.d(TAG, "BannerAd onBannerClose");
                // destroy runs before onClosed, so the view is already released and removed when
                // the close is reported.
                adItem.destroy();
                adItem.onClosed();
            }

            @Override
            public void onBannerAutoRefreshed(ATAdInfo aTAdInfo) {
                Log.d(TAG, "BannerAd onBannerAutoRefreshed");
            }

            @Override
            public void onBannerAutoRefreshFail(AdError adError) {
                Log.d(TAG, "BannerAd onBannerAutoRefreshFail");
            }
        });
        mBannerView.loadAd();
    }

    /**
     * Copies and nulls the field before destroying. A second call, or a re-entrant one, then skips
     * the SDK destroy, while removeBannerAdView still runs each time.
     */
    @Override
    public void destroy() {
        if (mBannerView != null) {
            ATBannerView bannerView = mBannerView;
            mBannerView = null;
            bannerView.destroy();
        }

        removeBannerAdView();
    }

    @Override
    public int getPreEcpm() {
        if (mATAdInfo != null) {
            return (int) (mATAdInfo.getEcpm() * 100);
        }
        return -1;
    }
}
