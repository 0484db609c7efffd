package cn.m4399.operate;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the 4399 operate center (sign-in and anti-addiction service, not rebuilt here).
 * init logs the game key and orientation it was set up with under TAG.
 */
public class OperateCenter {
    public static final String TAG = "OperateCenter";
    private static OperateCenter instance;
    private OperateCenterConfig config;

    public static OperateCenter getInstance() {
        if (instance == null) {
            instance = new OperateCenter();
        }
        return instance;
    }

    public void setConfig(OperateCenterConfig config) {
        this.config = config;
    }

    public void init(Context context) {
        Log.i(TAG, "init gameKey=" + config.gameKey + " orientation=" + config.orientation
                + " debug=" + config.debugEnabled);
    }
}
