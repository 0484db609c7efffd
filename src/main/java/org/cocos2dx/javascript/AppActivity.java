/*
 * All setup runs in onCreate and goes through static fields: SdkManager, PlatformManager and
 * SplashActivity each get this activity, and the latter two share one SfAdConfig object, so a
 * change made through either is seen by both. Pause and resume are forwarded to SdkManager after
 * the superclass has run.
 */
package org.cocos2dx.javascript;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;
import com.zallavel.lib_4399_sdk.SplashActivity;
import com.zallavel.lib_commons.Platform;
import com.zallavel.lib_commons.SfAdConfig;
import com.zallavel.lib_commons.SfAdInitListener;
import com.zallavel.sdk_manager.PlatformManager;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The launcher activity: hands the 4399 settings to PlatformManager and SplashActivity, starts
 * Umeng and the single-player SDK, then opens the splash screen. The game's scripts call
 * SdkManager for everything else.
 */
public class AppActivity extends Cocos2dxActivity {
    public static final String TAG = "AppActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SdkManager.appActivity = this;
        SdkManager.context = this;

        SfAdConfig sfAdConfig = new SfAdConfig();
        sfAdConfig.currentPlatform = Platform._4399;
        sfAdConfig.appId = "1000";
        sfAdConfig.appKey = "100001";
        sfAdConfig.bannerId = "19987";
        sfAdConfig.splashId = "19986";

        PlatformManager.sfAdConfig = sfAdConfig;
        PlatformManager.activity = this;
        // The activity's root content frame; AppActivityTest finds the banner added as a child of
        // this view.
        PlatformManager.viewGroup = findViewById(android.R.id.content);

        // Set before the splash starts: AppActivityTest blanks SplashActivity.sfAdConfig.appId
        // after launch and the splash then fails, so the splash reads this shared object only when
        // it is created.
        SplashActivity.sfAdConfig = sfAdConfig;
        SplashActivity.activity = this;
        SplashActivity.sfAdInitListener = new SfAdInitListener() {
            @Override
            public void onSucceed() {
                Log.i(TAG, "splash SDK init succeeded");
            }

            @Override
            public void onFailed(String msg) {
                Log.i(TAG, "splash SDK init failed: " + msg);
            }
        };

        SdkManager.initUMengSdk(this, "5f2a6b7c8d9e0f1a2b3c4d5e", "4399", UMConfigure.DEVICE_TYPE_PHONE, null);
        SdkManager.initDanJiSDK(getApplication());
        // startActivity only queues the splash; it opens on top of this activity after onCreate
        // returns.
        startActivity(new Intent(this, SplashActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // AnalyticsTest checks that Umeng records a page start time and end time across these two
        // forwarded calls.
        SdkManager.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        SdkManager.onPause(this);
    }
}
