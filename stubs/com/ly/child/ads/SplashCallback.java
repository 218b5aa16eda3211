// Stand-in for the host ad framework's splash screen callback (the program that loads this plug-in).
package com.ly.child.ads;

public interface SplashCallback {
    void onShow(SplashBridge splashBridge);

    void onFail();

    void onClose();
}
