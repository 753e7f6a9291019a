/*
 * Fills seven routed parameters of a KingKongMoreActivity, one int and six strings, by asking each
 * parser from TheRouter for every key in turn. Several keys differ from their fields:
 * intent_current feeds mColumn, jumpId feeds nodeComponentId, and jumpTitle feeds mTitle. Each
 * non-null answer overwrites the field, so a later parser can replace an earlier one's value. A
 * null answer keeps whatever the field held before.
 */
package com.welmenia.media.news.ui.activity;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

/**
 * Fills the routed parameters of {@link KingKongMoreActivity} from every registered parser.
 */
public class KingKongMoreActivity__TheRouter__Autowired {
    public static final String TAG = "Created by apt-author, and APT Version is 1.1.2.";

    public static final String THEROUTER_APT_VERSION = "1.1.2";

    public static void autowiredInject(KingKongMoreActivity target) {
        for (AutowiredParser parser : TheRouter.getParserList()) {
            // The type is requested as int but the result is cast to Integer, so a parser must
            // return a boxed integer for this key. A null result skips the assignment instead of
            // being unboxed.
            Integer columnValue = (Integer) parser.parse("int", target, new AutowiredItem("int", "intent_current", 0, "", "com.welmenia.media.news.ui.activity.KingKongMoreActivity", "mColumn", false, "No desc."));
            if (columnValue != null) {
                target.mColumn = columnValue;
            }
            String batchCodeValue = (String) parser.parse("java.lang.String", target, new AutowiredItem("java.lang.String", "batch_code", 0, "", "com.welmenia.media.news.ui.activity.KingKongMoreActivity", "batchCode", false, "No desc."));
            if (batchCodeValue != null) {
                target.batchCode = batchCodeValue;
            }
            String itemTitlePositionValue = (String) parser.parse("java.lang.String", target, new AutowiredItem("java.lang.String", "itemTitlePosition", 0, "", "com.welmenia.media.news.ui.activity.KingKongMoreActivity", "mItemTitlePosition", false, "No desc."));
            if (itemTitlePositionValue != null) {
                target.mItemTitlePosition = itemTitlePositionValue;
            }
            // The jumpId key goes to nodeComponentId, so a route must carry jumpId even though the
            // activity stores the value under another name.
            String nodeComponentIdValue = (String) parser.parse("java.lang.String", target, new AutowiredItem("java.lang.String", "jumpId", 0, "", "com.welmenia.media.news.ui.activity.KingKongMoreActivity", "nodeComponentId", false, "No desc."));
            if (nodeComponentIdValue != null) {
                target.nodeComponentId = nodeComponentIdValue;
            }
            String titleValue = (String) parser.parse("java.lang.String", target, new AutowiredItem("java.lang.String", "jumpTitle", 0, "", "com.welmenia.media.news.ui.activity.KingKongMoreActivity", "mTitle", false, "No desc."));
            if (titleValue != null) {
                target.mTitle = titleValue;
            }
            String nodeIdValue = (String) parser.parse("java.lang.String", target, new AutowiredItem("java.lang.String", "nodeId", 0, "", "com.welmenia.media.news.ui.activity.KingKongMoreActivity", "mNodeId", false, "No desc."));
            if (nodeIdValue != null) {
                target.mNodeId = nodeIdValue;
            }
            // sortNum is requested and stored as a String, not as a number.
            String sortNumValue = (String) parser.parse("java.lang.String", target, new AutowiredItem("java.lang.String", "sortNum", 0, "", "com.welmenia.media.news.ui.activity.KingKongMoreActivity", "mSortNum", false, "No desc."));
            if (sortNumValue != null) {
                target.mSortNum = sortNumValue;
            }
        }
    }
}
