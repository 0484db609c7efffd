package org.cocos2dx.lib;

import android.util.Log;

/**
 * Stand-in for the Cocos2d-x bridge into the JS engine. There is no JS engine here, so the script
 * is logged under TAG instead of evaluated.
 */
public class Cocos2dxJavascriptJavaBridge {
    public static final String TAG = "JavascriptJavaBridge";

    public static void evalString(String value) {
        Log.i(TAG, value);
    }
}
