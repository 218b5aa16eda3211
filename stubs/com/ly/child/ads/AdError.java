// Stand-in for the host ad framework's error (the program that loads this plug-in): the host's
// code, with the ad SDK's own code and text when the SDK gave them.
package com.ly.child.ads;

public class AdError {
    private final int mCode;
    private final String mMsg;
    private String mSdkCode;
    private String mSdkMsg;

    public AdError(int code) {
        this(code, null);
    }

    public AdError(int code, String msg) {
        mCode = code;
        mMsg = msg;
    }

    public void setSdkCode(String sdkCode) {
        mSdkCode = sdkCode;
    }

    public void setSdkMsg(String sdkMsg) {
        mSdkMsg = sdkMsg;
    }

    @Override
    public String toString() {
        return "code=" + mCode + (mMsg == null ? "" : " msg=" + mMsg)
                + (mSdkCode == null ? "" : " sdkCode=" + mSdkCode)
                + (mSdkMsg == null ? "" : " sdkMsg=" + mSdkMsg);
    }
}
