/*
 * Holds the JS bridge's log tag and status codes, and starts the web view pool by broadcasting to
 * WebViewInitBroadcastReceiver.
 */
package com.welmenia.media.tbs;

import android.content.Context;
import android.content.Intent;

public class JsBridgeConfig {

    public static String TAG = "JSBridge";
    public static final int ERROR_FAIL = 1;
    public static final int ERROR_BUSINESS = 2;
    public static final int ERROR_CANCEL = -1;
    public static final int ERROR_NONE = 0;

    public static void initWebViewPool(Context context) {
        // An explicit intent naming the receiver class, so the broadcast reaches only that
        // receiver.
        Intent intent = new Intent(context, WebViewInitBroadcastReceiver.class);
        context.sendBroadcast(intent);
    }

}
