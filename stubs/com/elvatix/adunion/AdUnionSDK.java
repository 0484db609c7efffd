package com.elvatix.adunion;

import android.content.Context;

import com.elvatix.adunion.core.AdUnionEnv;
import com.elvatix.adunion.listener.OnAuInitListener;

/**
 * Stand-in for the ad union SDK's entry point (an ad network, not rebuilt here): an empty app id
 * fails, any other enables the SDK in AdUnionEnv.
 */
public class AdUnionSDK {

    public static void init(Context context, String appId, OnAuInitListener listener) {
        init(context, appId, false, listener);
    }

    public static void init(final Context context, String appId, boolean debug, final OnAuInitListener listener) {
        final String reason = AdPlaceholder.invalid("appId", appId);
        AdPlaceholder.post(new Runnable() {
            @Override
            public void run() {
                if (reason != null) {
                    listener.onFailed(reason);
                    return;
                }
                AdUnionEnv.setContext(context.getApplicationContext());
                AdUnionEnv.setEnabled(true);
                listener.onSucceed();
            }
        });
    }
}
