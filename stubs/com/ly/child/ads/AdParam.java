// Stand-in for the host ad framework's ad parameters (the program that loads this plug-in).
package com.ly.child.ads;

public class AdParam {
    final String mAdPlacementId;

    public AdParam(String adPlacementId) {
        mAdPlacementId = adPlacementId;
    }
}
