package com.elvatix.adunion.listener;

import android.view.View;

/**
 * Stand-in for a callback of the ad union SDK (an ad network, not rebuilt here).
 */
public interface OnAuBannerAdListener {
    void onBannerLoaded(View view);

    void onBannerFailed(String msg);

    void onBannerClosed();

    void onBannerClicked();
}
