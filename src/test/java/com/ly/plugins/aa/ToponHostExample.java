/*
 * Runs the whole host flow once as a test that asserts nothing. It starts an activity and the
 * agent and loads the ad source from the appid and appkey system properties. Then it creates,
 * loads and shows splash, banner, interstitial, reward video and native ads in turn on one
 * placement. Between formats it drives Robolectric's main looper and dismisses dialogs as a user
 * would, printing each eCPM and the native ad's contents.
 */
package com.ly.plugins.aa;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ly.child.ads.AdLoader;
import com.ly.child.ads.AdParam;
import com.ly.child.ads.AdSourceParam;
import com.ly.child.ads.BaseBannerAdItem;
import com.ly.child.ads.BaseInterstitialAdItem;
import com.ly.child.ads.BaseNativeAd;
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
import java.util.List;

/**
 * The start: does the host's part of every job and prints every log line, the host's ("LyHost")
 * among them. Run it with
 * {@code mvn -B -ntp test -Dtest=ToponHostExample [-Dappid=..] [-Dappkey=..] [-Dplacement=..]}.
 */
@RunWith(RobolectricTestRunner.class)
public class ToponHostExample {

    @Test
    public void run() throws InterruptedException {
        // Sends every log line, of any tag, to standard output.
        ShadowLog.stream = System.out;
        // Without -D values, the demo ids are used.
        String appId = System.getProperty("appid", "demo_app_id");
        String appKey = System.getProperty("appkey", "demo_app_key");
        AdParam param = new AdParam(System.getProperty("placement", "demo_placement"));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // App info is set up before any agent call, as HostTestBase does.
        AppInfoUtil.init(activity);

        ToponAdsAgent agent = ToponAdsAgent.getInstance();
        agent.init(activity);
        System.out.println("agent " + agent.getAdAgentName() + ", optional permissions " + agent.getOptionalPermissionList());
        agent.loadAdSource(activity, new AdSourceParam(appId, appKey));

        BaseSplashAdItem splash = agent.createSplashAd(param);
        splash.load(activity);
        splash.show(activity);
        // With the stub SDK a served ad reads 125 here, its 1.25 eCPM times 100. The tests expect
        // -1 before show.
        System.out.println("splash eCPM x100: " + splash.getPreEcpm());
        // Lets the splash's timed steps run. The tests expect it closed within 10 s of looper
        // time.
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
        // 10 s of looper time passes the interstitial's 2000 ms video end before the dialog is
        // closed.
        runMainLooper();
        // Only dismissing the dialog closes the interstitial.
        dismissLatestDialog();

        BaseVideoAdItem video = agent.createVideoAd(param);
        video.load(activity);
        video.show(activity);
        System.out.println("reward video eCPM x100: " + video.getPreEcpm());
        dismissLatestDialog();

        AdLoader loader = agent.createNativeAdLoader(param);
        loader.load(activity, 1, 0, 300);
        // A failed request leaves getNativeAds null, and then nothing is rendered.
        if (loader.getNativeAds() != null) {
            renderNativeAd(activity, loader.getNativeAds().get(0));
        }
    }

    /** Hands the host's containers to the ad, renders it in the activity and prints what it shows. */
    private static void renderNativeAd(Activity activity, BaseNativeAd ad) throws InterruptedException {
        FrameLayout adContainer = new FrameLayout(activity);
        FrameLayout logo = new FrameLayout(activity);
        FrameLayout icon = new FrameLayout(activity);
        FrameLayout media = new FrameLayout(activity);
        adContainer.addView(media);
        adContainer.addView(icon, 96, 96);
        // The container layout matches NativeAdTest: a 96×96 px icon and a 48×48 px logo inside
        // the ad container.
        adContainer.addView(logo, 48, 48);
        ad.setViews(adContainer, logo, icon, media, List.of(adContainer), List.of());
        activity.setContentView(ad.render(activity));
        // Glide decodes on its own threads, then sets the pictures on the main looper.
        for (int wait = 0; wait < 50 && ((ImageView) media.getChildAt(0)).getDrawable() == null; wait++) {
            Thread.sleep(100);
            runMainLooper();
        }
        System.out.println("native ad: title \"" + ad.getTitle() + "\", text \"" + ad.getDesc() + "\", media type "
                + ad.getMediaType() + ", type " + ad.getNativeAdType() + ", express " + ad.isNativeExpress());
        // A drawable that is still null here means the wait ran out.
        System.out.println("icon container shows " + ((ImageView) icon.getChildAt(0)).getDrawable());
        System.out.println("media container shows " + ((ImageView) media.getChildAt(0)).getDrawable());
        ad.destroy();
    }

    /** The user closes the ad that a dialog shows, if one does. */
    private static void dismissLatestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // With no dialog yet, or one already dismissed, there is nothing to do.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            runMainLooper();
        }
    }

    /** Lets the main looper run the ads' and the host's timed steps. */
    private static void runMainLooper() {
        // Advances Robolectric's looper clock by 10 s and runs each task due in that span, with no
        // real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    }
}
