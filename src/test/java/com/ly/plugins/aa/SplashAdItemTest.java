/*
 * Tests the splash format in the host's content view. It covers a shown splash, a tap on it and
 * its close after 10 s of main-looper time, then the failure codes for an empty placement. It also
 * covers a host-side 3003 when the SDK's show never displays anything.
 */
package com.ly.plugins.aa;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;

import com.anythink.splashad.api.ATSplashAd;
import com.ly.child.ads.AdParam;
import com.ly.child.ads.BaseSplashAdItem;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.List;

public class SplashAdItemTest extends HostTestBase {

    @Test
    public void splashShowsInTheHostsScreenAndClosesItWhenItEnds() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        BaseSplashAdItem splash = agent.createSplashAd(new AdParam("splash"));
        splash.load(activity);
        assertEquals(-1, splash.getPreEcpm());
        splash.show(activity);
        assertEquals(125, splash.getPreEcpm());

        // The splash's root is the content's first child, and that root's own first child takes
        // the tap.
        ViewGroup root = (ViewGroup) content.getChildAt(0);
        root.getChildAt(0).performClick();
        assertEquals(List.of("placement splash: load success", "placement splash: show success",
                "placement splash: clicked"), heard());

        // Advances the main looper's clock by 10 s. By then the splash is expected to have closed,
        // logging exactly one more line and leaving the content empty.
        idleFor(10_000);
        assertEquals("placement splash: closed", heard().get(3));
        assertEquals(4, heard().size());
        assertEquals(0, content.getChildCount());
    }

    @Test
    public void anEmptyPlacementFailsToLoadWith3001AndToShowWith3002() {
        BaseSplashAdItem splash = agent.createSplashAd(new AdParam(""));
        splash.load(activity);
        splash.show(activity);
        // After a failed load, the show fails with 3002 and carries no SDK code.
        assertEquals(List.of("placement : load failed code=3001 sdkCode=4001 sdkMsg=placement id is empty",
                "placement : show failed code=3002"), heard());
    }

    /**
     * Replaces the SDK's show with a no-op, so no show or close callback ever arrives.
     */
    @Implements(ATSplashAd.class)
    public static class ShadowATSplashAdThatNeverShows {
        @Implementation
        protected void show(Activity activity, ViewGroup container) {
        }
    }

    @Test
    @Config(shadows = ShadowATSplashAdThatNeverShows.class, instrumentedPackages = "com.anythink.splashad.api")
    public void aSplashThatNeverShowsTimesOutInTheHostAsShowFailed3003() {
        BaseSplashAdItem splash = agent.createSplashAd(new AdParam("splash"));
        splash.load(activity);
        splash.show(activity);
        // With no callback, the host is expected to give up within these 10 s with 3003 and clear
        // the content.
        idleFor(10_000);
        assertEquals(List.of("placement splash: load success", "placement splash: show failed code=3003"), heard());
        assertEquals(0, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
    }
}
