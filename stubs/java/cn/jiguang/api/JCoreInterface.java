// Stand-in for JCore's settings: keeps whether the push core may wake the app.
package cn.jiguang.api;

import android.content.Context;

public class JCoreInterface {
    private static boolean wakeEnable = true;

    public static void setWakeEnable(Context context, boolean enable) {
        wakeEnable = enable;
    }

    public static boolean getWakeEnable() {
        return wakeEnable;
    }
}
