/*
 * Tests the reward video format: a full load, show, tap and dismiss, then the failure codes for an
 * empty placement and for a show before any load.
 */
package com.ly.plugins.aa;

import static org.junit.Assert.assertEquals;

import com.ly.child.ads.AdParam;
import com.ly.child.ads.BaseVideoAdItem;

import org.junit.Test;

import java.util.List;

public class RewardVideoAdItemTest extends HostTestBase {

    @Test
    public void rewardVideoLoadsPlaysRewardsAndCloses() {
        BaseVideoAdItem video = agent.createVideoAd(new AdParam("video"));
        video.load(activity);
        video.show(activity);
        tapAndDismissDialogAd();
        assertEquals(List.of("placement video: load success", "placement video: show success",
                "placement video: clicked", "placement video: reward", "placement video: closed"), heard());
        // 125 is the served 1.25 eCPM times 100.
        assertEquals(125, video.getPreEcpm());
    }

    @Test
    public void aFailedLoadIs3001AndPlayingItAnywayIs3003() {
        BaseVideoAdItem video = agent.createVideoAd(new AdParam(""));
        video.load(activity);
        video.show(activity);
        // A show after a failed load gives 3003 with the SDK's 4002 text. A show before any load
        // instead carries msg=no ad.
        assertEquals(List.of("placement : load failed code=3001 sdkCode=4001 sdkMsg=placement id is empty",
                "placement : show failed code=3003 sdkCode=4002 sdkMsg=ad not ready"), heard());
    }

    @Test
    public void showBeforeLoadIs3003NoAd() {
        agent.createVideoAd(new AdParam("video")).show(activity);
        assertEquals(List.of("placement video: show failed code=3003 msg=no ad"), heard());
    }
}
