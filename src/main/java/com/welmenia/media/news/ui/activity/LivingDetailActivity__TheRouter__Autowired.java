/*
 * Assigns the batch_code and jumpId parameters of a LivingDetailActivity to its batchCode and
 * mJumpId fields. Each parser from TheRouter is tried in list order, and a null answer never
 * clears a field.
 */
package com.welmenia.media.news.ui.activity;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

/**
 * Fills the routed parameters of {@link LivingDetailActivity} from every registered parser.
 */
public class LivingDetailActivity__TheRouter__Autowired {
    public static final String TAG = "Created by apt-author, and APT Version is 1.1.2.";

    public static final String THEROUTER_APT_VERSION = "1.1.2";

    public static void autowiredInject(LivingDetailActivity target) {
        for (AutowiredParser parser : TheRouter.getParserList()) {
            String batchCodeValue = (String) parser.parse("java.lang.String", target, new AutowiredItem("java.lang.String", "batch_code", 0, "", "com.welmenia.media.news.ui.activity.LivingDetailActivity", "batchCode", false, "No desc."));
            if (batchCodeValue != null) {
                target.batchCode = batchCodeValue;
            }
            // The key is jumpId but the field is mJumpId. Renaming the field without changing the
            // second name in this item would break the mapping that the item describes.
            String jumpIdValue = (String) parser.parse("java.lang.String", target, new AutowiredItem("java.lang.String", "jumpId", 0, "", "com.welmenia.media.news.ui.activity.LivingDetailActivity", "mJumpId", false, "No desc."));
            if (jumpIdValue != null) {
                target.mJumpId = jumpIdValue;
            }
        }
    }
}
