/*
 * Copies batch_code and jumpId into the batchCode and jumpId fields of a MediaActivity. Every
 * parser from TheRouter is asked for both keys, and a later non-null answer replaces an earlier
 * one.
 */
package com.welmenia.media.news.ui.activity;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

/**
 * Fills the routed parameters of {@link MediaActivity} from every registered parser.
 */
public class MediaActivity__TheRouter__Autowired {
    public static final String TAG = "Created by apt-author, and APT Version is 1.1.2.";

    public static final String THEROUTER_APT_VERSION = "1.1.2";

    public static void autowiredInject(MediaActivity target) {
        // Each AutowiredItem carries the lookup key, here batch_code, together with the target
        // class and the field name, here batchCode. This lets a parser know both where to read the
        // value and which field it is meant for.
        for (AutowiredParser parser : TheRouter.getParserList()) {
            String batchCodeValue = (String) parser.parse("java.lang.String", target, new AutowiredItem("java.lang.String", "batch_code", 0, "", "com.welmenia.media.news.ui.activity.MediaActivity", "batchCode", false, "No desc."));
            if (batchCodeValue != null) {
                target.batchCode = batchCodeValue;
            }
            String jumpIdValue = (String) parser.parse("java.lang.String", target, new AutowiredItem("java.lang.String", "jumpId", 0, "", "com.welmenia.media.news.ui.activity.MediaActivity", "jumpId", false, "No desc."));
            if (jumpIdValue != null) {
                target.jumpId = jumpIdValue;
            }
        }
    }
}
