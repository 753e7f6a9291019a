/*
 * Fills the batchCode, columnId and columnName fields of a MoreListActivity from the keys of the
 * same names, with batch_code used for batchCode. The value comes from each parser supplied by
 * TheRouter. Parsers are queried in list order, and each non-null answer overwrites the field.
 */
package com.welmenia.media.news.ui.activity;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

/**
 * Fills the routed parameters of {@link MoreListActivity} from every registered parser.
 */
public class MoreListActivity__TheRouter__Autowired {
    public static final String TAG = "Created by apt-author, and APT Version is 1.1.2.";

    public static final String THEROUTER_APT_VERSION = "1.1.2";

    public static void autowiredInject(MoreListActivity target) {
        // All three keys are requested from one parser before moving to the next. A parser that
        // knows only some keys still updates those fields and leaves the others untouched.
        for (AutowiredParser parser : TheRouter.getParserList()) {
            String batchCodeValue = (String) parser.parse("java.lang.String", target, new AutowiredItem("java.lang.String", "batch_code", 0, "", "com.welmenia.media.news.ui.activity.MoreListActivity", "batchCode", false, "No desc."));
            if (batchCodeValue != null) {
                target.batchCode = batchCodeValue;
            }
            String columnIdValue = (String) parser.parse("java.lang.String", target, new AutowiredItem("java.lang.String", "columnId", 0, "", "com.welmenia.media.news.ui.activity.MoreListActivity", "columnId", false, "No desc."));
            if (columnIdValue != null) {
                target.columnId = columnIdValue;
            }
            // The column name is taken as a plain String with no check for empty text. An empty
            // answer is non-null and therefore is still assigned.
            String columnNameValue = (String) parser.parse("java.lang.String", target, new AutowiredItem("java.lang.String", "columnName", 0, "", "com.welmenia.media.news.ui.activity.MoreListActivity", "columnName", false, "No desc."));
            if (columnNameValue != null) {
                target.columnName = columnNameValue;
            }
        }
    }
}
