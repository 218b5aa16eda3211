// Stand-in for the AnyThink ad SDK's network native ad (an ad service, not rebuilt): the material
// of one ad, which an ad network fills in.
package com.anythink.nativead.unitgroup.api;

import android.view.View;

import java.util.List;

public class CustomNativeAd {
    protected String mTitle;
    protected String mDescriptionText;
    protected String mIconImageUrl;
    protected String mMainImageUrl;
    protected List<String> mImageUrlList;
    protected String mAdChoiceIconUrl;
    protected int mNativeAdInteractionType;

    public boolean isNativeExpress() {
        return false;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getDescriptionText() {
        return mDescriptionText;
    }

    public String getIconImageUrl() {
        return mIconImageUrl;
    }

    public String getMainImageUrl() {
        return mMainImageUrl;
    }

    public List<String> getImageUrlList() {
        return mImageUrlList;
    }

    public String getAdChoiceIconUrl() {
        return mAdChoiceIconUrl;
    }

    public int getNativeAdInteractionType() {
        return mNativeAdInteractionType;
    }

    /** The network's own media view (a video or an express ad), or null for image ads. */
    public View getAdMediaView(Object... object) {
        return null;
    }

    /** The app's close and custom views; the placeholder ad has no events to tie them to. */
    public void setExtraInfo(ExtraInfo extraInfo) {
    }

    public static class ExtraInfo {
        public static class Builder {
            public Builder setCloseView(View closeView) {
                return this;
            }

            public Builder setCustomViewList(List<View> customViewList) {
                return this;
            }

            public ExtraInfo build() {
                return new ExtraInfo();
            }
        }
    }
}
