package com.elvatix.adunion;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;

import com.elvatix.adunion.listener.OnAuInterstitialAdListener;

/**
 * Stand-in for the ad union SDK's interstitial (an ad network, not rebuilt here): it loads when
 * made, shows a purple block in a dialog, and loads the next one when that dialog closes.
 */
public class AdUnionInterstitial {
    private final Activity activity;
    private final String posId;
    private final OnAuInterstitialAdListener listener;
    private boolean loaded;

    public AdUnionInterstitial(Activity activity, String posId, OnAuInterstitialAdListener listener) {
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
                    listener.onInterstitialLoadFailed(reason);
                    return;
                }
                loaded = true;
                listener.onInterstitialLoaded();
            }
        });
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(AdPlaceholder.view(activity, "Interstitial Ad", Color.rgb(106, 27, 154)));
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                listener.onInterstitialClosed();
                load();
            }
        });
        dialog.show();
    }
}
