/*
 * Pulls batch_code and jumpId into a MediaPersonalMainActivity, trying each parser from TheRouter
 * in order. The jumpId key is stored in the field mediaId. Fields whose parsers all return null
 * keep their earlier values.
 */
package com.welmenia.media.news.ui.activity;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

/**
 * Fills the routed parameters of {@link MediaPersonalMainActivity} from every registered parser.
 */
public class MediaPersonalMainActivity__TheRouter__Autowired {
    public static final String TAG = "Created by apt-author, and APT Version is 1.1.2.";

    public static final String THEROUTER_APT_VERSION = "1.1.2";

    public static void autowiredInject(MediaPersonalMainActivity target) {
        for (AutowiredParser parser : TheRouter.getParserList()) {
            String batchCodeValue = (String) parser.parse("java.lang.String", target, new AutowiredItem("java.lang.String", "batch_code", 0, "", "com.welmenia.media.news.ui.activity.MediaPersonalMainActivity", "batchCode", false, "No desc."));
            if (batchCodeValue != null) {
                target.batchCode = batchCodeValue;
            }
            // Because the key jumpId maps onto mediaId, a route to this screen passes the media
            // identifier under jumpId. If no parser supplies it, mediaId stays as the activity set
            // it.
            String mediaIdValue = (String) parser.parse("java.lang.String", target, new AutowiredItem("java.lang.String", "jumpId", 0, "", "com.welmenia.media.news.ui.activity.MediaPersonalMainActivity", "mediaId", false, "No desc."));
            if (mediaIdValue != null) {
                target.mediaId = mediaIdValue;
            }
        }
    }
}
