/*
 * Connects the AdUnion ad SDK and OperateCenter to the PlatformCommon interface. initVideoAd and
 * initInsertAd create one ad per position and store it in a map under the caller's key. The show
 * methods can therefore only find ads whose keys were passed to the matching init beforehand.
 * initBanner builds the banner and its layouts once, loadBanner starts a load, and the container
 * is added to the host view on the first successful load. showExistBanner and hideBanner only
 * toggle that container's visibility. initSDK sets up OperateCenter once per instance but calls
 * AdUnionSDK.init on every call.
 */
package com.zallavel.lib_4399_sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cn.m4399.operate.OperateCenter;
import cn.m4399.operate.OperateCenterConfig;

import com.elvatix.adunion.AdUnionBanner;
import com.elvatix.adunion.AdUnionInterstitial;
import com.elvatix.adunion.AdUnionRewardVideo;
import com.elvatix.adunion.AdUnionSDK;
import com.elvatix.adunion.listener.OnAuBannerAdListener;
import com.elvatix.adunion.listener.OnAuInitListener;
import com.elvatix.adunion.listener.OnAuInterstitialAdListener;
import com.elvatix.adunion.listener.OnAuRewardVideoAdListener;
import com.zallavel.lib_commons.PlatformCommon;
import com.zallavel.lib_commons.SfAdConfig;
import com.zallavel.lib_commons.SfAdInitListener;
import com.zallavel.lib_commons.SfBannerListener;
import com.zallavel.lib_commons.SfInsertAdListener;
import com.zallavel.lib_commons.SfRewardVideoListener;

import java.util.HashMap;
import java.util.Map;

public class Platform4399Manager implements PlatformCommon {
    /**
     * A single flag shared by all video positions. A completed play sets it; a failure, a click or
     * a paid reward clears it. The reward is paid on close only while it is true.
     */
    private boolean canGetReward = false;
    /**
     * Set by each showVideoAd call. Every video ad's callbacks report to this listener, so events
     * from any position reach whoever called show most recently.
     */
    private SfRewardVideoListener sfRewardVideoListener;
    /**
     * Keyed by the caller's position key. Each value was built with that entry's value as the SDK
     * position id.
     */
    private Map<String,AdUnionInterstitial> adUnionInterstitialMap = new HashMap<>();
    private Map<String,AdUnionRewardVideo> adUnionRewardVideoMap = new HashMap<>();
    private AdUnionRewardVideo videoAd;
    private AdUnionInterstitial insertAd;
    /**
     * The full-width outer layout that is added to the host view. Showing and hiding the banner
     * change only its visibility.
     */
    private RelativeLayout mContainer;
    private AdUnionBanner adUnionBanner;
    /**
     * Makes the OperateCenter setup in initSDK run once per manager instance.
     */
    private boolean isInit = false;

    @Override
    public void Login(Context context) {

    }

    @Override
    public void showVideoAd(Activity activity, String videoPositionId, SfRewardVideoListener listener) {
        // The listener is replaced before the lookup, so even an unknown key redirects the
        // callbacks of ads created earlier.
        sfRewardVideoListener = listener;
        videoAd = adUnionRewardVideoMap.get(videoPositionId);
        if(videoAd != null){
            // If the key is unknown or the ad has not finished loading, nothing is shown and no
            // callback fires.
            if(videoAd.isReady()){
                videoAd.show();
            }
        }
    }

    @Override
    public void initVideoAd(final Activity activity, Map<String, String> videoPositionMap, float width, float height, boolean isVertical) {
        // Each entry creates a new ad. If a key is repeated across calls, the ad stored earlier is
        // replaced.
        for (Map.Entry<String, String> entry : videoPositionMap.entrySet()) {
            final AdUnionRewardVideo adUnionRewardVideo = new AdUnionRewardVideo(activity, entry.getValue(),new OnAuRewardVideoAdListener() {
                @Override
                public void onVideoAdLoaded() {
                    //广告初始化完成
                    if(sfRewardVideoListener != null){
                        sfRewardVideoListener.onVideoAdLoaded();
                    }
                }

                @Override
                public void onVideoAdShow() {
                    //视频开始播放
                    sfRewardVideoListener.onVideoAdShow();
                }

                @Override
                public void onVideoAdFailed(String msg) {
                    //广告展示失败
                    canGetReward = false;
                    if(sfRewardVideoListener != null){
                        sfRewardVideoListener.onVideoAdFailed(msg);
                    }
                }

                @Override
                public void onVideoAdComplete() {
                    //中途未关闭广告获取奖励
                    canGetReward = true;
                }

                @Override
                public void onVideoAdClosed() {
                    // The reward is paid on close, not on completion. For example, complete then
                    // close gives one onVideoAdReward. Complete, then click, then close gives
                    // none, because the click clears the flag. The flag is cleared before paying
                    // so that a second close event pays nothing.
                    if(canGetReward){
                        canGetReward = false;
                        if(sfRewardVideoListener != null){
                            sfRewardVideoListener.onVideoAdReward();
                        }
                    }
                }

                @Override
                public void onVideoAdClicked() {
                    //点击广告后不发放奖励
                    canGetReward = false;
                }
            });
            adUnionRewardVideoMap.put(entry.getKey(),adUnionRewardVideo);
        }

    }

    @Override
    public void showInsertAd(Activity activity, String insertAdPositionId) {
        // Unlike the video path, there is no readiness check. An unknown key leaves insertAd null,
        // and nothing is shown.
        insertAd = adUnionInterstitialMap.get(insertAdPositionId);
        if(insertAd != null){
            insertAd.show();
        }
    }

    @Override
    public void initInsertAd(ViewGroup viewGroup, Map<String, String> insertAdPositionMap, float width, float height, final Activity activity, final SfInsertAdListener sfInsertAdListener) {
        for (Map.Entry<String, String> entry : insertAdPositionMap.entrySet()) {
            // Each ad keeps the sfInsertAdListener passed to this call. Only load success and load
            // failure are forwarded; close and click are ignored.
            final AdUnionInterstitial unionInterstitial = new AdUnionInterstitial(activity, entry.getValue(), new OnAuInterstitialAdListener() {
                @Override
                public void onInterstitialLoaded() {
                    //广告加载成功
                    sfInsertAdListener.onSucceed();
                }

                @Override
                public void onInterstitialLoadFailed(String msg) {
                    //广告加载失败
                    Log.d("---","-----------onInterstitialLoadFailed-----------"+msg);
                    sfInsertAdListener.onFailed(msg);
                }

                @Override
                public void onInterstitialClosed() {
                    //广告关闭
                }

                @Override
                public void onInterstitialClicked() {
                    //广告点击
                }
            });
            adUnionInterstitialMap.put(entry.getKey(),unionInterstitial);
        }

    }

    @Override
    public void showExistBanner() {
        if(mContainer != null){
            mContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initBanner(ViewGroup viewGroup, String bannerId, boolean isMatchScreen, boolean atTop, Integer topMargin, Integer bottomMargin, float proportion, float dpi, Activity activity, final SfBannerListener listener) {
        // Each call creates a new container and wrapper and replaces the stored references.
        // showExistBanner and hideBanner act only on the newest container.
        mContainer = new RelativeLayout(activity);
        // These params place the wrapper inside the container at full width and content height.
        final RelativeLayout.LayoutParams fLayout = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // atTop true pins the banner to the top of the host and false to the bottom; both margins
        // may apply.
        fLayout.addRule(atTop?RelativeLayout.ALIGN_PARENT_TOP:RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        final RelativeLayout bannerLayout = new RelativeLayout(activity);
        final RelativeLayout.LayoutParams bannerLayoutParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bannerLayoutParam.addRule(RelativeLayout.CENTER_HORIZONTAL);

        // A null margin leaves that margin at its default of zero.
        if (bottomMargin != null) {
            fLayout.bottomMargin = bottomMargin;
        }
        if (topMargin != null){
            fLayout.topMargin = topMargin;
        }

        // The listener keeps the host view, both layouts and their params. Every later load,
        // including repeated loadBanner calls, therefore reuses the same views.
        adUnionBanner = new AdUnionBanner(activity, bannerId, new OnAuBannerAdListener() {
            @Override
            public void onBannerLoaded(View view) {
                //广告加载成功
                if (view.getParent() != null) {
                    ViewGroup parent = (ViewGroup) view.getParent();
                    parent.removeView(view);
                }

                if(view == null){
                    return;
                }

                // A new load replaces the earlier banner; the layouts are attached only once.
                bannerLayout.removeAllViews();
                bannerLayout.addView(view,bannerLayoutParam);
                // These parent checks let repeated loads swap only the ad view, without adding the
                // layouts a second time.
                if (bannerLayout.getParent() == null) {
                    mContainer.addView(bannerLayout,fLayout);
                }
                if (mContainer.getParent() == null) {
                    viewGroup.addView(mContainer);
                }
            }

            @Override
            public void onBannerFailed(String msg) {
                //广告加载失败
                listener.onBannerFailed(msg);
            }

            @Override
            public void onBannerClosed() {
                if(mContainer != null){
                    // Removing the children also detaches the wrapper. On the next onBannerLoaded
                    // its parent is null, so it is added back.
                    mContainer.removeAllViewsInLayout();
                }
                //广告关闭
                listener.onBannerClosed();
            }

            @Override
            public void onBannerClicked() {
                //广告点击
            }
        });
    }

    @Override
    public void loadBanner(Activity activity, ViewGroup viewGroup) {
        // Does nothing before initBanner. Both arguments are ignored, and the banner uses the host
        // view given to initBanner.
        if(adUnionBanner != null){
            adUnionBanner.loadAd();
        }
    }



    @Override
    public void hideBanner() {
        if(mContainer != null){
            // Hiding keeps the views attached, so showExistBanner can show them again without a
            // reload.
            mContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void exit(Activity activity) {

    }

    @Override
    public void initDanJiSdk(Application application,SfAdConfig sfAdConfig,SfAdInitListener sfAdInitListener) {
        // Reports success at once, without starting any SDK.
        if(sfAdInitListener != null){
            sfAdInitListener.onSucceed();
        }
    }

    @Override
    public void initSDK(ViewGroup viewGroup, SfAdConfig sfAdConfig, Activity activity, SfAdInitListener sfAdInitListener) {
        // Only the OperateCenter setup is guarded. A second initSDK call initializes AdUnionSDK
        // again and notifies the listener again.
        if(!isInit){
            isInit = true;
            OperateCenter operateCenter = OperateCenter.getInstance();
            OperateCenterConfig config = new OperateCenterConfig.Builder(activity)
                    // 设置调试状态，发布时不能设为true
                    .setDebugEnabled(sfAdConfig.isDebug)
                    // 初始化，必须先设置开发者游戏ID
                    .setGameKey(sfAdConfig.appKey)
                    // 竖屏 1，横屏 0
                    .setOrientation(sfAdConfig.isHorizontal ? 0 : 1)
                    .build();
            operateCenter.setConfig(config);
            operateCenter.init(activity);
        }
        // Both results go straight to sfAdInitListener, which must not be null.
        AdUnionSDK.init(activity, sfAdConfig.appId, sfAdConfig.isDebug,new OnAuInitListener() {
            @Override
            public void onSucceed() {
                //SDK 初始化成功
                sfAdInitListener.onSucceed();
            }

            @Override
            public void onFailed(String msg) {
                //SDK 初始化失败
                sfAdInitListener.onFailed(msg);
            }
        });
    }

    @Override
    public void GetVerifiedInfo() {

    }

    @Override
    public void requestPermission(Activity activity) {

    }

    @Override
    public void onResume(Activity activity) {

    }

    @Override
    public void onPause(Activity activity) {

    }

    @Override
    public void onDestory(Activity activity) {

    }

    @Override
    public void onTerminate(Application application) {

    }

    @Override
    public void destroyAd() {

    }

    @Override
    public void resizeBanner(int left, int top, int width, int height) {

    }

    @Override
    public void jumpLeisureSubject() {

    }

    @Override
    public void initFloatIconAd(Activity activity, String floatIconAdPositionId) {

    }

    @Override
    public void showFloatIconAd(Activity activity, String floatIconAdPositionId, int left, int top) {

    }

    @Override
    public void hideFloatIconAd(String floatIconAdPositionId) {

    }

    @Override
    public void initAnti_addiction(SfAdConfig sfAdConfig, Activity activity, SfAdInitListener sfAdInitListener){

    }
}
