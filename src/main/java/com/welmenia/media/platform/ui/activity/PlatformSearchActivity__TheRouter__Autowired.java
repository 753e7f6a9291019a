/*
 * Reads "is_search_window" as a boolean and "search_to_type" as an int for a
 * PlatformSearchActivity, and stores each non-null result in isSearchWindow and mSearchType. Every
 * parser from TheRouter is tried in order, and the last one that answers sets the value.
 */
package com.welmenia.media.platform.ui.activity;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

public class PlatformSearchActivity__TheRouter__Autowired {
    public static final String TAG = "Created by routerdev, and APT Version is 1.1.2.";

    public static final String THEROUTER_APT_VERSION = "1.1.2";

    public static void autowiredInject(PlatformSearchActivity instance) {
        for (AutowiredParser parser : TheRouter.getParserList()) {
            Boolean isSearchWindow = parser.parse("boolean", instance, new AutowiredItem("boolean","is_search_window",0,"","com.welmenia.media.platform.ui.activity.PlatformSearchActivity","isSearchWindow",false,"No desc."));
            if(isSearchWindow != null) {
                instance.isSearchWindow = isSearchWindow;
            }

            Integer mSearchType = parser.parse("int", instance, new AutowiredItem("int","search_to_type",0,"","com.welmenia.media.platform.ui.activity.PlatformSearchActivity","mSearchType",false,"No desc."));
            // When no parser returns a number, mSearchType keeps its existing value rather than
            // becoming zero.
            if(mSearchType != null) {
                instance.mSearchType = mSearchType;
            }
        }
    }
}
