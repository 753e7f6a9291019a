/*
 * Injects four routed values into a NewsListFragment: the boolean under key_immersion goes into
 * isImmersion, and the strings under jumpContentType, jumpId and jumpTitle go into fields of the
 * same names. Each parser from TheRouter is asked for all four keys before the next parser runs.
 * So when several parsers answer the same key, the last non-null answer in list order stands.
 */
package com.welmenia.media.news.ui.fragment;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

/**
 * Using for Autowired
 */
public class NewsListFragment__TheRouter__Autowired {

    public static final String TAG = "Created by rtdev, and APT Version is 1.1.2.";

    public static final String THEROUTER_APT_VERSION = "1.1.2";

    public static void autowiredInject(NewsListFragment target) {
        // An empty parser list performs no assignments, leaving every field at its prior value.
        for (AutowiredParser parser : TheRouter.getParserList()) {
            java.lang.Object value0 = parser.parse("boolean", target, new AutowiredItem("boolean", "key_immersion", 0, "", "com.welmenia.media.news.ui.fragment.NewsListFragment", "isImmersion", false, "No desc."));
            if (value0 != null) {
                // Casting to Boolean means a parser must return that wrapper type; a String here
                // would throw ClassCastException and stop the remaining keys.
                target.isImmersion = ((java.lang.Boolean) value0);
            }
            java.lang.Object value1 = parser.parse("java.lang.String", target, new AutowiredItem("java.lang.String", "jumpContentType", 0, "", "com.welmenia.media.news.ui.fragment.NewsListFragment", "jumpContentType", false, "No desc."));
            if (value1 != null) {
                target.jumpContentType = ((java.lang.String) value1);
            }
            java.lang.Object value2 = parser.parse("java.lang.String", target, new AutowiredItem("java.lang.String", "jumpId", 0, "", "com.welmenia.media.news.ui.fragment.NewsListFragment", "jumpId", false, "No desc."));
            if (value2 != null) {
                target.jumpId = ((java.lang.String) value2);
            }
            java.lang.Object value3 = parser.parse("java.lang.String", target, new AutowiredItem("java.lang.String", "jumpTitle", 0, "", "com.welmenia.media.news.ui.fragment.NewsListFragment", "jumpTitle", false, "No desc."));
            if (value3 != null) {
                target.jumpTitle = ((java.lang.String) value3);
            }
        }
    }
}
