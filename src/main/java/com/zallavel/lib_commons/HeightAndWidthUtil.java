package com.zallavel.lib_commons;

import android.content.res.Resources;

public class HeightAndWidthUtil {
    /**
     * The screen's height in pixels, read when the class loads.
     */
    public static int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
}
