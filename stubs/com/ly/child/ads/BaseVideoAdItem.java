// Stand-in for the host ad framework's reward video item (the program that loads this plug-in).
package com.ly.child.ads;

public abstract class BaseVideoAdItem extends BaseAdItem {
    public BaseVideoAdItem(AdParam adParam) {
        super(adParam);
    }

    protected void onReward() {
        report("reward", null);
    }
}
