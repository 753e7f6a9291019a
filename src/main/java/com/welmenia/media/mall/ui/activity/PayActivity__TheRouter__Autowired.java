/*
 * Copies the OrderCreaterModel passed under key "dto" into PayActivity.mDto. Each parser from
 * TheRouter.getParserList is tried in turn, and only a non-null result replaces the field.
 */
package com.welmenia.media.mall.ui.activity;

import androidx.annotation.NonNull;

import com.welmenia.media.style.model.OrderCreaterModel;
import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

public class PayActivity__TheRouter__Autowired {
    
    public static final String TAG = "Created by kymjs, and APT Version is 1.1.2.";
    
    public static final String THEROUTER_APT_VERSION = "1.1.2";
    
    public static void autowiredInject(
            @NonNull PayActivity instance) {
        OrderCreaterModel mDtoParam = null;
        for (AutowiredParser itemParser : TheRouter.getParserList()) {
            // The result is cast to OrderCreaterModel, so a parser returning another type throws
            // ClassCastException here.
            mDtoParam = (OrderCreaterModel)itemParser.parse("com.welmenia.media.style.model.OrderCreaterModel", instance, new AutowiredItem("com.welmenia.media.style.model.OrderCreaterModel", "dto", 0, "", "com.welmenia.media.mall.ui.activity.PayActivity", "mDto", false, "No desc."));
            if (mDtoParam != null) {
                instance.mDto = mDtoParam;
            }
        }
    }
}
