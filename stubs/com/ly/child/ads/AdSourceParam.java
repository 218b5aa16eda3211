// Stand-in for the host ad framework's ad source parameters (the program that loads this plug-in).
package com.ly.child.ads;

public class AdSourceParam {
    private final String mAppId;
    private final String mAppKey;

    public AdSourceParam(String appId, String appKey) {
        mAppId = appId;
        mAppKey = appKey;
    }

    public String getAppId() {
        return mAppId;
    }

    public String getAppKey() {
        return mAppKey;
    }
}
