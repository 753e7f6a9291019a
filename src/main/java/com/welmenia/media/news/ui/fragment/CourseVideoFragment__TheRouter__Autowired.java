/*
 * Copies the string routed under the key jumpId into a CourseVideoFragment's jumpId field, asking
 * each parser that TheRouter lists, in turn.
 */
package com.welmenia.media.news.ui.fragment;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

/**
 * Using for Autowired
 */
public class CourseVideoFragment__TheRouter__Autowired {

    public static final String TAG = "Created by rtdev, and APT Version is 1.1.2.";

    public static final String THEROUTER_APT_VERSION = "1.1.2";

    public static void autowiredInject(CourseVideoFragment target) {
        for (AutowiredParser parser : TheRouter.getParserList()) {
            java.lang.Object value0 = parser.parse("java.lang.String", target, new AutowiredItem("java.lang.String", "jumpId", 0, "", "com.welmenia.media.news.ui.fragment.CourseVideoFragment", "jumpId", false, "No desc."));
            // A null result leaves the field as it was, while a later non-null result overwrites
            // an earlier one, so the last parser that answers decides the value.
            if (value0 != null) {
                target.jumpId = ((java.lang.String) value0);
            }
        }
    }
}
