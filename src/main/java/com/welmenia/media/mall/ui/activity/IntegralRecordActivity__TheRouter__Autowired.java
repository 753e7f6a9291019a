/*
 * Sets IntegralRecordActivity.currentIntegral from the value routed under key "current_integral",
 * asking each registered TheRouter parser in turn.
 */
package com.welmenia.media.mall.ui.activity;

import androidx.annotation.NonNull;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

public class IntegralRecordActivity__TheRouter__Autowired {
    
    public static final String TAG = "Created by kymjs, and APT Version is 1.1.2.";
    
    public static final String THEROUTER_APT_VERSION = "1.1.2";
    
    public static void autowiredInject(
            @NonNull IntegralRecordActivity instance) {
        Integer currentIntegralParam = null;
        for (AutowiredParser itemParser : TheRouter.getParserList()) {
            // The type is described as "int" but read as a boxed Integer, so a parser returning
            // null can be skipped. Unboxing that null into the int field would otherwise throw
            // NullPointerException.
            currentIntegralParam = (Integer)itemParser.parse("int", instance, new AutowiredItem("int", "current_integral", 0, "", "com.welmenia.media.mall.ui.activity.IntegralRecordActivity", "currentIntegral", false, "No desc."));
            if (currentIntegralParam != null) {
                instance.currentIntegral = currentIntegralParam;
            }
        }
    }
}
