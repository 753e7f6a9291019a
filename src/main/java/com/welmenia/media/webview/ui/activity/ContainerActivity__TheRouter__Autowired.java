/*
 * Copies four String values from routing parameters into fields of a ContainerActivity.
 * autowiredInject asks every parser registered with TheRouter to resolve each key against the
 * target activity and writes only the non-null results into the matching fields. A field whose key
 * no parser resolves keeps the value it already had.
 */
package com.welmenia.media.webview.ui.activity;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

public class ContainerActivity__TheRouter__Autowired {
    public final static String TAG = "Created by routerdev, and APT Version is 1.1.2.";
    public final static String THEROUTER_APT_VERSION = "1.1.2";

    /**
     * Each parser is tried for every key, so a later parser's non-null value overwrites an earlier
     * one. With parsers A then B returning "x" and "y" for batch_code, batchCode ends as "y". An
     * empty parser list assigns nothing.
     */
    public static void autowiredInject(ContainerActivity target) {
        for (AutowiredParser parser : TheRouter.getParserList()) {
            // The key "batch_code" differs from the field it fills, batchCode, whose name is
            // passed as its own string in the item.
            java.lang.String tempValue0 = (java.lang.String) parser.parse("java.lang.String", target, new AutowiredItem("java.lang.String", "batch_code", 0, "", "com.welmenia.media.webview.ui.activity.ContainerActivity", "batchCode", false, "No desc."));
            if (tempValue0 != null) {
                target.batchCode = tempValue0;
            }
            java.lang.String tempValue1 = (java.lang.String) parser.parse("java.lang.String", target, new AutowiredItem("java.lang.String", "jumpId", 0, "", "com.welmenia.media.webview.ui.activity.ContainerActivity", "jumpId", false, "No desc."));
            if (tempValue1 != null) {
                target.jumpId = tempValue1;
            }
            java.lang.String tempValue2 = (java.lang.String) parser.parse("java.lang.String", target, new AutowiredItem("java.lang.String", "jumpTitle", 0, "", "com.welmenia.media.webview.ui.activity.ContainerActivity", "mJumpTitle", false, "No desc."));
            if (tempValue2 != null) {
                target.mJumpTitle = tempValue2;
            }
            java.lang.String tempValue3 = (java.lang.String) parser.parse("java.lang.String", target, new AutowiredItem("java.lang.String", "jumpUrl", 0, "", "com.welmenia.media.webview.ui.activity.ContainerActivity", "mJumpUrl", false, "No desc."));
            if (tempValue3 != null) {
                target.mJumpUrl = tempValue3;
            }
        }
    }
}
