/*
 * Runs the launch splash ad. onCreate sets up the screen, asks for phone-state and storage
 * permissions when missing, and initializes AdUnionSDK with the app id from the static sfAdConfig.
 * If init succeeds, the splash ad is loaded into the container. If init fails, or the ad is
 * dismissed or fails to load, the activity finishes and the one-time OperateCenter setup runs. The
 * static sfAdConfig, sfAdInitListener and activity fields must be assigned before launch, because
 * this class never assigns them.
 */
package com.zallavel.lib_4399_sdk;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import cn.m4399.operate.OperateCenter;
import cn.m4399.operate.OperateCenterConfig;

import com.idreamsky.ad.lib.R;
import com.elvatix.adunion.AdUnionSDK;
import com.elvatix.adunion.AdUnionSplash;
import com.elvatix.adunion.listener.OnAuInitListener;
import com.elvatix.adunion.listener.OnAuSplashAdListener;
import com.zallavel.lib_commons.AppUtil;
import com.zallavel.lib_commons.SfAdConfig;
import com.zallavel.lib_commons.SfAdInitListener;

public class SplashActivity extends Activity  implements OnAuSplashAdListener {
    public final static String TAG = "SplashActivity";

    /**
     * Set true by every init and splash callback and never reset in this class.
     */
    public static boolean isJumped = false;
    /**
     * The Activity that initAnti passes to OperateCenter. It is never assigned in this class.
     */
    public static Activity activity;
    private static int REQ_PERMISSION_CODE = 1001;
    private static final String[] PERMISSIONS = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    // 开屏广告加载后容器。建议不小于屏幕的大小
    private ViewGroup container;
    public static SfAdConfig sfAdConfig;
    public static SfAdInitListener sfAdInitListener;
    /**
     * Created with the activity instance. On success it notifies the external listener first and
     * then starts the splash load.
     */
    private OnAuInitListener onAuInitListener = new OnAuInitListener() {
        @Override
        public void onSucceed() {
            Log.i(TAG, "SDK initialize succeed");
            sfAdInitListener.onSucceed();
            SplashActivity.isJumped = true;
            // 每次认定SDK初始化成功后拉取广告
            fetchAD();
        }

        @Override
        public void onFailed(String msg) {
            // SDK初始化发生错误
            Log.i(TAG, "SDK initialize onFailed,error msg = " + msg);
            sfAdInitListener.onFailed(msg);
            SplashActivity.isJumped = true;
            finish();
            // finish only schedules closing the activity, so the OperateCenter setup still runs
            // here.
            initAnti();
        }
    };
    /**
     * A per-instance guard that makes initAnti run its setup at most once.
     */
    boolean isInit = false;
    AdUnionSplash adUnionSplash;


    @Override
    protected void onStart() {
        super.onStart();

        // Runs each time the activity becomes visible, so the app name and icon are set again
        // after every restart.
        String appName = AppUtil.getAppName(this);
        TextView name = findViewById(R.id.appName);
        name.setText(appName);

        ImageView icon = findViewById(R.id.icon);
        Bitmap bitmap = AppUtil.getBitmap(this);
        icon.setImageBitmap(bitmap);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // 设置开屏广告容器
        container = findViewById(R.id.layout_splash_container);
        // 请求READ_PHONE_STATE、WRITE_EXTERNAL_STORAGE权限
        checkAndRequestPermissions();
        // The permission request is asynchronous, so SDK init starts without waiting for the
        // user's answer.
        initSDK();
    }

    private void checkAndRequestPermissions() {
        // Requests both permissions together if either one is missing.
        if (!hasPermission(Manifest.permission.READ_PHONE_STATE) || !hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, REQ_PERMISSION_CODE);
        }
    }


    private boolean hasPermission(String permissionName) {
        int result = ActivityCompat.checkSelfPermission(this, permissionName);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Asks again only while the system still allows a rationale for either permission. Once
        // the user chooses not to be asked again, both checks return false and the loop stops.
        if (requestCode == REQ_PERMISSION_CODE && (ActivityCompat.shouldShowRequestPermissionRationale(this, PERMISSIONS[0])
                || ActivityCompat.shouldShowRequestPermissionRationale(this, PERMISSIONS[1]))) {
            // 权限被拒绝但系统仍允许询问时再次请求
          checkAndRequestPermissions();
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void initSDK() {
        AdUnionSDK.init(this, sfAdConfig.appId, onAuInitListener);
    }

    /**
     * 拉取开屏广告
     */
    private void fetchAD() {
        adUnionSplash = new AdUnionSplash();
        // This activity receives the splash callbacks, and the ad view is placed in the container
        // set up in onCreate.
        adUnionSplash.loadSplashAd(this, container, sfAdConfig.splashId, this);
    }


    @Override
    public void onSplashExposure() {
        Log.i(TAG, "Splash ad loaded");
        isJumped = true;
    }

    @Override
    public void onSplashDismissed() {
        Log.i(TAG, "Splash ad dismissed");
        isJumped = true;
        // 关闭SplashActivity
        finish();
        // Dismissal, load failure and init failure all end with finish followed by initAnti. So
        // OperateCenter is set up after the splash on each of these paths.
        initAnti();
    }

    @Override
    public void onSplashLoadFailed(String msg) {
        // 开屏广告加载失败
        Log.i(TAG, "Splash ad load failed"+","+msg);
        isJumped = true;
        finish();
        initAnti();
    }

    @Override
    public void onSplashClicked() {
        isJumped = true;
        Log.i(TAG, "Splash ad clicked");
    }

    public void initAnti(){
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
    }

}
