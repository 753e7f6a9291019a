package com.welmenia.media.music.ui.activity;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

/**
 * Autowired code, Do not modify!
 */
public class AlbumActivity__TheRouter__Autowired {
    public static final String TAG = "Created by jdoe, and APT Version is 1.2.2.";

    public static final String THEROUTER_APT_VERSION = "1.2.2";

    public static void autowiredInject(Object target) {
        if (target instanceof AlbumActivity) {
            AlbumActivity realTarget = (AlbumActivity)target;

            // Every registered parser is tried in turn, and a later non-null result overwrites an
            // earlier one.
            for (AutowiredParser parser : TheRouter.getParserList()) {
                try {
                    // The route key read is "jumpId", but the value is stored in the field id,
                    // so the route parameter name and the field name differ.
                    String id = (java.lang.String) parser.parse("java.lang.String", target, new AutowiredItem("java.lang.String", "jumpId", 0, "", "com.welmenia.media.music.ui.activity.AlbumActivity", "id", false, "No desc."));
                    if (id != null) {
                        realTarget.id = id;
                    }
                } catch (Exception e) {
                    if (TheRouter.isDebug()) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
