/*
 * Static bridge that lets the Cocos2d-x JavaScript game reach the analytics and ad SDKs: each call
 * forwards to UmengSDKManager or PlatformManager. The static appActivity and context fields are
 * dereferenced without checks, so they must be set before any method that uses them runs. Ads
 * follow a fixed order: initSdk succeeds, preloadAd registers the slot maps and initializes video,
 * interstitial and banner, and only then do the show methods have something to show. SDK calls
 * that touch views are posted to the UI thread, while the video reward callback posts back to the
 * GL thread to call into JavaScript.
 */
package org.cocos2dx.javascript;

import android.app.Application;
import android.content.Context;
import android.os.Vibrator;
import android.util.Log;
import android.widget.Toast;

import com.zallavel.lib_commons.HeightAndWidthUtil;
import com.zallavel.lib_commons.NetStateReceiver;
import com.zallavel.lib_commons.SfAdInitListener;
import com.zallavel.lib_commons.SfBannerListener;
import com.zallavel.lib_commons.SfRewardVideoListener;
import com.zallavel.lib_umeng_sdk.UmengSDKManager;
import com.zallavel.sdk_manager.PlatformManager;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class SdkManager {
    public static AppActivity appActivity;
    public static Context context;

    private static Vibrator vibrator;

    /**
     * Both maps go from slot name to ad unit id and are filled only by preloadAd, then handed to
     * the platform's init calls.
     */
    public static Map<String, String> videoMap = new HashMap<>();//激励
    public static Map<String, String> insertMap = new HashMap<>();//插屏
    /**
     * Shared between showBanner and the banner load callback: showBanner clears it before it
     * requests a load, and onBannerLoaded sets it back to true.
     */
    private static boolean loadFirst = true;

    /**
     * 友盟初始化
     *
     * @param context      上下文
     * @param appKey       umeng appKey
     * @param channel      渠道名
     * @param deviceType   设备类型
     * @param pushSecretKey U-push消息推送密钥
     */
    public static void initUMengSdk(Context context, String appKey, String channel, int deviceType, String pushSecretKey) {
        UmengSDKManager.getInstance().init(context, appKey, channel, deviceType, pushSecretKey);
    }

    public static void onEventObject(String event_id, final String key, final String value) {
        // Runs on the UI thread and reports through the static context field, not through any
        // context passed in elsewhere.
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 未识别的 key 原样上报，null 时归为 userC
                String tempKey = key;
                Map<String, Object> map = new HashMap<>();
                if (key == null) {
                    tempKey = "userC";
                } else if (key.equals("userA")) {
                    tempKey = "userA";
                } else if (key.equals("userB")) {
                    tempKey = "userB";
                } else if (key.equals("userC")) {
                    tempKey = "userC";
                } else if (key.equals("userD")) {
                    tempKey = "userD";
                }
                // A null value is reported as "1", so onEventObject("lvl", null, null) sends event
                // "lvl" with {userC=1}.
                map.put(tempKey, value == null ? "1" : value);
                System.out.println("---------------" + event_id + (map.toString()));
                UmengSDKManager.getInstance().onEventObject(context, event_id, map);
            }
        });
    }

    /**
     * 友盟数据统计 onPause，onResume 页面统计调用
     *
     * @param context
     */
    public static void onPause(Context context) {
        UmengSDKManager.getInstance().onPause(context);
    }

    public static void onResume(Context context) {
        UmengSDKManager.getInstance().onResume(context);
    }

    /**
     * 广告初始化
     */
    public static void initDanJiSDK(Application app) {
        PlatformManager.initDanJiSDK(app, new SfAdInitListener() {
            @Override
            public void onFailed(String msg) {

            }

            @Override
            public void onSucceed() {

            }
        });
    }

    public static void initSdk() {
        // preloadAd runs only when platform init succeeds; on failure the slot maps stay empty and
        // nothing here retries.
        PlatformManager.initSDK(new SfAdInitListener() {
            @Override
            public void onSucceed() {
                preloadAd();
            }

            @Override
            public void onFailed(String msg) {

            }
        });
    }

    public static void initAnti() {
        PlatformManager.initAnti_addiction(new SfAdInitListener() {
            @Override
            public void onSucceed() {

            }

            @Override
            public void onFailed(String msg) {

            }
        });
    }

    /**
     * Slot key "1" is the name the show methods pass, so these keys must match the literal "1" in
     * showVideoAd and showInsertAd.
     */
    public static void preloadAd() {
        videoMap.put("1", "19988");
        insertMap.put("1", "19989");
        initVideoAd(videoMap, false);
        initInsertAd(insertMap);
        initBanner();
    }

    public static void initBanner() {
        // The banner height is one twentieth of the screen height in integer division, so a 1920
        // px screen gives 96.
        PlatformManager.initBanner(false, false, null, HeightAndWidthUtil.screenHeight / 20, new SfBannerListener() {
            @Override
            public void onBannerLoaded() {
                loadFirst = true;
            }

            @Override
            public void onBannerFailed(String msg) {

            }

            @Override
            public void onBannerClosed() {

            }
        });
    }

    public static void initInsertAd(Map<String, String> insertMap) {
        PlatformManager.initInsertAd(insertMap, new SfAdInitListener() {
            @Override
            public void onSucceed() {
                Log.d("---", "-----onSucceed-----");
            }

            @Override
            public void onFailed(String msg) {

            }
        });
    }

    public static void initVideoAd(Map<String, String> videoMap, boolean isDebug) {
        // isDebug is passed straight through; preloadAd always passes false.
        PlatformManager.initVideoAd(videoMap, isDebug);
    }

    /**
     * 激励视频广告
     */
    public static void showVideoAd(final String funName, String args) {
        Log.d("---", "-----showVideoAd-----");
        // With no network, the method shows a toast and returns before any SDK call, so the
        // JavaScript callback never fires.
        if (!NetStateReceiver.isNetworkAvailable(appActivity)) {
            appActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(appActivity, "当前网络异常", Toast.LENGTH_SHORT).show();
                }
            });
            return;
        }
        PlatformManager.showVideoAd("1", new SfRewardVideoListener() {
            @Override
            public void onVideoAdLoaded() {

            }

            @Override
            public void onVideoAdSkip() {

            }

            @Override
            public void onVideoAdShow() {

            }

            @Override
            public void onVideoAdFailed(String msg) {
                appActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(appActivity, "暂无广告", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onVideoAdReward() {
                // The reward is delivered on the GL thread as evalString(funName + "()"), so
                // funName must name a global no-argument function: "onReward" becomes
                // "onReward()".
                appActivity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString(funName + "()");
                    }
                });
            }
        });
    }

    private static void reLoad() {
        // Repeats initSdk: platform init runs again, and the slots are re-registered and preloaded
        // only if it succeeds.
        PlatformManager.initSDK(new SfAdInitListener() {
            @Override
            public void onSucceed() {
                preloadAd();
            }

            @Override
            public void onFailed(String msg) {

            }
        });
    }

    public static void showBanner() {
        Log.d("---", "-----showBanner-----");
        // Because onBannerLoaded sets loadFirst back to true, a completed load makes the next call
        // load again. showExistBanner is reached only when a load was requested and has not
        // completed since, for example after a failed load.
        if (loadFirst) {
            loadFirst = false;
            PlatformManager.loadBanner();
        } else {
            showExistBanner();
        }
    }

    public static void showExistBanner() {
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PlatformManager.showExistBanner();
            }
        });
    }

    public static void showInsertAd(String args) {
        // args is only logged; slot "1" is always the one shown.
        Log.d("---", "-----args-----" + args);
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PlatformManager.showInsertAd("1");
            }
        });
    }

    public static void hideBanner() {
        Log.d("---", "-----hideBanner-----");
        // Hiding runs on the UI thread, as showExistBanner and showInsertAd do, and does not touch
        // loadFirst.
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PlatformManager.hideBanner();
            }
        });
    }

}
