/*
 * Fills RadioStationActivity's id_2 field from the routing parameter keyed "jumpId", asking each
 * registered parser in turn.
 */
package com.welmenia.media.music.ui.activity;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

/**
 * Autowired code, Do not modify!
 */
public class RadioStationActivity__TheRouter__Autowired {
    public static final String TAG = "Created by jdoe, and APT Version is 1.2.2.";

    public static final String THEROUTER_APT_VERSION = "1.2.2";

    public static void autowiredInject(Object target) {
        // Targets of any other class are left untouched.
        if (target instanceof RadioStationActivity) {
            RadioStationActivity realTarget = (RadioStationActivity)target;

            for (AutowiredParser parser : TheRouter.getParserList()) {
                try {
                    // A parser returning null leaves id_2 as it was, and a later non-null result
                    // overwrites an earlier one. A thrown exception is swallowed and printed only
                    // when TheRouter is in debug mode.
                    String id = (java.lang.String) parser.parse("java.lang.String", target, new AutowiredItem("java.lang.String", "jumpId", 0, "", "com.welmenia.media.music.ui.activity.RadioStationActivity", "id", false, "No desc."));
                    if (id != null) {
                        realTarget.id_2 = id;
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
