// Stand-in for the AnyThink ad SDK's splash eye ad (an ad service, not rebuilt): none is served.
package com.anythink.splashad.api;

public interface IATSplashEyeAd {
}
