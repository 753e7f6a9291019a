/*
 * Sets MainActivity's bottomIdChangeEnter field by asking each parser from
 * TheRouter.getParserList() to read the "bottom_id_change" key as a boolean for the target, and
 * writing any non-null result into the field.
 */
package com.welmenia.media.main.ui.activitys;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

public class MainActivity__TheRouter__Autowired {
    public static final String THEROUTER_APT_VERSION = "1.1.2";
    public static final String TAG = "Created by routerdev, and APT Version is 1.1.2.";

    public static void autowiredInject(MainActivity target) {
        for (AutowiredParser parser : TheRouter.getParserList()) {
            Object o = parser.parse("boolean"
            , target
            , new AutowiredItem("boolean", "bottom_id_change", 0, "", "com.welmenia.media.main.ui.activitys.MainActivity", "bottomIdChangeEnter", false, "No desc.")
            );
            // Every parser is consulted, so a later non-null result overwrites an earlier one and
            // the last such parser in the list decides the value.
            if (o != null) {
                 target.bottomIdChangeEnter = (java.lang.Boolean)o;
            }
        }
    }
}
