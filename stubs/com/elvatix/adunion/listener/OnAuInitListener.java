package com.elvatix.adunion.listener;

/**
 * Stand-in for a callback of the ad union SDK (an ad network, not rebuilt here).
 */
public interface OnAuInitListener {
    void onSucceed();

    void onFailed(String msg);
}
