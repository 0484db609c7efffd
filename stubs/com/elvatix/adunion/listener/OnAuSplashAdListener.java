package com.elvatix.adunion.listener;

/**
 * Stand-in for a callback of the ad union SDK (an ad network, not rebuilt here).
 */
public interface OnAuSplashAdListener {
    void onSplashExposure();

    void onSplashDismissed();

    void onSplashLoadFailed(String msg);

    void onSplashClicked();
}
