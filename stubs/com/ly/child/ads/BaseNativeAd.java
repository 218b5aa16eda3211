// Stand-in for the host ad framework's native ad (the program that loads this plug-in): the host
// hands it its containers before render; the helpers load image URLs with Glide into image views.
package com.ly.child.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import java.util.List;

public abstract class BaseNativeAd {
    protected View mAdView;
    protected ViewGroup mAdContainer;
    protected ViewGroup mLogoContainer;
    protected ViewGroup mIconContainer;
    protected ViewGroup mMediaContainer;
    protected View mMediaView;
    protected View mVideoView;
    protected List<View> mClickableViews;
    protected List<View> mActionViewList;

    /** The host's containers and views, handed over before render. */
    public void setViews(ViewGroup adContainer, ViewGroup logoContainer, ViewGroup iconContainer,
                         ViewGroup mediaContainer, List<View> clickableViews, List<View> actionViewList) {
        mAdContainer = adContainer;
        mLogoContainer = logoContainer;
        mIconContainer = iconContainer;
        mMediaContainer = mediaContainer;
        mClickableViews = clickableViews;
        mActionViewList = actionViewList;
    }

    public abstract boolean isNativeExpress();

    public abstract int getImageWidth();

    public abstract int getImageHeight();

    public abstract int getNativeAdType();

    public abstract String getTitle();

    public abstract String getDesc();

    public abstract String getIconUrl();

    public abstract int getMediaType();

    public abstract String getImageUrl();

    public abstract List<String> getImageUrlList();

    public abstract int getVideoWidth();

    public abstract int getVideoHeight();

    public abstract View render(Context context);

    public abstract void resume();

    public abstract void pause();

    public void destroy() {
        if (mAdView != null && mAdView.getParent() != null) {
            ((ViewGroup) mAdView.getParent()).removeView(mAdView);
        }
    }

    private static ImageView loadImage(Context context, String url, ViewGroup parent, ViewGroup.LayoutParams params) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        parent.addView(imageView, params);
        Glide.with(context).load(url).into(imageView);
        return imageView;
    }

    private static ViewGroup.LayoutParams fill() {
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    protected void createIconImageView(Context context, String url) {
        loadImage(context, url, mIconContainer, fill());
    }

    protected View createSingleImageMediaView(Context context, String url) {
        mMediaContainer.removeAllViews();
        return loadImage(context, url, mMediaContainer, fill());
    }

    protected View createGroupImageMediaView(Context context, List<String> urls) {
        mMediaContainer.removeAllViews();
        LinearLayout group = new LinearLayout(context);
        mMediaContainer.addView(group, fill());
        for (String url : urls) {
            loadImage(context, url, group, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        return group;
    }
}
