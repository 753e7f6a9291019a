/*
 * Injects contentType, batch_code and jumpId into the mContentType, batchCode and mContentId
 * fields of a NewsDetailH5Activity. It uses the same three keys as the NewsDetailActivity
 * injector, so one set of routing parameters fits either screen. Parsers from TheRouter are
 * queried in order, and only non-null answers are written.
 */
package com.welmenia.media.news.ui.activity;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

/**
 * Fills the routed parameters of {@link NewsDetailH5Activity} from every registered parser.
 */
public class NewsDetailH5Activity__TheRouter__Autowired {
    public static final String TAG = "Created by apt-author, and APT Version is 1.1.2.";

    public static final String THEROUTER_APT_VERSION = "1.1.2";

    public static void autowiredInject(NewsDetailH5Activity target) {
        for (AutowiredParser parser : TheRouter.getParserList()) {
            // A parser must return an Integer, or null, for the int type here, since any other
            // object fails the cast.
            Integer contentTypeValue = (Integer) parser.parse("int", target, new AutowiredItem("int", "contentType", 0, "", "com.welmenia.media.news.ui.activity.NewsDetailH5Activity", "mContentType", false, "No desc."));
            if (contentTypeValue != null) {
                target.mContentType = contentTypeValue;
            }
            String batchCodeValue = (String) parser.parse("java.lang.String", target, new AutowiredItem("java.lang.String", "batch_code", 0, "", "com.welmenia.media.news.ui.activity.NewsDetailH5Activity", "batchCode", false, "No desc."));
            if (batchCodeValue != null) {
                target.batchCode = batchCodeValue;
            }
            // As with contentType, a missing jumpId leaves mContentId unchanged.
            String contentIdValue = (String) parser.parse("java.lang.String", target, new AutowiredItem("java.lang.String", "jumpId", 0, "", "com.welmenia.media.news.ui.activity.NewsDetailH5Activity", "mContentId", false, "No desc."));
            if (contentIdValue != null) {
                target.mContentId = contentIdValue;
            }
        }
    }
}
