/*
 * Fills two PayResultActivity fields: isSuccess from "pram_pay_state" and integralTotalPrice from
 * "pram_pay_integral". Both values are parsed in the same pass over the parser list, so each
 * parser is asked for both before the next parser runs.
 */
package com.welmenia.media.mall.ui.activity;

import androidx.annotation.NonNull;

import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

public class PayResultActivity__TheRouter__Autowired {
    
    public static final String TAG = "Created by kymjs, and APT Version is 1.1.2.";
    
    public static final String THEROUTER_APT_VERSION = "1.1.2";
    
    public static void autowiredInject(
            @NonNull PayResultActivity instance) {
        Boolean isSuccessParam = null;
        String integralTotalPriceParam = null;
        for (AutowiredParser itemParser : TheRouter.getParserList()) {
            // Reading the value as a boxed Boolean lets null mean that the parser found nothing.
            // isSuccess changes only on a non-null result, so its current value is kept otherwise.
            isSuccessParam = (Boolean)itemParser.parse("boolean", instance, new AutowiredItem("boolean", "pram_pay_state", 0, "", "com.welmenia.media.mall.ui.activity.PayResultActivity", "isSuccess", false, "No desc."));
            if (isSuccessParam != null) {
                instance.isSuccess = isSuccessParam;
            }
            // This lookup does not depend on the one above. A parser can supply the price even
            // when it returned null for the pay state.
            integralTotalPriceParam = (String)itemParser.parse("java.lang.String", instance, new AutowiredItem("java.lang.String", "pram_pay_integral", 0, "", "com.welmenia.media.mall.ui.activity.PayResultActivity", "integralTotalPrice", false, "No desc."));
            if (integralTotalPriceParam != null) {
                instance.integralTotalPrice = integralTotalPriceParam;
            }
        }
    }
}
