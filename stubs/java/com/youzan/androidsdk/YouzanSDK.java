// Stand-in for the Youzan shop SDK (its servers are not reached): init makes it ready, a login answers with a local token for the user, logout forgets it.
package com.youzan.androidsdk;

import android.content.Context;

import com.youzan.androidsdk.basic.YouzanBasicSDKAdapter;

import java.util.UUID;

public class YouzanSDK {
    private static boolean ready;
    private static String clientId;
    private static YouzanToken token;

    public static void init(Context context, String clientId, String appKey, YouzanBasicSDKAdapter adapter) {
        YouzanSDK.clientId = clientId;
        ready = true;
    }

    public static boolean isReady() {
        return ready;
    }

    public static void yzlogin(String openUserId, String avatar, String extra, String nickName, String gender, YzLoginCallback callback) {
        if (!ready || openUserId == null || openUserId.isEmpty()) {
            callback.onFail("Youzan SDK not ready or no user");
            return;
        }
        token = new YouzanToken(UUID.randomUUID().toString(), "open_cookie_" + clientId, openUserId);
        callback.onSuccess(token);
    }

    public static void userLogout(Context context) {
        token = null;
    }
}
