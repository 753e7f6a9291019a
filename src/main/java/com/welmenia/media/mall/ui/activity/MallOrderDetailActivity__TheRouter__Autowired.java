/*
 * Sets MallOrderDetailActivity.mOrderId from the String routed under key "jumpId", consulting each
 * TheRouter parser in list order.
 */
package com.welmenia.media.mall.ui.activity;

import androidx.annotation.NonNull;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

public class MallOrderDetailActivity__TheRouter__Autowired {
    
    public static final String TAG = "Created by kymjs, and APT Version is 1.1.2.";
    
    public static final String THEROUTER_APT_VERSION = "1.1.2";
    
    public static void autowiredInject(
            @NonNull MallOrderDetailActivity instance) {
        String mOrderIdParam = null;
        for (AutowiredParser itemParser : TheRouter.getParserList()) {
            // A null result is skipped and the last non-null result wins. If no parser yields a
            // value, mOrderId keeps its prior content.
            mOrderIdParam = (String)itemParser.parse("java.lang.String", instance, new AutowiredItem("java.lang.String", "jumpId", 0, "", "com.welmenia.media.mall.ui.activity.MallOrderDetailActivity", "mOrderId", false, "No desc."));
            if (mOrderIdParam != null) {
                instance.mOrderId = mOrderIdParam;
            }
        }
    }
}
