package com.ly.plugins.aa;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;

import com.ly.child.PluginUtil;
import com.ly.utils.AppInfoUtil;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

/** The host's part for the tests: an activity, the agent, and what the host and the SDK log. */
@RunWith(RobolectricTestRunner.class)
public abstract class HostTestBase {
    /**
     * getInstance gives the same agent every time, as ToponAdsAgentTest checks.
     */
    protected final ToponAdsAgent agent = ToponAdsAgent.getInstance();
    protected Activity activity;

    @Before
    public void startHost() {
        // Each test gets a fresh, resumed activity, and AppInfoUtil is set up from it before any
        // ad call.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppInfoUtil.init(activity);
    }

    /** The lines that the host logged, or that the ad network stand-in did ("ATSDK"). */
    protected static List<String> logged(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    /**
     * Tests compare whole lists, so this must hold only the current test's lines.
     */
    protected static List<String> heard() {
        return logged(PluginUtil.TAG);
    }

    /**
     * Runs the main looper's tasks that fall due within millis; 0 runs only those already due.
     */
    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Taps the ad shown in the latest dialog, then dismisses the dialog. */
    protected static void tapAndDismissDialogAd() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0).performClick();
        // The tap comes first so that clicked is heard before closed. Idling then runs whatever
        // the dismiss posted.
        dialog.dismiss();
        idleFor(0);
    }
}
