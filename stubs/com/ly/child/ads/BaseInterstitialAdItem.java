// Stand-in for the host ad framework's interstitial item (the program that loads this plug-in).
package com.ly.child.ads;

public abstract class BaseInterstitialAdItem extends BaseAdItem {
    public BaseInterstitialAdItem(AdParam adParam) {
        super(adParam);
    }
}
