// Stand-in for the vendor tracking kit (no tracking server here): keeps the app id, click tracking switch and user it is told.
package com.sobey.tmkit.dev.track2;

import android.app.Application;

import com.sobey.tmkit.dev.track2.model.UserInfo;

public class AutoTracker {
    private static AutoTracker instance;
    private static boolean clickEvent;
    private String appId;
    private UserInfo user;

    public static synchronized void init(Application application) {
        if (instance == null) {
            instance = new AutoTracker();
        }
    }

    public static synchronized AutoTracker getInstance() {
        if (instance == null) {
            instance = new AutoTracker();
        }
        return instance;
    }

    public static void enableClickEvent(boolean enable) {
        clickEvent = enable;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setUser(UserInfo user) {
        this.user = user;
    }
}
