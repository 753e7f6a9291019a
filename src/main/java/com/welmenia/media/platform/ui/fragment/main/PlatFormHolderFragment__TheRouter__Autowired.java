/*
 * Copies the "platform_type" route parameter into a PlatFormHolderFragment's mPlatformType field
 * by asking each parser registered with TheRouter to read it as an int.
 */
package com.welmenia.media.platform.ui.fragment.main;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

public class PlatFormHolderFragment__TheRouter__Autowired {
    public static final String THEROUTER_APT_VERSION = "1.1.2";
    public static final String TAG = "Created by routerdev, and APT Version is 1.1.2.";

    /**
     * Fills mPlatformType from the "platform_type" parameter using every registered parser.
     */
    public static void autowiredInject(com.welmenia.media.platform.ui.fragment.main.PlatFormHolderFragment target) {
        for (AutowiredParser parser : TheRouter.getParserList()) {
            Integer value = (Integer) parser.parse("int", target, new AutowiredItem("int", "platform_type", 0, "", "com.welmenia.media.platform.ui.fragment.main.PlatFormHolderFragment", "mPlatformType", false, "No desc."));
            // Parsers are tried in list order, and each non-null result overwrites the field, so
            // the last parser that returns a value decides it. When every parser returns null, the
            // field keeps whatever value it already had.
            if (value != null) { target.mPlatformType = value; }
        }
    }
}
