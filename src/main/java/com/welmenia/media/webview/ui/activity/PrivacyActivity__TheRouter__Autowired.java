/*
 * Copies the jumpTitle and jumpUrl routing parameters into a PrivacyActivity's mJumpTitle and
 * mJumpUrl fields, querying every parser from TheRouter in turn.
 */
package com.welmenia.media.webview.ui.activity;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

public class PrivacyActivity__TheRouter__Autowired {
    public final static String TAG = "Created by routerdev, and APT Version is 1.1.2.";
    public final static String THEROUTER_APT_VERSION = "1.1.2";

    public static void autowiredInject(PrivacyActivity target) {
        // Each parser is tried for both keys. A non-null result from a later parser replaces an
        // earlier one, and a null result never clears a field that is already set.
        for (AutowiredParser parser : TheRouter.getParserList()) {
            java.lang.String tempValue0 = (java.lang.String) parser.parse("java.lang.String", target, new AutowiredItem("java.lang.String", "jumpTitle", 0, "", "com.welmenia.media.webview.ui.activity.PrivacyActivity", "mJumpTitle", false, "No desc."));
            if (tempValue0 != null) {
                target.mJumpTitle = tempValue0;
            }
            java.lang.String tempValue1 = (java.lang.String) parser.parse("java.lang.String", target, new AutowiredItem("java.lang.String", "jumpUrl", 0, "", "com.welmenia.media.webview.ui.activity.PrivacyActivity", "mJumpUrl", false, "No desc."));
            if (tempValue1 != null) {
                target.mJumpUrl = tempValue1;
            }
        }
    }
}
