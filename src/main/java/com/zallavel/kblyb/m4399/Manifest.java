/*
 * Declares the app's custom permission names as string constants grouped in a nested permission
 * class.
 */
package com.zallavel.kblyb.m4399;

public final class Manifest {
    public Manifest() {
    }

    public static final class permission {
        public static final String KW_SDK_BROADCAST = "com.zallavel.kblyb.m4399.permission.KW_SDK_BROADCAST";
        public static final String TT_PANGOLIN = "com.zallavel.kblyb.m4399.openadsdk.permission.TT_PANGOLIN";
        public permission() {
        }
    }
}
