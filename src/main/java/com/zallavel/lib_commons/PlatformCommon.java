package com.zallavel.lib_commons;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.ViewGroup;

import java.util.Map;

/**
 * Each implementation is created by PlatformManager through reflection from a fully qualified
 * class name, so it needs a public no-argument constructor. PlatformManager keeps one instance per
 * process and never replaces it. PlatformManager passes its static activity and viewGroup at call
 * time, so calls see whatever those fields hold at that moment. Through PlatformManager,
 * initBanner always gets proportion and dpi of 0, and initInsertAd and initVideoAd always get
 * width and height of 0. Implementations must handle those zeros. Listeners passed in here are
 * wrappers that forward each callback to the caller's listener.
 */
public interface PlatformCommon {

    /**
     * 请求权限
     */
    void requestPermission(Activity activity);

    /**
     * 平台的登陆
     */
    void Login(Context context);

    /**
     * 初始化SDK
     *
     * @param viewGroup  放广告的容器
     * @param adConfig   配置项
     * @param activity   对应的activity
     * @param adListener 初始化的监听
     */
    void initSDK(ViewGroup viewGroup, SfAdConfig adConfig, Activity activity, SfAdInitListener adListener);

    /**
     * 初始化单机SDK
     * @param application application
     * @param adConfig    配置项
     * @param adListener  初始化的监听
     */
    void initDanJiSdk(Application application, SfAdConfig adConfig, SfAdInitListener adListener);

    /**
     * 初始化防沉迷
     * @param adConfig   配置项
     * @param activity   对应的activity
     * @param adListener 初始化的监听
     */
    void initAnti_addiction(SfAdConfig adConfig, Activity activity,SfAdInitListener adListener);

    /**
     * 初始化banner
     *
     *  @param viewGroup     放广告的容器
     *  @param bannerId      广告位ID
     *  @param isMatchScreen banner宽度占满屏幕
     *  @param isWarpContent banner的高度是否自适应
     *  @param width         banner宽度
     *  @param height        banner高度
     *  @param proportion    banner缩放比例
     *  @param dpi           banner支持dpi
     *  @param activity      activity
     *  @param adListener    监听
     */
    void initBanner(ViewGroup viewGroup, String bannerId, boolean isMatchScreen, boolean isWarpContent, Integer width, Integer height, float proportion, float dpi, Activity activity, SfBannerListener adListener);

    /**
     * 初始化插屏广告
     *
     * @param activity 对应的activity
     * @param viewGroup 放广告的容器
     * @param insertAdPositionMap 广告位id集合
     * @param adListener 监听
     */
    void initInsertAd(ViewGroup viewGroup, Map<String, String> insertAdPositionMap, float width, float height,Activity activity, SfInsertAdListener adListener);

    /**
     * 显示插屏广告
     *
     * @param activity   activity
     * @param advertId 广告位ID
     */
    void showInsertAd(Activity activity, String advertId);

    /**
     * 初始化激励视频广告
     *
     * @param videoPositionMap 广告ID集合
     * @param isVertical 是否是竖屏
     */
    void initVideoAd(Activity activity, Map<String, String> videoPositionMap, float width, float height, boolean isVertical);

    /**
     * 显示激励视频广告
     *
     * @param activity   activity
     * @param advertId 广告ID
     * @param adListener 监听
     */
    void showVideoAd(Activity activity, String advertId, SfRewardVideoListener adListener);

    /**
     * 释放广告
     */
    void destroyAd();

    /**
     * loadBanner
     *
     * @param activity activity
     * @param viewGroup    加载容器
     */
    void loadBanner(Activity activity, ViewGroup viewGroup);

    /**
     * 展示已经准备好的banner
     */
    void showExistBanner();

    /**
     * 隐藏banner
     */
    void hideBanner();

    /**
     * 重制banner的大小
     *
     * @param x      左边
     * @param y      上边
     * @param width  banner宽度
     * @param height banner高度
     */
    void resizeBanner(int x, int y, int width, int height);

    /**
     * 生命周期销毁
     *
     * @param activity activity
     */
    void onDestory(Activity activity);

    /**
     * 跳转闲暇专区
     */
    void jumpLeisureSubject();

    /**
     * 获取实名认证
     */
    void GetVerifiedInfo();

    /**
     * 退出游戏
     */
    void exit(Activity activity);

    /**
     * 初始化随机悬浮icon
     * @param activity activity
     * @param id       广告位ID
     */
    void initFloatIconAd(Activity activity, String id);

    /**
     * 显示随机悬浮icon广告
     */
    void showFloatIconAd(Activity activity, String id, int left, int top);

    /**
     * 关闭随机悬浮icon广告
     */
    void hideFloatIconAd(String id);

    /**
     * 生命周期暂停
     */
    void onPause(Activity activity);

    /**
     * 生命周期恢复
     */
    void onResume(Activity activity);

    /**
     * 生命周期停止运行
     *
     * @param application application
     */
    void onTerminate(Application application);
}
