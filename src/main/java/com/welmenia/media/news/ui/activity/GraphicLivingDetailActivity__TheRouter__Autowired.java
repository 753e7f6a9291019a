/*
 * Reads the batch_code and jumpId parameters into a GraphicLivingDetailActivity, trying each
 * parser from TheRouter in list order. The jumpId key lands in the field mJumpId, so callers must
 * use the key name rather than the field name.
 */
package com.welmenia.media.news.ui.activity;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

/**
 * Fills the routed parameters of {@link GraphicLivingDetailActivity} from every registered parser.
 */
public class GraphicLivingDetailActivity__TheRouter__Autowired {
    public static final String TAG = "Created by apt-author, and APT Version is 1.1.2.";

    public static final String THEROUTER_APT_VERSION = "1.1.2";

    public static void autowiredInject(GraphicLivingDetailActivity target) {
        for (AutowiredParser parser : TheRouter.getParserList()) {
            String batchCodeValue = (String) parser.parse("java.lang.String", target, new AutowiredItem("java.lang.String", "batch_code", 0, "", "com.welmenia.media.news.ui.activity.GraphicLivingDetailActivity", "batchCode", false, "No desc."));
            if (batchCodeValue != null) {
                target.batchCode = batchCodeValue;
            }
            // Only non-null answers are assigned. If the first parser returns a and the second
            // returns null, mJumpId ends as a. If both return values, the second one wins.
            String jumpIdValue = (String) parser.parse("java.lang.String", target, new AutowiredItem("java.lang.String", "jumpId", 0, "", "com.welmenia.media.news.ui.activity.GraphicLivingDetailActivity", "mJumpId", false, "No desc."));
            if (jumpIdValue != null) {
                target.mJumpId = jumpIdValue;
            }
        }
    }
}
