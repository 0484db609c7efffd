/*
 * Checks ConnectivityManager's active network; getActiveNetworkInfo gives null when there is none,
 * so that case yields false rather than throwing.
 */
package com.zallavel.lib_commons;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetStateReceiver {

    /**
     * True while a network is connected.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
