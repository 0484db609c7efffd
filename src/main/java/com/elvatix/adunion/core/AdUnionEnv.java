/*
 * Holds process-wide ad settings in static fields: a channel string, an enabled flag, the Context
 * and a mode string that starts as "1". Callers write these through the setters and read them from
 * anywhere. getPackageName and setModeIfFileExists both read the Context, so setContext should
 * come first.
 */
package com.elvatix.adunion.core;

import android.content.Context;

import java.io.File;

public class AdUnionEnv {

    private static String channel;
    private static boolean enabled;
    private static Context context;
    private static String mode = "1";

    public static String getChannel() {
        return channel;
    }

    public static Context getContext() {
        return context;
    }

    public static String getMode() {
        return mode;
    }

    public static String getPackageName() {
        // Returns an empty string, not null, while no Context has been set.
        return context == null ? "" : context.getPackageName();
    }

    public static String getVersion() {
        return "1.3.9";
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setChannel(String channel) {
        AdUnionEnv.channel = channel;
    }

    public static void setContext(Context context) {
        AdUnionEnv.context = context;
    }

    public static void setEnabled(boolean enabled) {
        AdUnionEnv.enabled = enabled;
    }

    /**
     * Changes the mode only if the named file is present in the app's internal files directory,
     * and then returns true. Otherwise it returns false and leaves the mode as it was. Requires
     * setContext to have been called.
     */
    public static boolean setModeIfFileExists(String fileName, String mode) {
        boolean ok;

        // 文件的存在则修改
        File file = new File(context.getFilesDir(), fileName);
        if (file.exists()) {
            AdUnionEnv.mode = mode;
            ok = true;
        } else {
            ok = false;
        }

        return ok;
    }
}
