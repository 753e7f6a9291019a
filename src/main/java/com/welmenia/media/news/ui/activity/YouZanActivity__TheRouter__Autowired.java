/*
 * Reads the jumpUrl parameter into the url field of a YouZanActivity, letting each parser from
 * TheRouter in turn supply a non-null value.
 */
package com.welmenia.media.news.ui.activity;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

/**
 * Fills the routed parameters of {@link YouZanActivity} from every registered parser.
 */
public class YouZanActivity__TheRouter__Autowired {
    public static final String TAG = "Created by apt-author, and APT Version is 1.1.2.";

    public static final String THEROUTER_APT_VERSION = "1.1.2";

    public static void autowiredInject(YouZanActivity target) {
        for (AutowiredParser parser : TheRouter.getParserList()) {
            // The value is stored exactly as the parser returns it. The URL is not checked or
            // changed here, and a null answer leaves url as before.
            String urlValue = (String) parser.parse("java.lang.String", target, new AutowiredItem("java.lang.String", "jumpUrl", 0, "", "com.welmenia.media.news.ui.activity.YouZanActivity", "url", false, "No desc."));
            if (urlValue != null) {
                target.url = urlValue;
            }
        }
    }
}
