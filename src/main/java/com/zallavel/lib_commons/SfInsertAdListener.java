package com.zallavel.lib_commons;

/**
 * Result of loading an interstitial ad.
 */
public interface SfInsertAdListener {
    void onSucceed();

    void onFailed(String msg);
}
