/*
 * Fills a MediaMyFocusFragment's showTitle field from the boolean routed under the key
 * show_focus_title, offering that key to each parser from TheRouter in list order.
 */
package com.welmenia.media.news.ui.fragment;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

/**
 * Using for Autowired
 */
public class MediaMyFocusFragment__TheRouter__Autowired {

    public static final String TAG = "Created by rtdev, and APT Version is 1.1.2.";

    public static final String THEROUTER_APT_VERSION = "1.1.2";

    public static void autowiredInject(MediaMyFocusFragment target) {
        for (AutowiredParser parser : TheRouter.getParserList()) {
            java.lang.Object value0 = parser.parse("boolean", target, new AutowiredItem("boolean", "show_focus_title", 0, "", "com.welmenia.media.news.ui.fragment.MediaMyFocusFragment", "showTitle", false, "No desc."));
            if (value0 != null) {
                // The cast expects a Boolean, so a non-null answer of any other type throws
                // ClassCastException; a null answer leaves showTitle unchanged.
                target.showTitle = ((java.lang.Boolean) value0);
            }
        }
    }
}
