// Stand-in for the AnyThink ad SDK's error (an ad service, not rebuilt): a code and its text.
package com.anythink.core.api;

public class AdError {
    private final String mCode;
    private final String mDesc;

    public AdError(String code, String desc) {
        mCode = code;
        mDesc = desc;
    }

    public String getCode() {
        return mCode;
    }

    public String getDesc() {
        return mDesc;
    }

    public String getPlatformCode() {
        return mCode;
    }

    public String getPlatformMSG() {
        return mDesc;
    }

    public String getFullErrorInfo() {
        return "code=" + mCode + ", desc=" + mDesc;
    }

    @Override
    public String toString() {
        return getFullErrorInfo();
    }
}
