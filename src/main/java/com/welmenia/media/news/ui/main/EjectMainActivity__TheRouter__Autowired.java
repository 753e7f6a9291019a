/*
 * Fills an EjectMainActivity's jumpContentType, jumpId, jumpTitle and jumpUrl fields with the
 * strings routed under keys of the same names. The outer loop runs over TheRouter's parser list
 * and the four lookups run inside it. So for each key, the last parser in the list to return
 * non-null decides the stored value, and a key no parser answers keeps the field's prior value.
 */
package com.welmenia.media.news.ui.main;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

/**
 * Using for Autowired
 */
public class EjectMainActivity__TheRouter__Autowired {

    public static final String TAG = "Created by rtdev, and APT Version is 1.1.2.";

    public static final String THEROUTER_APT_VERSION = "1.1.2";

    public static void autowiredInject(EjectMainActivity target) {
        for (AutowiredParser parser : TheRouter.getParserList()) {
            java.lang.Object value0 = parser.parse("java.lang.String", target, new AutowiredItem("java.lang.String", "jumpContentType", 0, "", "com.welmenia.media.news.ui.main.EjectMainActivity", "jumpContentType", false, "No desc."));
            if (value0 != null) {
                // Every key is typed java.lang.String, so a parser returning another type would
                // throw ClassCastException here and skip the remaining lookups for that parser and
                // all later ones.
                target.jumpContentType = ((java.lang.String) value0);
            }
            java.lang.Object value1 = parser.parse("java.lang.String", target, new AutowiredItem("java.lang.String", "jumpId", 0, "", "com.welmenia.media.news.ui.main.EjectMainActivity", "jumpId", false, "No desc."));
            if (value1 != null) {
                target.jumpId = ((java.lang.String) value1);
            }
            java.lang.Object value2 = parser.parse("java.lang.String", target, new AutowiredItem("java.lang.String", "jumpTitle", 0, "", "com.welmenia.media.news.ui.main.EjectMainActivity", "jumpTitle", false, "No desc."));
            if (value2 != null) {
                target.jumpTitle = ((java.lang.String) value2);
            }
            java.lang.Object value3 = parser.parse("java.lang.String", target, new AutowiredItem("java.lang.String", "jumpUrl", 0, "", "com.welmenia.media.news.ui.main.EjectMainActivity", "jumpUrl", false, "No desc."));
            if (value3 != null) {
                target.jumpUrl = ((java.lang.String) value3);
            }
        }
    }
}
