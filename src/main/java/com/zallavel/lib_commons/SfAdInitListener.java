package com.zallavel.lib_commons;

/**
 * Result of an SDK or ad initialisation.
 */
public interface SfAdInitListener {
    void onSucceed();

    void onFailed(String msg);
}
