/*
 * Callbacks for a banner loading, failing with a message, or closing.
 */
package com.zallavel.lib_commons;

/**
 * Banner ad events.
 */
public interface SfBannerListener {
    void onBannerLoaded();

    void onBannerFailed(String msg);

    void onBannerClosed();
}
