// Stand-in for iFlytek's engine set-up (no speech engine here): created for the app id, destroyed when done.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {
    private static SpeechUtility utility;
    private final String appId;

    private SpeechUtility(String appId) {
        this.appId = appId;
    }

    public static synchronized SpeechUtility createUtility(Context context, String params) {
        utility = new SpeechUtility(params);
        return utility;
    }

    public boolean destroy() {
        utility = null;
        return true;
    }
}
