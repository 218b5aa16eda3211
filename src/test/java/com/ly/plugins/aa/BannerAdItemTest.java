/*
 * Tests the banner format through the agent. Each test creates a banner for a placement, loads and
 * shows it in the test activity, then reads its size and gravity from the activity's content view
 * and its events from the host log. The screen qualifiers fix the density at 2 px per dp, so
 * expected sizes are in pixels.
 */
package com.ly.plugins.aa;

import static org.junit.Assert.assertEquals;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ly.child.ads.AdParam;
import com.ly.child.ads.BaseBannerAdItem;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.List;

public class BannerAdItemTest extends HostTestBase {

    /**
     * Returns the activity's content view, whose first child is expected to be the banner.
     */
    private ViewGroup showBanner(String placement) {
        BaseBannerAdItem banner = agent.createBannerAd(new AdParam(placement));
        banner.load(activity);
        banner.show(activity);
        return activity.findViewById(android.R.id.content);
    }

    @Test
    @Config(qualifiers = "w400dp-h700dp-port-xhdpi")
    public void bannerIsAttachedAtTheScreenWidthByFifteenPercentOfIt() {
        ViewGroup banner = (ViewGroup) showBanner("banner").getChildAt(0);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) banner.getLayoutParams();
        // 400 dp at xhdpi (2 px per dp) gives 800 px wide, and 15 % of 800 gives the 120 px
        // height.
        assertEquals(800, params.width);
        assertEquals(120, params.height);
        assertEquals(Gravity.BOTTOM, params.gravity & Gravity.VERTICAL_GRAVITY_MASK);

        // The banner's first child is the ad view that ATBannerView adds first, so this tap
        // reports a click. ATBannerView's loadAd reports onBannerShow right after onBannerLoaded,
        // and the expected log holds two show success lines before the click.
        banner.getChildAt(0).performClick();
        assertEquals(List.of("placement banner: load success", "placement banner: show success",
                "placement banner: show success", "placement banner: clicked"), heard());
    }

    @Test
    @Config(qualifiers = "w700dp-h400dp-land-xhdpi")
    public void aLandscapeBannerIs300DpWide() {
        ViewGroup.LayoutParams params = showBanner("banner").getChildAt(0).getLayoutParams();
        // 300 dp × 2 gives 600 px wide, and 15 % of 600 gives 90 px high.
        assertEquals(600, params.width);
        assertEquals(90, params.height);
    }

    @Test
    public void aFailedBannerIsShowFailed3001WithTheSdksCodeAndText() {
        showBanner("");
        assertEquals("placement : show failed code=3001 sdkCode=4001 sdkMsg=placement id is empty", heard().get(1));
    }

    @Test
    public void theCloseControlRemovesTheBannerOnce() {
        BaseBannerAdItem banner = agent.createBannerAd(new AdParam("banner"));
        banner.show(activity);
        ViewGroup content = activity.findViewById(android.R.id.content);
        ((ViewGroup) content.getChildAt(0)).getChildAt(1).performClick();
        assertEquals(0, content.getChildCount());
        assertEquals("placement banner: closed", heard().get(2));

        // A destroy after the close must log nothing more, so the count stays at 3.
        banner.destroy();
        assertEquals(3, heard().size());
    }
}
