/*
 * Copies the batch_code and jumpId parameters into the batchCode and jumpId fields of an
 * AtlasActivity by asking each parser from TheRouter in turn. A parser that answers null leaves
 * the field as it was, so the last parser in the list that yields a value decides what the field
 * holds.
 */
package com.welmenia.media.news.ui.activity;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

/**
 * Fills the routed parameters of {@link AtlasActivity} from every registered parser.
 */
public class AtlasActivity__TheRouter__Autowired {
    public static final String TAG = "Created by apt-author, and APT Version is 1.1.2.";

    public static final String THEROUTER_APT_VERSION = "1.1.2";

    public static void autowiredInject(AtlasActivity target) {
        // With an empty parser list the loop body never runs, and both fields keep whatever values
        // they already had.
        for (AutowiredParser parser : TheRouter.getParserList()) {
            String batchCodeValue = (String) parser.parse("java.lang.String", target, new AutowiredItem("java.lang.String", "batch_code", 0, "", "com.welmenia.media.news.ui.activity.AtlasActivity", "batchCode", false, "No desc."));
            if (batchCodeValue != null) {
                target.batchCode = batchCodeValue;
            }
            String jumpIdValue = (String) parser.parse("java.lang.String", target, new AutowiredItem("java.lang.String", "jumpId", 0, "", "com.welmenia.media.news.ui.activity.AtlasActivity", "jumpId", false, "No desc."));
            if (jumpIdValue != null) {
                target.jumpId = jumpIdValue;
            }
        }
    }
}
