// Replacement for GSYVideoPlayer's debug log switch: printfLog writes to logcat once enabled.
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

public class Debuger {
    private static boolean enabled;

    public static void enable() {
        enabled = true;
    }

    public static void printfLog(String tag, String log) {
        if (enabled && log != null) {
            Log.i(tag, log);
        }
    }
}
