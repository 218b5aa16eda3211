/*
 * Tests the agent itself: that it is a single shared instance, its init and name, and the optional
 * permissions it lists. It also tests how loadAdSource starts the SDK from an app id and key,
 * reading the host's debug flag and CHANNEL meta-data. ATSDK logs each init it gets, so counting
 * its log lines counts SDK inits.
 */
package com.ly.plugins.aa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.os.Bundle;

import com.anythink.core.api.ATSDK;
import com.ly.child.ads.AdSourceParam;

import org.junit.Test;

import java.util.List;

public class ToponAdsAgentTest extends HostTestBase {

    @Test
    public void agentStartsAndNamesItsPermissions() {
        assertSame(agent, ToponAdsAgent.getInstance());
        agent.init(activity);
        assertEquals(List.of("agent Topon: init success"), heard());
        assertEquals("Topon", agent.getAdAgentName());
        assertEquals(List.of("android.permission.READ_PHONE_STATE", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.ACCESS_FINE_LOCATION"), agent.getOptionalPermissionList());
    }

    @Test
    public void adSourceInitialisesTheSdkWithTheHostsDebugFlagAndChannel() {
        // Edits the installed package's info in Robolectric's package manager, so the host reads a
        // debuggable app with CHANNEL set to store.
        ApplicationInfo appInfo = shadowOf(activity.getPackageManager())
                .getInternalMutablePackageInfo(activity.getPackageName()).applicationInfo;
        appInfo.flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        appInfo.metaData = new Bundle();
        appInfo.metaData.putString("CHANNEL", "store");

        agent.loadAdSource(activity, new AdSourceParam("app-source", "key-source"));
        // The SDK is expected to receive debug=true and channel=store from the flag and meta-data
        // set above.
        assertEquals(List.of("init appId=app-source appKey=key-source debug=true channel=store"), logged(ATSDK.TAG));
        assertEquals(List.of("agent Topon: ad source success"), heard());
    }

    @Test
    public void onlyANewAppIdInitialisesTheSdkAgain() {
        agent.loadAdSource(activity, new AdSourceParam("app-first", "key"));
        agent.loadAdSource(activity, new AdSourceParam("app-first", "key"));
        // The same app id a second time starts no new SDK init.
        assertEquals(1, logged(ATSDK.TAG).size());
        agent.loadAdSource(activity, new AdSourceParam("app-second", "key"));
        assertEquals(2, logged(ATSDK.TAG).size());
        // Every call still reports success, so 3 calls give 3 success lines.
        assertEquals(3, heard().stream().filter("agent Topon: ad source success"::equals).count());
    }

    @Test
    public void anEmptyOrMissingAppIdFailsWith1001() {
        agent.loadAdSource(activity, new AdSourceParam("", "key"));
        assertEquals(List.of("agent Topon: ad source failed code=1001"), heard());
        // An empty id fails before reaching the SDK, which logs nothing.
        assertEquals(List.of(), logged(ATSDK.TAG));
        agent.loadAdSource(activity, new AdSourceParam("app-inited", "key"));
        agent.loadAdSource(activity, new AdSourceParam(null, "key"));
        // A null id fails too, even after a successful load. The success at index 1 puts this
        // failure at index 2.
        assertEquals("agent Topon: ad source failed code=1001", heard().get(2));
    }
}
