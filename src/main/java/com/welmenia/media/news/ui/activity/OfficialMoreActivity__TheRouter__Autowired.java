/*
 * Fills six string parameters of an OfficialMoreActivity by asking each parser from TheRouter for
 * every key in turn. It reuses the batch_code, columnId and columnName keys seen for
 * MoreListActivity and adds jumpId, jumpTitle and nodeId. jumpId is stored in nodeComponentId and
 * jumpTitle in nodeTitle. A non-null answer overwrites the field, so the last parser that knows a
 * key decides its value, while null answers change nothing.
 */
package com.welmenia.media.news.ui.activity;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

/**
 * Fills the routed parameters of {@link OfficialMoreActivity} from every registered parser.
 */
public class OfficialMoreActivity__TheRouter__Autowired {
    public static final String TAG = "Created by apt-author, and APT Version is 1.1.2.";

    public static final String THEROUTER_APT_VERSION = "1.1.2";

    public static void autowiredInject(OfficialMoreActivity target) {
        // The six lookups run inside the loop, so with two parsers this method makes twelve parse
        // calls and up to twelve assignments.
        for (AutowiredParser parser : TheRouter.getParserList()) {
            String batchCodeValue = (String) parser.parse("java.lang.String", target, new AutowiredItem("java.lang.String", "batch_code", 0, "", "com.welmenia.media.news.ui.activity.OfficialMoreActivity", "batchCode", false, "No desc."));
            if (batchCodeValue != null) {
                target.batchCode = batchCodeValue;
            }
            String columnIdValue = (String) parser.parse("java.lang.String", target, new AutowiredItem("java.lang.String", "columnId", 0, "", "com.welmenia.media.news.ui.activity.OfficialMoreActivity", "columnId", false, "No desc."));
            if (columnIdValue != null) {
                target.columnId = columnIdValue;
            }
            String columnNameValue = (String) parser.parse("java.lang.String", target, new AutowiredItem("java.lang.String", "columnName", 0, "", "com.welmenia.media.news.ui.activity.OfficialMoreActivity", "columnName", false, "No desc."));
            if (columnNameValue != null) {
                target.columnName = columnNameValue;
            }
            // The key jumpId feeds nodeComponentId here, so the route supplies the component id
            // under a generic name.
            String nodeComponentIdValue = (String) parser.parse("java.lang.String", target, new AutowiredItem("java.lang.String", "jumpId", 0, "", "com.welmenia.media.news.ui.activity.OfficialMoreActivity", "nodeComponentId", false, "No desc."));
            if (nodeComponentIdValue != null) {
                target.nodeComponentId = nodeComponentIdValue;
            }
            // jumpTitle becomes nodeTitle. If no parser returns it, the title keeps its previous
            // value.
            String nodeTitleValue = (String) parser.parse("java.lang.String", target, new AutowiredItem("java.lang.String", "jumpTitle", 0, "", "com.welmenia.media.news.ui.activity.OfficialMoreActivity", "nodeTitle", false, "No desc."));
            if (nodeTitleValue != null) {
                target.nodeTitle = nodeTitleValue;
            }
            String nodeIdValue = (String) parser.parse("java.lang.String", target, new AutowiredItem("java.lang.String", "nodeId", 0, "", "com.welmenia.media.news.ui.activity.OfficialMoreActivity", "nodeId", false, "No desc."));
            if (nodeIdValue != null) {
                target.nodeId = nodeIdValue;
            }
        }
    }
}
