package com.ly.plugins.aa;

import android.app.Activity;

import com.ly.child.ads.AdSourceParam;
import com.ly.utils.AppInfoUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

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

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppInfoUtil.init(activity);

        ToponAdsAgent agent = ToponAdsAgent.getInstance();
        agent.init(activity);
        System.out.println("agent " + agent.getAdAgentName() + ", optional permissions " + agent.getOptionalPermissionList());
        agent.loadAdSource(activity, new AdSourceParam(appId, appKey));
    }
}
