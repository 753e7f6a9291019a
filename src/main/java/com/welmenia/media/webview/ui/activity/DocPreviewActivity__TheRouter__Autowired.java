/*
 * Fills the title and URL fields of a DocPreviewActivity from routing parameters. Each TheRouter
 * parser is asked for the jumpTitle and jumpUrl keys, and only non-null results are written.
 */
package com.welmenia.media.webview.ui.activity;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

public class DocPreviewActivity__TheRouter__Autowired {
    public final static String TAG = "Created by routerdev, and APT Version is 1.1.2.";
    public final static String THEROUTER_APT_VERSION = "1.1.2";

    public static void autowiredInject(DocPreviewActivity target) {
        for (AutowiredParser parser : TheRouter.getParserList()) {
            // The key jumpTitle lands in mTitle, not a field of the same name. The null check
            // keeps whatever mTitle held when no parser supplies a value.
            java.lang.String tempValue0 = (java.lang.String) parser.parse("java.lang.String", target, new AutowiredItem("java.lang.String", "jumpTitle", 0, "", "com.welmenia.media.webview.ui.activity.DocPreviewActivity", "mTitle", false, "No desc."));
            if (tempValue0 != null) {
                target.mTitle = tempValue0;
            }
            java.lang.String tempValue1 = (java.lang.String) parser.parse("java.lang.String", target, new AutowiredItem("java.lang.String", "jumpUrl", 0, "", "com.welmenia.media.webview.ui.activity.DocPreviewActivity", "mJumpUrl", false, "No desc."));
            if (tempValue1 != null) {
                target.mJumpUrl = tempValue1;
            }
        }
    }
}
