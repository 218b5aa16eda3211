// Stand-in for the AnyThink ad SDK's shown-ad information (an ad service, not rebuilt): its eCPM.
package com.anythink.core.api;

public class ATAdInfo {
    private final double mEcpm;

    public ATAdInfo(double ecpm) {
        mEcpm = ecpm;
    }

    public double getEcpm() {
        return mEcpm;
    }
}
