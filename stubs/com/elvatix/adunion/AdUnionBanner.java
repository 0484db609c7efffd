package com.elvatix.adunion;

import android.app.Activity;
import android.graphics.Color;
import android.widget.TextView;

import com.elvatix.adunion.listener.OnAuBannerAdListener;

/**
 * Stand-in for the ad union SDK's banner (an ad network, not rebuilt here): an orange block of
 * banner size, 320 by 50 dp.
 */
public class AdUnionBanner {
    private final Activity activity;
    private final String posId;
    private final OnAuBannerAdListener listener;

    public AdUnionBanner(Activity activity, String posId, OnAuBannerAdListener listener) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAd() {
        final String reason = AdPlaceholder.invalid("posId", posId);
        AdPlaceholder.post(new Runnable() {
            @Override
            public void run() {
                if (reason != null) {
                    listener.onBannerFailed(reason);
                    return;
                }
                float density = activity.getResources().getDisplayMetrics().density;
                TextView view = AdPlaceholder.view(activity, "Banner Ad", Color.rgb(239, 108, 0));
                view.setMinimumWidth((int) (320 * density));
                view.setMinimumHeight((int) (50 * density));
                listener.onBannerLoaded(view);
            }
        });
    }
}
