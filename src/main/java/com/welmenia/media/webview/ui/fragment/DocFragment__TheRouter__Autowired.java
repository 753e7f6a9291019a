/*
 * Fills a DocFragment's navigation flag, id and URL from routing parameters. Each parser in
 * TheRouter's list resolves the keys isBottomNavigation, jumpId and jumpUrl, and only non-null
 * results are written.
 */
package com.welmenia.media.webview.ui.fragment;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

public class DocFragment__TheRouter__Autowired {
    public final static String TAG = "Created by routerdev, and APT Version is 1.1.2.";
    public final static String THEROUTER_APT_VERSION = "1.1.2";

    public static void autowiredInject(DocFragment target) {
        for (AutowiredParser parser : TheRouter.getParserList()) {
            // The type string is "boolean" but the result is cast to Boolean, so a parser must
            // return a Boolean or null here. Any other object makes the cast throw
            // ClassCastException. Null skips the assignment, so the flag keeps its prior value.
            java.lang.Boolean tempValue0 = (java.lang.Boolean) parser.parse("boolean", target, new AutowiredItem("boolean", "isBottomNavigation", 0, "", "com.welmenia.media.webview.ui.fragment.DocFragment", "isBottomNavigation", false, "No desc."));
            if (tempValue0 != null) {
                target.isBottomNavigation = tempValue0;
            }
            java.lang.String tempValue1 = (java.lang.String) parser.parse("java.lang.String", target, new AutowiredItem("java.lang.String", "jumpId", 0, "", "com.welmenia.media.webview.ui.fragment.DocFragment", "mJumpId", false, "No desc."));
            if (tempValue1 != null) {
                target.mJumpId = tempValue1;
            }
            java.lang.String tempValue2 = (java.lang.String) parser.parse("java.lang.String", target, new AutowiredItem("java.lang.String", "jumpUrl", 0, "", "com.welmenia.media.webview.ui.fragment.DocFragment", "mJumpUrl", false, "No desc."));
            if (tempValue2 != null) {
                target.mJumpUrl = tempValue2;
            }
        }
    }
}
