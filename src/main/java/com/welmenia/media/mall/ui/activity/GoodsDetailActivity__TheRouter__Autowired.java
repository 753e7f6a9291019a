/*
 * Fills GoodsDetailActivity.mGoodsId with the String routed under key "jumpId", asking each parser
 * from TheRouter.getParserList in order.
 */
package com.welmenia.media.mall.ui.activity;

import androidx.annotation.NonNull;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

public class GoodsDetailActivity__TheRouter__Autowired {
    
    public static final String TAG = "Created by kymjs, and APT Version is 1.1.2.";
    
    public static final String THEROUTER_APT_VERSION = "1.1.2";
    
    public static void autowiredInject(
            @NonNull GoodsDetailActivity instance) {
        String mGoodsIdParam = null;
        for (AutowiredParser itemParser : TheRouter.getParserList()) {
            // Every parser is consulted, even after one succeeds. A null keeps the current value,
            // so if none match, the field keeps whatever it held before.
            mGoodsIdParam = (String)itemParser.parse("java.lang.String", instance, new AutowiredItem("java.lang.String", "jumpId", 0, "", "com.welmenia.media.mall.ui.activity.GoodsDetailActivity", "mGoodsId", false, "No desc."));
            if (mGoodsIdParam != null) {
                instance.mGoodsId = mGoodsIdParam;
            }
        }
    }
}
