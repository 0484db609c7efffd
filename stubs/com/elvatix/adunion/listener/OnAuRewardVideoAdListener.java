package com.elvatix.adunion.listener;

/**
 * Stand-in for a callback of the ad union SDK (an ad network, not rebuilt here).
 */
public interface OnAuRewardVideoAdListener {
    void onVideoAdLoaded();

    void onVideoAdShow();

    void onVideoAdFailed(String msg);

    void onVideoAdComplete();

    void onVideoAdClosed();

    void onVideoAdClicked();
}
