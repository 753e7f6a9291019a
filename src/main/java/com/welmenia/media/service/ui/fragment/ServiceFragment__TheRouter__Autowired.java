/*
 * Fills a ServiceFragment's mPageOrigin from the page_origin value, asking each parser registered
 * with TheRouter to read it as an int.
 */
package com.welmenia.media.service.ui.fragment;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

public class ServiceFragment__TheRouter__Autowired {
    public final static String THEROUTER_APT_VERSION = "1.1.2";
    public final static String TAG = "Created by routerdev, and APT Version is 1.1.2.";

    public static void autowiredInject(ServiceFragment target) {
        for (final AutowiredParser parser : TheRouter.getParserList()) {
            Integer mPageOriginResult = (Integer) parser.parse("int", target, new AutowiredItem("int", "page_origin", 0, "", "com.welmenia.media.service.ui.fragment.ServiceFragment", "mPageOrigin", false, "No desc."));
            // A null result leaves the field as it was, while each non-null result overwrites it,
            // so the last parser in the list that succeeds sets the value.
            if (mPageOriginResult != null) {target.mPageOrigin = mPageOriginResult;}
        }
    }
}
