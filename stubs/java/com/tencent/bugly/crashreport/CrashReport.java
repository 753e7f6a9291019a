// Stand-in for Bugly's crash report (its native handler can't load here): init keeps the settings, caught exceptions are logged.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public class CrashReport {
    private static String appId;
    private static String userId;
    private static UserStrategy strategy;

    /**
     * Context and isDebug are ignored here; Bugly itself installs its crash handlers at this call.
     */
    public static void initCrashReport(Context context, String appId, boolean isDebug, UserStrategy strategy) {
        CrashReport.appId = appId;
        CrashReport.strategy = strategy;
    }

    public static void setUserId(String userId) {
        CrashReport.userId = userId;
    }

    public static void postCatchedException(Throwable throwable) {
        Log.e("CrashReport", "caught exception (app " + appId + ", user " + userId + ")", throwable);
    }

    public static class UserStrategy {
        private String deviceId;
        private String deviceModel;
        private String appChannel;

        public UserStrategy(Context context) {
        }

        public void setDeviceID(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setDeviceModel(String deviceModel) {
            this.deviceModel = deviceModel;
        }

        public void setAppChannel(String appChannel) {
            this.appChannel = appChannel;
        }
    }
}
