package com.zallavel.lib_commons;

/**
 * Reward video events; onVideoAdReward means the video was watched and the reward is due.
 */
public interface SfRewardVideoListener {
    void onVideoAdLoaded();

    void onVideoAdShow();

    void onVideoAdReward();

    void onVideoAdSkip();

    void onVideoAdFailed(String msg);
}
