/*
 * Sets the jumpId field of a TopicActivity from the jumpId key, asking each parser from TheRouter
 * in order and keeping the last non-null answer.
 */
package com.welmenia.media.news.ui.activity;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

/**
 * Fills the routed parameters of {@link TopicActivity} from every registered parser.
 */
public class TopicActivity__TheRouter__Autowired {
    public static final String TAG = "Created by apt-author, and APT Version is 1.1.2.";

    public static final String THEROUTER_APT_VERSION = "1.1.2";

    public static void autowiredInject(TopicActivity target) {
        // If the parser list is empty or every parser returns null, jumpId keeps the value the
        // activity already holds.
        for (AutowiredParser parser : TheRouter.getParserList()) {
            String jumpIdValue = (String) parser.parse("java.lang.String", target, new AutowiredItem("java.lang.String", "jumpId", 0, "", "com.welmenia.media.news.ui.activity.TopicActivity", "jumpId", false, "No desc."));
            if (jumpIdValue != null) {
                target.jumpId = jumpIdValue;
            }
        }
    }
}
