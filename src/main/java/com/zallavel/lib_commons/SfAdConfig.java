/*
 * Plain configuration holder whose public fields are set by the caller and then read by
 * PlatformManager to pick a platform and initialise it.
 */
package com.zallavel.lib_commons;

public class SfAdConfig {
    public String appId;
    public String appKey;
    public String appName;
    public String bannerId;
    public String splashId;
    public Platform currentPlatform;
    public boolean isDebug;
    public boolean isHorizontal;

    @Override
    public String toString() {
        // Leaves out splashId and isHorizontal, so those never show in logs built from toString.
        return "SfAdConfig{" +
                "appId='" + appId + '\'' +
                ", appKey='" + appKey + '\'' +
                ", bannerId='" + bannerId + '\'' +
                ", currentPlatform=" + currentPlatform +
                ", appName='" + appName + '\'' +
                ", isDebug=" + isDebug +
                '}';
    }
}
