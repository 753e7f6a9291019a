/*
 * Hands a MainFragment its tabModel, a BottomTabModel routed under the key bottom_column, by
 * asking each parser from TheRouter in turn.
 */
package com.welmenia.media.news.ui.main;

import com.welmenia.media.style.model.BottomTabModel;
import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

/**
 * Using for Autowired
 */
public class MainFragment__TheRouter__Autowired {

    public static final String TAG = "Created by rtdev, and APT Version is 1.1.2.";

    public static final String THEROUTER_APT_VERSION = "1.1.2";

    public static void autowiredInject(MainFragment target) {
        for (AutowiredParser parser : TheRouter.getParserList()) {
            java.lang.Object value0 = parser.parse("com.welmenia.media.style.model.BottomTabModel", target, new AutowiredItem("com.welmenia.media.style.model.BottomTabModel", "bottom_column", 0, "", "com.welmenia.media.news.ui.main.MainFragment", "tabModel", false, "No desc."));
            if (value0 != null) {
                // The parser must return a BottomTabModel itself for this cast to succeed; null
                // results leave tabModel untouched, and later non-null results replace earlier
                // ones.
                target.tabModel = ((BottomTabModel) value0);
            }
        }
    }
}
