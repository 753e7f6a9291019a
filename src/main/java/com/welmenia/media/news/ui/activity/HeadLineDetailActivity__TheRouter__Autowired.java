/*
 * Sets the batchCode and mJumpId fields of a HeadLineDetailActivity from the batch_code and jumpId
 * keys. Each parser from TheRouter is queried in turn, and any non-null answer overwrites the
 * field.
 */
package com.welmenia.media.news.ui.activity;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

/**
 * Fills the routed parameters of {@link HeadLineDetailActivity} from every registered parser.
 */
public class HeadLineDetailActivity__TheRouter__Autowired {
    public static final String TAG = "Created by apt-author, and APT Version is 1.1.2.";

    public static final String THEROUTER_APT_VERSION = "1.1.2";

    public static void autowiredInject(HeadLineDetailActivity target) {
        for (AutowiredParser parser : TheRouter.getParserList()) {
            // The cast assumes a parser asked for java.lang.String answers with a String or null.
            // Any other object type throws ClassCastException here and stops the remaining
            // injection.
            String batchCodeValue = (String) parser.parse("java.lang.String", target, new AutowiredItem("java.lang.String", "batch_code", 0, "", "com.welmenia.media.news.ui.activity.HeadLineDetailActivity", "batchCode", false, "No desc."));
            if (batchCodeValue != null) {
                target.batchCode = batchCodeValue;
            }
            String jumpIdValue = (String) parser.parse("java.lang.String", target, new AutowiredItem("java.lang.String", "jumpId", 0, "", "com.welmenia.media.news.ui.activity.HeadLineDetailActivity", "mJumpId", false, "No desc."));
            if (jumpIdValue != null) {
                target.mJumpId = jumpIdValue;
            }
        }
    }
}
