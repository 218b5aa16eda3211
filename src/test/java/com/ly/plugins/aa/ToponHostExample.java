package com.ly.plugins.aa;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import com.ly.child.ads.AdParam;
import com.ly.child.ads.AdSourceParam;
import com.ly.child.ads.BaseBannerAdItem;
import com.ly.child.ads.BaseInterstitialAdItem;
import com.ly.child.ads.BaseVideoAdItem;
import com.ly.child.ads.BaseSplashAdItem;
import com.ly.utils.AppInfoUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * The start: does the host's part of every job and prints every log line, the host's ("LyHost")
 * among them. Run it with
 * {@code mvn -B -ntp test -Dtest=ToponHostExample [-Dappid=..] [-Dappkey=..] [-Dplacement=..]}.
 */
@RunWith(RobolectricTestRunner.class)
public class ToponHostExample {

    @Test
    public void run() {
        ShadowLog.stream = System.out;
        String appId = System.getProperty("appid", "demo_app_id");
        String appKey = System.getProperty("appkey", "demo_app_key");
        AdParam param = new AdParam(System.getProperty("placement", "demo_placement"));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppInfoUtil.init(activity);

        ToponAdsAgent agent = ToponAdsAgent.getInstance();
        agent.init(activity);
        System.out.println("agent " + agent.getAdAgentName() + ", optional permissions " + agent.getOptionalPermissionList());
        agent.loadAdSource(activity, new AdSourceParam(appId, appKey));

        BaseSplashAdItem splash = agent.createSplashAd(param);
        splash.load(activity);
        splash.show(activity);
        System.out.println("splash eCPM x100: " + splash.getPreEcpm());
        runMainLooper();

        BaseBannerAdItem banner = agent.createBannerAd(param);
        banner.load(activity);
        banner.show(activity);
        System.out.println("banner eCPM x100: " + banner.getPreEcpm());
        banner.destroy();

        BaseInterstitialAdItem interstitial = agent.createInterstitialAd(param);
        interstitial.load(activity);
        interstitial.show(activity);
        System.out.println("interstitial eCPM x100: " + interstitial.getPreEcpm());
        dismissLatestDialog();

        BaseVideoAdItem video = agent.createVideoAd(param);
        video.load(activity);
        video.show(activity);
        System.out.println("reward video eCPM x100: " + video.getPreEcpm());
        dismissLatestDialog();
    }

    /** The user closes the ad that a dialog shows, if one does. */
    private static void dismissLatestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            runMainLooper();
        }
    }

    /** Lets the main looper run the ads' and the host's timed steps. */
    private static void runMainLooper() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    }
}
