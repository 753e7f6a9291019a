// Stand-in for the carrier one-click login SDK: it starts, but this device and network can't be verified, so every token and login request fails and the app falls back to SMS login.
package cn.jiguang.verifysdk.api;

import android.content.Context;

public class JVerificationInterface {
    /** The SDK's code for "the current network does not support verification". */
    public static final int CODE_NETWORK_NOT_SUPPORTED = 2016;
    private static final String NOT_SUPPORTED = "verification is not supported on this device";
    private static boolean debugMode;
    private static boolean initSuccess;
    private static JVerifyUIConfig uiConfig;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context, int timeout, RequestCallback<String> callback) {
        initSuccess = true;
        callback.onResult(8000, "init success");
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void getToken(Context context, int timeout, VerifyListener listener) {
        listener.onResult(CODE_NETWORK_NOT_SUPPORTED, NOT_SUPPORTED, null);
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
        uiConfig = config;
    }

    public static void loginAuth(Context context, boolean autoFinish, VerifyListener listener, AuthPageEventListener eventListener) {
        listener.onResult(CODE_NETWORK_NOT_SUPPORTED, NOT_SUPPORTED, null);
    }

    /** No login page is ever shown, so there is nothing to close. */
    public static void dismissLoginAuthActivity() {
    }

    /** No pre-login is ever cached. */
    public static void clearPreLoginCache() {
    }
}
