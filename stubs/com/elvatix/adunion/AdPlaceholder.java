package com.elvatix.adunion;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Part of the stand-in for the ad union SDK (an ad network, not rebuilt here): every ad is a plain
 * coloured block with a word on it, and every callback comes on the main thread.
 */
class AdPlaceholder {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    static void post(Runnable task) {
        MAIN.post(task);
    }

    static void postDelayed(Runnable task, long delayMillis) {
        MAIN.postDelayed(task, delayMillis);
    }

    /** Null when the id is usable, else the reason the SDK gives. */
    static String invalid(String name, String id) {
        return TextUtils.isEmpty(id) ? name + " is empty" : null;
    }

    static TextView view(Context context, String word, int color) {
        TextView view = new TextView(context);
        view.setText(word);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(color);
        view.setGravity(Gravity.CENTER);
        return view;
    }
}
