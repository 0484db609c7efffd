package com.elvatix.adunion;

import android.app.Activity;

import com.elvatix.adunion.listener.OnAuRewardVideoAdListener;

/**
 * Stand-in for the ad union SDK's reward video (an ad network, not rebuilt here): it loads when
 * made, and show() plays a whole video at once, then loads the next one. It fails to show over an
 * activity that is finishing.
 */
public class AdUnionRewardVideo {
    private final Activity activity;
    private final String posId;
    private final OnAuRewardVideoAdListener listener;
    private boolean ready;

    public AdUnionRewardVideo(Activity activity, String posId, OnAuRewardVideoAdListener listener) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
        load();
    }

    private void load() {
        final String reason = AdPlaceholder.invalid("posId", posId);
        AdPlaceholder.post(new Runnable() {
            @Override
            public void run() {
                if (reason != null) {
                    listener.onVideoAdFailed(reason);
                    return;
                }
                ready = true;
                listener.onVideoAdLoaded();
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void show() {
        ready = false;
        AdPlaceholder.post(new Runnable() {
            @Override
            public void run() {
                if (activity.isFinishing()) {
                    listener.onVideoAdFailed("activity is finishing");
                    load();
                    return;
                }
                listener.onVideoAdShow();
                listener.onVideoAdComplete();
                listener.onVideoAdClosed();
                load();
            }
        });
    }
}
