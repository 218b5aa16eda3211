// Stand-in for the AnyThink ad SDK's native ad view (an ad service, not rebuilt): the frame that
// a rendered native ad's view is put in.
package com.anythink.nativead.api;

import android.content.Context;
import android.widget.FrameLayout;

public class ATNativeAdView extends FrameLayout {
    public ATNativeAdView(Context context) {
        super(context);
    }
}
