/*
 * Sets a ChannelFragment's mJumpId field from the string routed under the key jumpId, trying each
 * parser from TheRouter in turn.
 */
package com.welmenia.media.news.ui.fragment.channel;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

/**
 * Using for Autowired
 */
public class ChannelFragment__TheRouter__Autowired {

    public static final String TAG = "Created by rtdev, and APT Version is 1.1.2.";

    public static final String THEROUTER_APT_VERSION = "1.1.2";

    public static void autowiredInject(ChannelFragment target) {
        for (AutowiredParser parser : TheRouter.getParserList()) {
            // The key jumpId and the field name mJumpId differ, so the item carries both; the
            // field changes only on a non-null result, and the last such result wins.
            java.lang.Object value0 = parser.parse("java.lang.String", target, new AutowiredItem("java.lang.String", "jumpId", 0, "", "com.welmenia.media.news.ui.fragment.channel.ChannelFragment", "mJumpId", false, "No desc."));
            if (value0 != null) {
                target.mJumpId = ((java.lang.String) value0);
            }
        }
    }
}
