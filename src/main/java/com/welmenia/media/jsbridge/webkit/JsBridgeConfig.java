/*
 * Shared bridge constants: result codes (zero success, negative cancel, positive failure kinds)
 * and the log tag.
 */
package com.welmenia.media.jsbridge.webkit;

public class JsBridgeConfig {

    public static final int ERROR_NONE = 0;
    public static final int ERROR_CANCEL = -1;
    public static final int ERROR_FAIL = 1;
    public static final int ERROR_BUSINESS = 2;

    public static String TAG = "JSBridge";
}
