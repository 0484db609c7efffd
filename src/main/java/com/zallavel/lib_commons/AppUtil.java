/*
 * Reads the running app's label and launcher icon through PackageManager; getBitmap rasterises the
 * icon drawable onto a new ARGB_8888 bitmap that matches the drawable's intrinsic size.
 */
package com.zallavel.lib_commons;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public class AppUtil {

    /**
     * The app's label from the manifest.
     */
    public static String getAppName(Context context) {
        PackageManager pm = context.getPackageManager();
        return pm.getApplicationLabel(context.getApplicationInfo()).toString();
    }

    /**
     * The app's icon drawn into a bitmap of its own size.
     */
    public static Bitmap getBitmap(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        Drawable drawable = context.getPackageManager().getApplicationIcon(info);
        // createBitmap throws if either size is zero or less, and a drawable with no intrinsic
        // size reports -1.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Without bounds the drawable keeps its default empty rectangle and draws nothing, so the
        // bitmap would stay transparent.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }
}
