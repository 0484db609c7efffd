/*
 * Thin wrapper over the Umeng analytics library. init configures the SDK through UMConfigure, and
 * the other methods forward events and pause/resume signals unchanged to MobclickAgent.
 */
package com.zallavel.lib_umeng_sdk;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.Map;

public class UmengSDKManager {
    /**
     * Created on the first getInstance call and kept for the process. The manager holds no other
     * state, so every method behaves the same whichever instance is used.
     */
    private static UmengSDKManager instance;

    public static UmengSDKManager getInstance() {
        if (instance == null) {
            instance = new UmengSDKManager();
        }
        return instance;
    }

    public void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        UMConfigure.init(context, appKey, channel, deviceType, pushSecret);
        // Settings applied after UMConfigure.init: page collection uses LEGACY_MANUAL mode, events
        // from several processes are reported together, and SDK logging is off.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_MANUAL);
        UMConfigure.setProcessEvent(false);//设置多进程是否分开上报，false是不分开上报 true就是分开上报
        UMConfigure.setLogEnabled(false);// 关闭日志
    }

    public void onEventObject(Context context, String eventId, Map<String, Object> map) {
        MobclickAgent.onEventObject(context, eventId, map);
    }

    public void onPause(Context context) {
        MobclickAgent.onPause(context);
    }

    public void onResume(Context context) {
        MobclickAgent.onResume(context);
    }

}
