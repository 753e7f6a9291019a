/*
 * Sets an H5ColumnFragment's two boolean flags, its id and its URL from routing parameters. For
 * every parser TheRouter lists, each of the four keys is parsed against the fragment and the
 * non-null results are written. The last parser that yields a value for a key therefore decides
 * that field.
 */
package com.welmenia.media.webview.ui.fragment;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

public class H5ColumnFragment__TheRouter__Autowired {
    public final static String TAG = "Created by routerdev, and APT Version is 1.1.2.";
    public final static String THEROUTER_APT_VERSION = "1.1.2";

    public static void autowiredInject(H5ColumnFragment target) {
        for (AutowiredParser parser : TheRouter.getParserList()) {
            java.lang.Boolean tempValue0 = (java.lang.Boolean) parser.parse("boolean", target, new AutowiredItem("boolean", "isBottomNavigation", 0, "", "com.welmenia.media.webview.ui.fragment.H5ColumnFragment", "isBottomNavigation", false, "No desc."));
            if (tempValue0 != null) {
                target.isBottomNavigation = tempValue0;
            }
            // snapshotEnable is read like isBottomNavigation. A Boolean or null is expected, and
            // null leaves the flag unchanged.
            java.lang.Boolean tempValue1 = (java.lang.Boolean) parser.parse("boolean", target, new AutowiredItem("boolean", "snapshotEnable", 0, "", "com.welmenia.media.webview.ui.fragment.H5ColumnFragment", "snapshotEnable", false, "No desc."));
            if (tempValue1 != null) {
                target.snapshotEnable = tempValue1;
            }
            java.lang.String tempValue2 = (java.lang.String) parser.parse("java.lang.String", target, new AutowiredItem("java.lang.String", "jumpId", 0, "", "com.welmenia.media.webview.ui.fragment.H5ColumnFragment", "mJumpId", false, "No desc."));
            if (tempValue2 != null) {
                target.mJumpId = tempValue2;
            }
            // The key jumpUrl fills the field mUrl here, while DocFragment stores the same key in
            // mJumpUrl. The field name mUrl also appears as a string in the item passed to the
            // parser.
            java.lang.String tempValue3 = (java.lang.String) parser.parse("java.lang.String", target, new AutowiredItem("java.lang.String", "jumpUrl", 0, "", "com.welmenia.media.webview.ui.fragment.H5ColumnFragment", "mUrl", false, "No desc."));
            if (tempValue3 != null) {
                target.mUrl = tempValue3;
            }
        }
    }
}
