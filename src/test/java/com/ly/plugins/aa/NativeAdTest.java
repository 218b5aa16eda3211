/*
 * Tests native ads from the host's side. The agent's loader requests ads for a placement, and each
 * ad is handed four host containers, rendered into the activity and inspected. Most tests skip the
 * loader: they wrap a hand-made CustomNativeAd in the SDK's NativeAd and the plugin's NativeAd,
 * and its fields or overrides choose the case. The class-wide qualifiers give a 400 dp wide screen
 * at 2 px per dp, which the width and size checks rely on.
 */
package com.ly.plugins.aa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.anythink.core.api.ATSDK;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.toutiao.TTATNativeAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.ly.child.ads.AdLoader;
import com.ly.child.ads.AdParam;
import com.ly.child.ads.BaseNativeAd;
import com.ly.plugins.aa.topon.NativeAd;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.List;

@Config(qualifiers = "w400dp-h700dp-port-xhdpi")
public class NativeAdTest extends HostTestBase {
    /**
     * These are set anew by each render call, so assertions read the containers of the latest
     * render.
     */
    private FrameLayout adContainer;
    private FrameLayout mediaContainer;
    private FrameLayout iconContainer;
    private FrameLayout logoContainer;
    /**
     * This is the height in px given to the logo container on the next render, and one test sets
     * it to WRAP_CONTENT before rendering again. JUnit makes a new instance per test, so each test
     * starts at 48.
     */
    private int logoHeight = 48;

    /** The host's part: its containers handed to the ad, which is rendered into the activity. */
    private View render(BaseNativeAd ad) {
        // Fresh containers are made on each call, so a second render of the same ad gets empty
        // ones. The icon is 96×96 px, and the media container takes FrameLayout's default layout
        // params.
        adContainer = new FrameLayout(activity);
        mediaContainer = new FrameLayout(activity);
        iconContainer = new FrameLayout(activity);
        logoContainer = new FrameLayout(activity);
        adContainer.addView(mediaContainer);
        adContainer.addView(iconContainer, 96, 96);
        adContainer.addView(logoContainer, 48, logoHeight);
        ad.setViews(adContainer, logoContainer, iconContainer, mediaContainer, List.of(adContainer), List.of());
        View view = ad.render(activity);
        activity.setContentView(view);
        // Runs the tasks the render posted to the main looper before the test looks at the views.
        idleFor(0);
        return view;
    }

    private static NativeAd wrap(CustomNativeAd ad) {
        return new NativeAd(new com.anythink.nativead.api.NativeAd(ad));
    }

    private AdLoader load(String placement) {
        AdLoader loader = agent.createNativeAdLoader(new AdParam(placement));
        loader.load(activity, 3, 111, 250);
        return loader;
    }

    @Test
    public void loadHandsTheHostOneAdAndAsksForTheScreenWidthInDp() {
        assertEquals(1, load("native").getNativeAds().size());
        assertEquals(List.of("placement native: native load success, ads=1"), heard());
        // ATSDK logs requests under its tag. The first one is expected to carry width 400, the
        // configured screen width in dp, and height 250.
        String request = logged(ATSDK.TAG).get(0);
        // The request text is the failure message, so a mismatch prints it.
        assertTrue(request, request.contains("key_width=400") && request.contains("key_height=250"));
    }

    @Test
    public void renderFillsTheHostsContainers() {
        BaseNativeAd ad = load("native").getNativeAds().get(0);
        render(ad);
        assertEquals("Placeholder ad", ad.getTitle());
        assertEquals("A plain self-rendered ad", ad.getDesc());
        assertEquals(1, ad.getMediaType());
        assertTrue(iconContainer.getChildAt(0) instanceof ImageView);
        assertTrue(mediaContainer.getChildAt(0) instanceof ImageView);
    }

    @Test
    public void theAdChoiceLogoFillsItsContainerUnlessTheContainersHeightWraps() {
        // This double-brace init is an anonymous subclass whose initializer sets the SDK ad's
        // field, here an ad-choice logo URL.
        NativeAd ad = wrap(new CustomNativeAd() {{
            mAdChoiceIconUrl = "file:///logo.png";
        }});
        render(ad);
        // The logo container was added 48 px high, so the logo view is expected to fill it.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, logoContainer.getChildAt(0).getLayoutParams().height);
        // On the second render the container wraps its content, and the logo view is then expected
        // to wrap as well.
        logoHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        render(ad);
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, logoContainer.getChildAt(0).getLayoutParams().height);
    }

    @Test
    public void aFailedRequestIs3000WithTheSdksCodeAndText() {
        // A failed request leaves no ad list and reports 3000. A request that succeeds but yields
        // no ad reports 3001 instead.
        assertNull(load("").getNativeAds());
        assertEquals(List.of("placement : native load failed code=3000 sdkCode=4001 sdkMsg=placement id is empty"), heard());
    }

    /**
     * Makes the SDK's getNativeAd return null, so a request that succeeds yields no ad.
     */
    @Implements(ATNative.class)
    public static class ShadowATNativeWithoutAd {
        @Implementation
        protected com.anythink.nativead.api.NativeAd getNativeAd() {
            return null;
        }
    }

    /**
     * instrumentedPackages lets Robolectric apply the shadow to this non-Android package.
     */
    @Test
    @Config(shadows = ShadowATNativeWithoutAd.class, instrumentedPackages = "com.anythink.nativead.api")
    public void loadedWithoutAnAdIs3001() {
        load("native");
        // Exactly one line is expected: the failure, with no success line before it.
        assertEquals(1, heard().size());
        assertTrue(heard().get(0).startsWith("placement native: native load failed code=3001"));
    }

    @Test
    public void anExpressAdPutsTheSdksViewInTheWholeAdContainer() {
        // An express ad is drawn by the SDK, so its media view is expected to replace the host's
        // three containers as adContainer's only child.
        View expressView = new View(activity);
        NativeAd ad = wrap(new CustomNativeAd() {
            @Override
            public boolean isNativeExpress() {
                return true;
            }

            @Override
            public View getAdMediaView(Object... object) {
                return expressView;
            }
        });
        render(ad);
        assertTrue(ad.isNativeExpress());
        assertEquals(1, adContainer.getChildCount());
        assertSame(expressView, adContainer.getChildAt(0));
    }

    @Test
    public void aVideoIsSizedToTheFeedAdsAspectRatio() {
        // A feed ad of 690×388 fills 400 dp, which is 800 px. Then 800 × 388 / 690 = 449.86,
        // truncated to 449. Media type 3 marks the video.
        NativeAd ad = wrap(new TTATNativeAd(activity, new TTFeedAd(690, 388)));
        render(ad);
        assertEquals(3, ad.getMediaType());
        assertEquals(800, mediaContainer.getLayoutParams().width);
        assertEquals(449, mediaContainer.getLayoutParams().height);
    }

    @Test
    public void aSingleImageWinsOverAnImageGroup() {
        List<String> urls = List.of("file:///a.png", "file:///b.png");
        // With only an image list, the media type is 2 and a LinearLayout holds one view per URL.
        NativeAd group = wrap(new CustomNativeAd() {{
            mImageUrlList = urls;
        }});
        render(group);
        assertEquals(2, group.getMediaType());
        assertEquals(2, ((LinearLayout) mediaContainer.getChildAt(0)).getChildCount());

        // Adding a main image to the same two-URL list switches to type 1 with a single ImageView.
        NativeAd both = wrap(new CustomNativeAd() {{
            mImageUrlList = urls;
            mMainImageUrl = "file:///main.png";
        }});
        render(both);
        assertEquals(1, both.getMediaType());
        assertTrue(mediaContainer.getChildAt(0) instanceof ImageView);
    }

    @Test
    public void interactionType1IsNativeAdType2AndAnyOtherIs0() {
        // Interaction type 1 maps to native ad type 2, and a default CustomNativeAd maps to 0.
        assertEquals(2, wrap(new CustomNativeAd() {{
            mNativeAdInteractionType = 1;
        }}).getNativeAdType());
        assertEquals(0, wrap(new CustomNativeAd()).getNativeAdType());
    }

    @Test
    public void destroyRemovesTheAdAndReleasesTheSdkAdOnce() {
        // A one-element array lets the anonymous class count calls through a captured reference.
        int[] released = {0};
        NativeAd ad = new NativeAd(new com.anythink.nativead.api.NativeAd(new CustomNativeAd()) {
            @Override
            public void destory() {
                released[0]++;
            }
        });
        View view = render(ad);
        ad.destroy();
        // A second destroy must neither throw nor release the SDK ad again.
        ad.destroy();
        assertNull(view.getParent());
        assertEquals(1, released[0]);
    }
}
