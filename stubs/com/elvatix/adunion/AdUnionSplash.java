package com.elvatix.adunion;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;

import com.elvatix.adunion.listener.OnAuSplashAdListener;

/**
 * Stand-in for the ad union SDK's splash ad (an ad network, not rebuilt here): a blue block fills
 * the container and is dismissed after DURATION_MILLIS.
 */
public class AdUnionSplash {
    public static final long DURATION_MILLIS = 3000;

    public void loadSplashAd(final Activity activity, final ViewGroup container, String posId, final OnAuSplashAdListener listener) {
        final String reason = AdPlaceholder.invalid("posId", posId);
        AdPlaceholder.post(new Runnable() {
            @Override
            public void run() {
                if (reason != null) {
                    listener.onSplashLoadFailed(reason);
                    return;
                }
                container.addView(AdPlaceholder.view(activity, "Splash Ad", Color.rgb(21, 101, 192)),
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                listener.onSplashExposure();
                AdPlaceholder.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        listener.onSplashDismissed();
                    }
                }, DURATION_MILLIS);
            }
        });
    }
}
