/*
 * Tests the interstitial format: the host log from load to close, the eCPM the item reports, and
 * the failure codes for an empty placement and for a show before any load.
 */
package com.ly.plugins.aa;

import static org.junit.Assert.assertEquals;

import com.anythink.interstitial.api.ATInterstitial;
import com.ly.child.ads.AdParam;
import com.ly.child.ads.BaseInterstitialAdItem;

import org.junit.Test;

import java.util.List;

public class InterstitialAdItemTest extends HostTestBase {

    @Test
    public void interstitialLoadsShowsPlaysItsVideoIsTappedAndClosesOnlyWhenDismissed() {
        BaseInterstitialAdItem interstitial = agent.createInterstitialAd(new AdParam("inter"));
        interstitial.load(activity);
        // The eCPM reads -1 until shown. After show, 125 is the served 1.25 eCPM times 100.
        assertEquals(-1, interstitial.getPreEcpm());
        interstitial.show(activity);
        assertEquals(125, interstitial.getPreEcpm());
        // This runs the 2000 ms video end, which adds no log line and leaves the ad open.
        idleFor(ATInterstitial.VIDEO_MS);
        assertEquals(List.of("placement inter: load success", "placement inter: show success",
                "placement inter: show success"), heard());
        // The tap adds clicked, and only dismissing the dialog adds closed.
        tapAndDismissDialogAd();
        assertEquals(List.of("placement inter: load success", "placement inter: show success",
                "placement inter: show success", "placement inter: clicked", "placement inter: closed"), heard());
    }

    @Test
    public void aFailedLoadIs3001WithTheSdksCodeAndText() {
        agent.createInterstitialAd(new AdParam("")).load(activity);
        assertEquals(List.of("placement : load failed code=3001 sdkCode=4001 sdkMsg=placement id is empty"), heard());
    }

    @Test
    public void showBeforeLoadIs3003NoAd() {
        agent.createInterstitialAd(new AdParam("inter")).show(activity);
        assertEquals(List.of("placement inter: show failed code=3003 msg=no ad"), heard());
    }
}
