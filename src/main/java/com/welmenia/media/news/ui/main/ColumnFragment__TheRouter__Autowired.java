/*
 * Injects the booleans under key_immersion and key_top_search into a ColumnFragment's isImmersion
 * and isTopSearch fields, and the string under jumpId into jumpId. Every parser from TheRouter is
 * tried for all three keys in that order, one parser at a time.
 */
package com.welmenia.media.news.ui.main;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

/**
 * Using for Autowired
 */
public class ColumnFragment__TheRouter__Autowired {

    public static final String TAG = "Created by rtdev, and APT Version is 1.1.2.";

    public static final String THEROUTER_APT_VERSION = "1.1.2";

    public static void autowiredInject(ColumnFragment target) {
        for (AutowiredParser parser : TheRouter.getParserList()) {
            java.lang.Object value0 = parser.parse("boolean", target, new AutowiredItem("boolean", "key_immersion", 0, "", "com.welmenia.media.news.ui.main.ColumnFragment", "isImmersion", false, "No desc."));
            if (value0 != null) {
                // Null answers skip the assignment, so a parser that lacks the key cannot clear a
                // value set by an earlier parser.
                target.isImmersion = ((java.lang.Boolean) value0);
            }
            java.lang.Object value1 = parser.parse("boolean", target, new AutowiredItem("boolean", "key_top_search", 0, "", "com.welmenia.media.news.ui.main.ColumnFragment", "isTopSearch", false, "No desc."));
            if (value1 != null) {
                // A non-Boolean answer would throw ClassCastException at this cast, and jumpId
                // would not be read.
                target.isTopSearch = ((java.lang.Boolean) value1);
            }
            java.lang.Object value2 = parser.parse("java.lang.String", target, new AutowiredItem("java.lang.String", "jumpId", 0, "", "com.welmenia.media.news.ui.main.ColumnFragment", "jumpId", false, "No desc."));
            if (value2 != null) {
                target.jumpId = ((java.lang.String) value2);
            }
        }
    }
}
