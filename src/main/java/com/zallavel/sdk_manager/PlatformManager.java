/*
 * Routes ad, login, anti-addiction and lifecycle calls from the game to one PlatformCommon
 * implementation. The implementation is chosen by sfAdConfig.currentPlatform and loaded by class
 * name through reflection, so no platform module is referenced at compile time. Callers must
 * assign the static sfAdConfig before the first call, and should also assign activity and
 * viewGroup, because most wrappers read those two fields at each call. Once created, the
 * implementation is cached for the process, so changing currentPlatform later has no effect.
 */
package com.zallavel.sdk_manager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import com.zallavel.lib_commons.PlatformCommon;
import com.zallavel.lib_commons.SfAdConfig;
import com.zallavel.lib_commons.SfAdInitListener;
import com.zallavel.lib_commons.SfBannerListener;
import com.zallavel.lib_commons.SfInsertAdListener;
import com.zallavel.lib_commons.SfRewardVideoListener;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;

/**
 * @Description 广告平台的管理者
 * 使用反射装载广告平台管理者
 */

public class PlatformManager {

    /**
     * Cached implementation. It stays null until a reflective lookup succeeds.
     */
    private static PlatformCommon _instance;
    /**
     * Must be non-null before the first wrapper call. Its currentPlatform picks the
     * implementation, initBanner reads bannerId from it, and initSDK, initDanJiSDK and
     * initAnti_addiction hand the whole object to the platform.
     */
    public static SfAdConfig sfAdConfig;
    /**
     * Read afresh by initSDK, initBanner, initInsertAd and loadBanner on every call, not captured
     * once, so reassigning it changes what later calls receive.
     */
    public static ViewGroup viewGroup;
    /**
     * Read afresh on every call by most wrappers, so it should point at the activity the current
     * call concerns.
     */
    public static Activity activity;

    /**
     * Synchronized so that two threads making the first call at once cannot each build and store
     * an instance.
     */
    private synchronized static PlatformCommon getInstance() {
        if (_instance == null) {
            System.out.println(sfAdConfig.currentPlatform);
            // Switching on a null currentPlatform throws NullPointerException. A constant with no
            // case below leaves _instance null.
            switch (sfAdConfig.currentPlatform) {
                case _233: {
                    _instance = getPlatformCommon("com.zallavel.lib_233_sdk.Platform233Manager");
                    break;
                }
                case _4399: {
                    _instance = getPlatformCommon("com.zallavel.lib_4399_sdk.Platform4399Manager");
                    break;
                }
                case OPPO: {
                    _instance = getPlatformCommon("com.zallavel.lib_oppo_sdk.OppoManager");
                    break;
                }
                case XIAOMI: {
                    _instance = getPlatformCommon("com.zallavel.lib_xiaomi_sdk.XiaoMiManager");
                    break;
                }
                case VIVO: {
                    _instance = getPlatformCommon("com.zallavel.lib_vivo_sdk.VivoManager");
                    break;
                }
                case GOOGLE: {
                    _instance = getPlatformCommon("com.zallavel.sdkad.GoogleManager");
                    break;
                }
                case BYTEDANCE: {
                    _instance = getPlatformCommon("com.zallavel.lib_gdt_sdk.OppoManager");
                    break;
                }
                case OHAYOO: {
                    _instance = getPlatformCommon("com.zallavel.lib_ohayoo_sdk.OppoManager");
                    break;
                }
            }
        }
        // If no instance could be built, _instance is still null, so the next call retries the
        // lookup. Meanwhile the calling wrapper throws NullPointerException when it dereferences
        // the result.
        return _instance;
    }



    public static void initSDK(final SfAdInitListener sfAdInitListener) {
        // Wraps the caller's listener so that onSucceed and onFailed reach it unchanged. A null
        // caller listener only fails when the platform fires a callback.
        getInstance().initSDK(viewGroup, sfAdConfig, activity, new SfAdInitListener() {
            @Override
            public void onSucceed() {
                sfAdInitListener.onSucceed();
            }

            @Override
            public void onFailed(String msg) {
                sfAdInitListener.onFailed(msg);
            }
        });
    }

    public static void initBanner(boolean isMatchScreen, boolean isWarpContent, Integer width, Integer height, final SfBannerListener sfBannerListener) {
        // proportion and dpi are always passed as 0. The ad slot comes from sfAdConfig.bannerId
        // rather than from an argument.
        getInstance().initBanner(viewGroup, sfAdConfig.bannerId, isMatchScreen, isWarpContent, width, height, 0, 0, activity, new SfBannerListener() {
            @Override
            public void onBannerLoaded() {
                sfBannerListener.onBannerLoaded();
            }

            @Override
            public void onBannerFailed(String msg) {
                sfBannerListener.onBannerFailed(msg);
            }

            @Override
            public void onBannerClosed() {
                sfBannerListener.onBannerClosed();
            }
        });
    }

    public static void initInsertAd(Map<String, String> insertAdPositionMap, final SfAdInitListener sfAdInitListener) {
        // Adapts the platform's SfInsertAdListener to the caller's SfAdInitListener, mapping
        // onSucceed and onFailed one to one. width and height go out as 0.
        getInstance().initInsertAd(viewGroup, insertAdPositionMap, 0, 0, activity, new SfInsertAdListener() {
            @Override
            public void onSucceed() {
                sfAdInitListener.onSucceed();
            }

            @Override
            public void onFailed(String msg) {
                sfAdInitListener.onFailed(msg);
            }
        });
    }

    public static void initVideoAd(Map<String, String> videoPositionMap,boolean isVertical) {
        // Passes no listener, so load results are not reported back through this wrapper. width
        // and height go out as 0.
        getInstance().initVideoAd(activity, videoPositionMap,0,0,isVertical);
    }

    public static void showVideoAd(String advertId, final SfRewardVideoListener sfRewardVideoListener) {
        // Forwards all five reward-video callbacks, in whatever order the platform fires them, to
        // the caller's listener.
        getInstance().showVideoAd(activity, advertId, new SfRewardVideoListener() {
            @Override
            public void onVideoAdLoaded() {
               sfRewardVideoListener.onVideoAdLoaded();
            }

            @Override
            public void onVideoAdShow() {
                sfRewardVideoListener.onVideoAdShow();
            }

            @Override
            public void onVideoAdReward() {
               sfRewardVideoListener.onVideoAdReward();
            }

            @Override
            public void onVideoAdSkip() {
                sfRewardVideoListener.onVideoAdSkip();
            }

            @Override
            public void onVideoAdFailed(String msg) {
               sfRewardVideoListener.onVideoAdFailed(msg);
            }
        });
    }

    public static void destroyAd() {
        getInstance().destroyAd();
    }

    public static void loadBanner() {
        getInstance().loadBanner(activity,viewGroup);
    }

    public static void showExistBanner() {
        getInstance().showExistBanner();
    }

    public static void showInsertAd(String advertId) {
        getInstance().showInsertAd(activity, advertId);
    }

    public static void hideBanner() {
        getInstance().hideBanner();
    }


    //生成platformCommon
    private static PlatformCommon getPlatformCommon(String managerName) {
        // Starts null, so every caught reflective failure falls through to a null return.
        PlatformCommon platformCommon = null;
        // The named class needs a public no-argument constructor. A missing class, a missing or
        // inaccessible constructor, or an exception thrown by the constructor is logged under tag
        // "error" and swallowed. A class that does not implement PlatformCommon throws
        // ClassCastException, which is not caught here.
        try {
            //通过类加载器加载对应平台的平台管理者
            Class<?> clazz = Class.forName(managerName);
            //获取构造方法
            Constructor<?> constructor = clazz.getConstructor();
            //实例化
            platformCommon = (PlatformCommon) constructor.newInstance();
        } catch (ClassNotFoundException e) {
            Log.e("error", "--------ClassNotFoundException--------" + e.getMessage());
        } catch (NoSuchMethodException e) {
            Log.e("error", "--------NoSuchMethodException--------" + e.getMessage());
        } catch (IllegalAccessException e) {
            Log.e("error", "--------IllegalAccessException--------" + e.getMessage());
        } catch (InstantiationException e) {
            Log.e("error", "--------InstantiationException--------" + e.getMessage());
        } catch (InvocationTargetException e) {
            Log.e("error", "--------InvocationTargetException-----" + e.getMessage());
        }
        return platformCommon;
    }


    public static void initDanJiSDK(Application application, final SfAdInitListener sfAdInitListener) {
        // Follows the same forwarding pattern as initSDK, but passes the caller's Application
        // instead of the stored viewGroup and activity.
        getInstance().initDanJiSdk(application, sfAdConfig, new SfAdInitListener() {
            @Override
            public void onSucceed() {
                sfAdInitListener.onSucceed();
            }

            @Override
            public void onFailed(String msg) {
                sfAdInitListener.onFailed(msg);
            }
        });
    }

    public static void requestPermission() {
        getInstance().requestPermission(activity);
    }

    public static void login(Context context) {
        // Uses the context passed in, not the stored activity.
        getInstance().Login(context);
    }

    public static void onDestroy() {
        // Passes the stored activity to the interface's onDestory method.
        getInstance().onDestory(activity);
    }

    public static void jumpLeisureSubject() {
        getInstance().jumpLeisureSubject();
    }

    public static void GetVerifiedInfo() {
        getInstance().GetVerifiedInfo();
    }

    public static void exit() {
        getInstance().exit(activity);
    }

    public static void initIconAd(String id) {
        // The icon wrappers map onto the interface's float-icon methods. Hiding needs only the id,
        // with no activity.
        getInstance().initFloatIconAd(activity, id);
    }

    public static void showIconAd(String id, int left, int top) {
        getInstance().showFloatIconAd(activity, id, left, top);
    }

    public static void hideIconAd(String id) {
        getInstance().hideFloatIconAd(id);
    }

    public static void onPause() {
        // Passes the stored activity, not one supplied by the caller, to the platform's pause
        // hook. onResume below does the same.
        getInstance().onPause(activity);
    }

    public static void onResume() {
        getInstance().onResume(activity);
    }

    public static void initAnti_addiction(SfAdInitListener listener){
        // Unlike the other init wrappers, hands the caller's listener straight to the platform
        // without a forwarding wrapper.
        getInstance().initAnti_addiction(sfAdConfig,activity,listener);
    }
}
