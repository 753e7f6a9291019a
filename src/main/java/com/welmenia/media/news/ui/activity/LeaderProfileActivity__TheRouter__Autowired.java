/*
 * Loads the single batch_code parameter into the batchCode field of a LeaderProfileActivity.
 */
package com.welmenia.media.news.ui.activity;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

/**
 * Fills the routed parameters of {@link LeaderProfileActivity} from every registered parser.
 */
public class LeaderProfileActivity__TheRouter__Autowired {
    public static final String TAG = "Created by apt-author, and APT Version is 1.1.2.";

    public static final String THEROUTER_APT_VERSION = "1.1.2";

    public static void autowiredInject(LeaderProfileActivity target) {
        // Every parser is consulted even after one has supplied a value. With parsers answering x
        // and then y, batchCode ends as y. Null answers are ignored.
        for (AutowiredParser parser : TheRouter.getParserList()) {
            String batchCodeValue = (String) parser.parse("java.lang.String", target, new AutowiredItem("java.lang.String", "batch_code", 0, "", "com.welmenia.media.news.ui.activity.LeaderProfileActivity", "batchCode", false, "No desc."));
            if (batchCodeValue != null) {
                target.batchCode = batchCodeValue;
            }
        }
    }
}
