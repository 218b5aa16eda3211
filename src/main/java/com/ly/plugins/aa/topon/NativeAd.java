/*
 * Wraps one loaded TopOn native ad as a BaseNativeAd and builds its view on request. render
 * creates an ATNativeAdView and hands the SDK a renderer. The renderer's createView returns the
 * base class's mAdContainer, and its renderAdView fills the title, description, icon, logo and
 * media fields from the network ad and places views into the base class containers. prepare then
 * binds the clickable views. Getters such as getTitle and getMediaType return values only after
 * render has run. destroy detaches the layout listener and releases the SDK ad.
 */
package com.ly.plugins.aa.topon;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.anythink.nativead.api.ATNativeAdRenderer;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.toutiao.TTATNativeAd;
import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.ly.child.ads.BaseNativeAd;

import java.lang.reflect.Field;
import java.util.List;

public class NativeAd extends BaseNativeAd {
    public static final String TAG = "ToponAdsTAG";

    /**
     * The SDK ad this wrapper renders. destroy sets it to null, which is why resume and pause
     * check it.
     */
    private com.anythink.nativead.api.NativeAd mNativeAd;

    private CustomNativeAd mCustomNativeAd;
    private boolean mIsNativeExpress;
    private String mTitle;
    private String mDesc;
    private String mIconUrl;
    /**
     * Set by render to 3 when the network supplies a media view, 2 for a multi-image list and 1
     * for a single main image.
     */
    private int mMediaType = 1;
    private String mImageUrl;
    private List<String> mImageUrlList;
    /**
     * Container width last used to resize the media area. The layout listener skips work while the
     * width matches it.
     */
    int mMediaWidth = 0;
    /**
     * Kept so a repeated render can remove the previous listener and destroy can detach it.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mMediaLayoutListener;

    public NativeAd(com.anythink.nativead.api.NativeAd sdkNativeAd) {
        mNativeAd = sdkNativeAd;
    }

    @Override
    public boolean isNativeExpress() {
        return mIsNativeExpress;
    }

    @Override
    public int getImageWidth() {
        return 0;
    }

    @Override
    public int getImageHeight() {
        return 0;
    }

    /**
     * Returns 2 when the SDK interaction type is 1, and 0 for every other value.
     */
    @Override
    public int getNativeAdType() {
        if (mNativeAd.getAdInteractionType() != 1) {
            return 0;
        }
        return 2;
    }

    @Override
    public String getTitle() {
        return mTitle;
    }

    @Override
    public String getDesc() {
        return mDesc;
    }

    @Override
    public String getIconUrl() {
        return mIconUrl;
    }

    @Override
    public int getMediaType() {
        return mMediaType;
    }

    @Override
    public String getImageUrl() {
        return mImageUrl;
    }

    @Override
    public List<String> getImageUrlList() {
        return mImageUrlList;
    }

    @Override
    public int getVideoWidth() {
        return 0;
    }

    @Override
    public int getVideoHeight() {
        return 0;
    }

    /**
     * Needs the base class containers (mAdContainer, and optionally the logo, icon and media
     * containers) and the clickable view lists to be set before the call. It returns the SDK view
     * that now wraps mAdContainer.
     */
    @Override
    public View render(Context context) {

        ATNativeAdView nativeAdView = new ATNativeAdView(context);
        mAdView = nativeAdView;

        ATNativeAdRenderer<CustomNativeAd> nativeRender = new ATNativeAdRenderer<CustomNativeAd>() {
            @Override
            public View createView(Context context, int networkType) {
                return mAdContainer;
            }

            @Override
            public void renderAdView(View view, CustomNativeAd ad) {

                mCustomNativeAd = ad;

                // Self-rendered ads copy their text and image fields into this object. Express ads
                // skip this branch and only place the network's finished view.
                if (!ad.isNativeExpress()) {
                    mIsNativeExpress = false;

                    mTitle = ad.getTitle();
                    mDesc = ad.getDescriptionText();

                    // Registers mActionViewList as the ad's custom views and passes no close view.
                    ad.setExtraInfo(new CustomNativeAd.ExtraInfo.Builder()
                            .setCloseView(null)
                            .setCustomViewList(mActionViewList)
                            .build());


                    // 设置广告logo
                    if (mLogoContainer != null && ad.getAdChoiceIconUrl() != null) {
                        ImageView logoView = new ImageView(context);
                        logoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        ViewGroup.LayoutParams bp = mLogoContainer.getLayoutParams();
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT);
                        // The logo view fills its container, but follows the container when the
                        // container's height is WRAP_CONTENT.
                        if (bp.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        }
                        mLogoContainer.addView(logoView, params);
                        Glide.with(context).load(ad.getAdChoiceIconUrl()).into(logoView);
                    }

                    // 设置广告ICON
                    mIconUrl = ad.getIconImageUrl();
                    if (mIconContainer != null && !TextUtils.isEmpty(mIconUrl)) {
                        createIconImageView(context, mIconUrl);
                    }

                    mImageUrl = ad.getMainImageUrl();
                    mImageUrlList = mCustomNativeAd.getImageUrlList();

                    if (mMediaContainer != null) {
                        View mediaView = ad.getAdMediaView(mMediaContainer);
                        if (mediaView != null) {
                            //video ad
                            mMediaType = 3;

                            // The media view may still be attached elsewhere. Adding a view that
                            // already has a parent throws, so it is detached first.
                            if (mediaView.getParent() != null) {
                                ((ViewGroup) mediaView.getParent()).removeView(mediaView);
                            }

                            mMediaView = mVideoView = mediaView;
                            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);

                            mMediaContainer.addView(mediaView, params);

                            try {
                                // For TTATNativeAd the underlying TTFeedAd is read by reflection
                                // from the declared field "a" to get its view aspect size. Any
                                // failure is only printed and the media view stays at wrap-content
                                // height.
                                if (ad instanceof TTATNativeAd) {
                                    Field field = ad.getClass().getDeclaredField("a");
                                    field.setAccessible(true);
                                    final TTFeedAd ttFeedAd = (TTFeedAd) field.get(ad);
                                    if (ttFeedAd != null) {
                                        // Removing the previous listener first keeps a repeated
                                        // render from stacking several resize listeners on the
                                        // same container.
                                        mMediaContainer.getViewTreeObserver().removeOnGlobalLayoutListener(mMediaLayoutListener);
                                        mMediaContainer.getViewTreeObserver().addOnGlobalLayoutListener(mMediaLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                                            @Override
                                            public void onGlobalLayout() {
                                                int mediaContainerWidth = mMediaContainer.getWidth(); //实际宽度
                                                // The listener fires on every layout pass. The width
                                                // guard, together with mMediaWidth, limits resizing
                                                // to width changes, so the setLayoutParams below
                                                // does not loop.
                                                if (mediaContainerWidth > 0 && mMediaWidth != mediaContainerWidth) {
                                                    int ratioWidth = ttFeedAd.getAdViewWidth();
                                                    int ratioHeight = ttFeedAd.getAdViewHeight();
                                                    if (mediaContainerWidth > 0 && ratioWidth > 0 && ratioHeight > 0) {
                                                        // Height keeps the ad's aspect ratio, for example a
                                                        // 1080 px wide container with a 690x388 ad view
                                                        // gives 1080 / 1.778 ≈ 607 px.
                                                        int actHeight = (int) (mediaContainerWidth / ((double) ratioWidth / ratioHeight));
                                                        ViewGroup.LayoutParams lp = mMediaContainer.getLayoutParams();
                                                        if (lp != null) {
                                                            mMediaWidth = mediaContainerWidth;
                                                            lp.width = mediaContainerWidth;
                                                            lp.height = actHeight;
                                                            mMediaContainer.setLayoutParams(lp);
                                                        }
                                                    }
                                                }
                                            }
                                        });
                                    }
                                }
                            } catch (Throwable e) {
                                e.printStackTrace();
                            }

                        } else {

                            // Image fallback when there is no media view. A multi-image list first
                            // selects type 2, but a non-empty main image then overrides it with
                            // type 1.
                            if (mImageUrlList != null && mImageUrlList.size() > 1) {
                                mMediaType = 2;
                                mMediaView = createGroupImageMediaView(context, mImageUrlList);
                            }

                            if (!TextUtils.isEmpty(mImageUrl)) {
                                mMediaType = 1;
                                mMediaView = createSingleImageMediaView(context, mImageUrl);
                            }
                        }
                    }
                }
                else {
                    // 模板广告
                    mIsNativeExpress = true;

                    // Express ads replace everything in mAdContainer with the network-rendered
                    // view.
                    mAdContainer.removeAllViews();

                    View mediaView = ad.getAdMediaView(mMediaContainer);
                    mAdContainer.addView(mediaView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
                }
            }
        };

        // The renderer above runs inside this call, so the fields it sets are filled by the time
        // prepare runs.
        mNativeAd.renderAdView(nativeAdView, nativeRender);

        FrameLayout.LayoutParams params = null;
        if (mLogoContainer != null) {
            // The logo container's layout params are cast to FrameLayout.LayoutParams, so that
            // container must sit in a FrameLayout.
            params = (FrameLayout.LayoutParams) mLogoContainer.getLayoutParams();

        }

        mNativeAd.prepare(nativeAdView, mClickableViews, params);

        return nativeAdView;
    }

    @Override
    public void resume() {
        // mNativeAd is null after destroy, and the check makes a late lifecycle call a no-op.
        if (mNativeAd != null) {
            mNativeAd.onResume();
        }
    }

    @Override
    public void pause() {
        if (mNativeAd != null) {
            mNativeAd.onPause();
        }
    }

    @Override
    public void destroy() {
        if (mMediaContainer != null) {
            // The resize listener is detached first so it cannot resize the container after the ad
            // is gone.
            mMediaContainer.getViewTreeObserver().removeOnGlobalLayoutListener(mMediaLayoutListener);
        }
        super.destroy();
        if (mNativeAd != null) {
            // The field is nulled before the SDK destory call, so a repeated destroy does not
            // release the same ad twice.
            com.anythink.nativead.api.NativeAd sdkNativeAd = mNativeAd;
            mNativeAd = null;
            sdkNativeAd.destory();
        }
    }
}
