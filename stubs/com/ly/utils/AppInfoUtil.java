// Stand-in for the host ad framework's AppInfoUtil (the program that loads this plug-in): reads
// the app's ApplicationInfo, from the application context that the host hands it at start.
package com.ly.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class AppInfoUtil {
    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static boolean isDebug() {
        return (sContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** The channel that the app's manifest names in its meta-data "CHANNEL", or null. */
    public static String getAppChannelId() throws PackageManager.NameNotFoundException {
        Bundle metaData = sContext.getPackageManager()
                .getApplicationInfo(sContext.getPackageName(), PackageManager.GET_META_DATA).metaData;
        return metaData == null ? null : metaData.getString("CHANNEL");
    }
}
