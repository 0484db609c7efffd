/*
 * Each test launches the app through Launcher, then drives SdkManager, PlatformManager and
 * SplashActivity and inspects what Robolectric recorded: toasts, dialogs, started activities, log
 * lines under OperateCenter.TAG (one per operate center init) and under the JS bridge's TAG (one
 * per script sent to the game). Ad callbacks are posted to the main looper, so the tests idle it
 * before asserting. freshProcess resets the static state that would otherwise carry from one test
 * into the next.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvatix.adunion.AdUnionSplash;
import com.zallavel.lib_4399_sdk.SplashActivity;
import com.zallavel.lib_commons.SfAdInitListener;
import com.zallavel.sdk_manager.PlatformManager;

import cn.m4399.operate.OperateCenter;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/**
 * Launches the app as its launcher does and calls SdkManager as the game's scripts would.
 */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    /**
     * The application Robolectric built for the current test; its package name and manifest are
     * what Launcher resolves against.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Each test starts as a new process would: no platform adapter loaded, no banner loaded yet. */
    @Before
    public void freshProcess() throws Exception {
        // Static fields can outlive a single test, so these are reset by reflection; a private
        // field is reached through getDeclaredField in setStatic.
        setStatic(PlatformManager.class, "_instance", null);
        setStatic(SdkManager.class, "loadFirst", true);
        // initSdkSetsUpOperateCenterOnceAndPreloadsAds expects exactly the ids initSdk stores, so
        // both maps start empty.
        SdkManager.videoMap.clear();
        SdkManager.insertMap.clear();
    }

    @Test
    public void startOpensSplashScreenThatShowsNameIconAndAdThenCloses() {
        Activity appActivity = Launcher.launch().get();
        assertSame(appActivity, SdkManager.appActivity);

        // Takes the intent AppActivity started and builds SplashActivity from it, which starts its
        // SDK init and splash ad.
        SplashActivity splash = openSplash(appActivity);
        TextView name = splash.findViewById(com.idreamsky.ad.lib.R.id.appName);
        ImageView icon = splash.findViewById(com.idreamsky.ad.lib.R.id.icon);
        ViewGroup ad = splash.findViewById(com.idreamsky.ad.lib.R.id.layout_splash_container);
        TextView adView = (TextView) ad.getChildAt(0);
        int iconWidth = ((BitmapDrawable) icon.getDrawable()).getBitmap().getWidth();
        System.out.println("Splash screen shows: name \"" + name.getText() + "\", icon " + iconWidth
                + " px wide, ad \"" + adView.getText() + "\"");

        assertEquals("Game", name.getText().toString());
        assertTrue(iconWidth > 0);
        // The splash asks for these two permissions, in this order, as soon as it is set up.
        assertArrayEquals(new String[]{"android.permission.READ_PHONE_STATE", "android.permission.WRITE_EXTERNAL_STORAGE"},
                shadowOf(splash).getLastRequestedPermission().requestedPermissions);
        // Before the ad's time runs out the splash is still open and the operate center has not
        // been set up.
        assertTrue(!splash.isFinishing() && operateCenterInits().isEmpty());

        // Advancing the clock by the splash ad's duration fires its delayed dismissal; only then
        // does the splash finish and set up the operate center, once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AdUnionSplash.DURATION_MILLIS));
        assertTrue(splash.isFinishing());
        assertEquals(1, operateCenterInits().size());
        System.out.println("After the ad: splash closed, operate center " + operateCenterInits().get(0).msg);
    }

    @Test
    public void splashClosesAndSetsUpOperateCenterWhenInitOrAdFails() {
        for (String failing : new String[]{"appId", "splashId"}) {
            // Clearing the logs resets the operate center count, so each round expects exactly one
            // init of its own.
            ShadowLog.clear();
            Activity appActivity = Launcher.launch().get();
            if (failing.equals("appId")) {
                // Changed after launch but before the splash is built, so the splash sees it: an
                // empty appId makes the SDK init fail, an empty splashId makes the ad load fail.
                SplashActivity.sfAdConfig.appId = "";
            } else {
                SplashActivity.sfAdConfig.splashId = "";
            }
            SplashActivity splash = openSplash(appActivity);
            // No clock advance is needed here: on either failure the splash finishes and sets up
            // the operate center while openSplash runs.
            assertTrue(failing, splash.isFinishing());
            assertEquals(failing, 1, operateCenterInits().size());
        }
    }

    @Test
    public void singlePlayerInitReportsSuccess() {
        Launcher.launch();
        // A one-element array lets the anonymous listener record the result from inside its
        // callback.
        final boolean[] succeeded = {false};
        PlatformManager.initDanJiSDK(app, new SfAdInitListener() {
            @Override
            public void onSucceed() {
                succeeded[0] = true;
            }

            @Override
            public void onFailed(String msg) {
            }
        });
        // Checked without idling the looper, so this passes only if onSucceed is called before
        // initDanJiSDK returns.
        assertTrue(succeeded[0]);
    }

    @Test
    public void initSdkSetsUpOperateCenterOnceAndPreloadsAds() {
        Launcher.launch();
        SdkManager.initSdk();
        // Called twice, yet the single log entry below shows the operate center is set up only
        // once; initAnti adds no further init either.
        SdkManager.initSdk();
        SdkManager.initAnti();
        idle();
        assertEquals(1, operateCenterInits().size());
        // Slot "1" maps to reward video id 19988 and interstitial id 19989.
        assertEquals("19988", SdkManager.videoMap.get("1"));
        assertEquals("19989", SdkManager.insertMap.get("1"));
    }

    @Test
    public void rewardVideoNeedsNetworkCallsBackOnceWhenWatchedAndToastsOnFailure() {
        Activity activity = Launcher.launch().get();
        SdkManager.initSdk();
        idle();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();

        // With no active network, showVideoAd only shows the network toast and sends nothing to
        // the script.
        shadowOf(cm).setActiveNetworkInfo(null);
        SdkManager.showVideoAd("onReward", "");
        idle();
        assertEquals("当前网络异常", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowLog.getLogsForTag(Cocos2dxJavascriptJavaBridge.TAG).isEmpty());

        shadowOf(cm).setActiveNetworkInfo(network);
        // With the network back, one watched video sends the callback name as a call, "onReward"
        // becoming "onReward()", exactly once.
        SdkManager.showVideoAd("onReward", "");
        idle();
        List<ShadowLog.LogItem> evaluated = ShadowLog.getLogsForTag(Cocos2dxJavascriptJavaBridge.TAG);
        assertEquals(1, evaluated.size());
        assertEquals("onReward()", evaluated.get(0).msg);

        // Over a finishing activity the video fails to show, so SdkManager toasts the other
        // message and the bridge log stays at one entry: no reward reaches the script.
        activity.finish();
        SdkManager.showVideoAd("onReward", "");
        idle();
        assertEquals("暂无广告", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowLog.getLogsForTag(Cocos2dxJavascriptJavaBridge.TAG).size());
    }

    @Test
    public void bannerLoadsIntoContentOnceHidesAndShowsAgain() {
        Activity activity = Launcher.launch().get();
        SdkManager.initSdk();
        idle();
        ViewGroup content = activity.findViewById(android.R.id.content);

        SdkManager.showBanner();
        idle();
        // The banner lands in the content frame AppActivity handed to PlatformManager.
        assertEquals(1, content.getChildCount());
        View banner = content.getChildAt(0);
        assertEquals(View.VISIBLE, banner.getVisibility());

        SdkManager.hideBanner();
        assertEquals(View.GONE, banner.getVisibility());

        // Showing again after hiding reuses the same view instead of adding a second one.
        SdkManager.showBanner();
        idle();
        assertEquals(1, content.getChildCount());
        assertSame(banner, content.getChildAt(0));
        assertEquals(View.VISIBLE, banner.getVisibility());

        // Calling loadBanner directly still leaves one banner in the frame, and the banner's inner
        // container still holds only one ad view.
        PlatformManager.loadBanner();
        idle();
        assertEquals(1, content.getChildCount());
        assertSame(banner, content.getChildAt(0));
        assertEquals(1, ((ViewGroup) ((ViewGroup) banner).getChildAt(0)).getChildCount());
    }

    @Test
    public void deniedPermissionsAreAskedAgainOnlyWhileTheSystemStillAsks() {
        SplashActivity splash = openSplash(Launcher.launch().get());
        // Kept so the next checks can tell whether the splash sent a new request or left this one
        // as the latest.
        ShadowActivity.PermissionsRequest first = shadowOf(splash).getLastRequestedPermission();
        deny(splash, first);
        // With no rationale requested by the system, a denial leaves this request as the latest,
        // so the splash did not ask again.
        assertSame(first, shadowOf(splash).getLastRequestedPermission());

        // Once the system says a rationale should be shown for READ_PHONE_STATE, the same denial
        // makes the splash send a new request.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale("android.permission.READ_PHONE_STATE", true);
        deny(splash, first);
        assertNotSame(first, shadowOf(splash).getLastRequestedPermission());
    }

    @Test
    public void interstitialShowsSlotOne() {
        Launcher.launch();
        SdkManager.initSdk();
        idle();
        SdkManager.showInsertAd("level_end");
        idle();
        // The interstitial appears as a dialog; getLatestDialog stays null if none was created.
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Hands the activity a denial of every permission in the request, as the system's dialog does. */
    private static void deny(Activity activity, ShadowActivity.PermissionsRequest request) {
        // One PERMISSION_DENIED per requested permission, so both arrays have the same length, as
        // a real result does.
        int[] denied = new int[request.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        // The extra keys are hidden PackageManager constants, so they are read by reflection.
        Intent result = new Intent()
                .putExtra(ReflectionHelpers.<String>getStaticField(PackageManager.class, "EXTRA_REQUEST_PERMISSIONS_NAMES"), request.requestedPermissions)
                .putExtra(ReflectionHelpers.<String>getStaticField(PackageManager.class, "EXTRA_REQUEST_PERMISSIONS_RESULTS"), denied);
        // Activity's hidden result entry point, called by reflection so the denial reaches
        // onRequestPermissionsResult by the same route the system uses.
        ReflectionHelpers.callInstanceMethod(activity, "dispatchRequestPermissionsResult",
                ClassParameter.from(int.class, request.requestCode), ClassParameter.from(Intent.class, result));
    }

    private static SplashActivity openSplash(Activity appActivity) {
        // getNextStartedActivity removes the intent from the queue, so each started activity can
        // be opened only once.
        Intent next = shadowOf(appActivity).getNextStartedActivity();
        // Fails the test if the first activity AppActivity started is anything other than
        // SplashActivity.
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        // setup carries the splash through create, start and resume, so its permission request and
        // SDK init happen here.
        return Robolectric.buildActivity(SplashActivity.class, next).setup().get();
    }

    private static List<ShadowLog.LogItem> operateCenterInits() {
        // OperateCenter.init logs one line under this tag, so the list's size is the number of
        // inits so far.
        return ShadowLog.getLogsForTag(OperateCenter.TAG);
    }

    private static void idle() {
        // Runs the main looper's tasks that are due now, where the ad callbacks are posted;
        // delayed ones, such as the splash dismissal, still need idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void setStatic(Class<?> owner, String field, Object value) throws Exception {
        // getDeclaredField reaches private fields; setAccessible lifts the access check, and a
        // null target sets the static value.
        Field f = owner.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, value);
    }
}
