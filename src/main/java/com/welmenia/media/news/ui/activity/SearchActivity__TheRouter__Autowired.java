/*
 * Copies the hot_word parameter into the hotWord field of a SearchActivity, taking the last
 * non-null answer among the parsers from TheRouter.
 */
package com.welmenia.media.news.ui.activity;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

/**
 * Fills the routed parameters of {@link SearchActivity} from every registered parser.
 */
public class SearchActivity__TheRouter__Autowired {
    public static final String TAG = "Created by apt-author, and APT Version is 1.1.2.";

    public static final String THEROUTER_APT_VERSION = "1.1.2";

    public static void autowiredInject(SearchActivity target) {
        for (AutowiredParser parser : TheRouter.getParserList()) {
            // The key uses an underscore, hot_word, while the field is hotWord. Routes must use
            // the underscored key.
            String hotWordValue = (String) parser.parse("java.lang.String", target, new AutowiredItem("java.lang.String", "hot_word", 0, "", "com.welmenia.media.news.ui.activity.SearchActivity", "hotWord", false, "No desc."));
            if (hotWordValue != null) {
                target.hotWord = hotWordValue;
            }
        }
    }
}
