/*
 * Fills AddressActivity.mOriginAddress with the AddressBean carried under key "intent_data". Each
 * parser from TheRouter.getParserList is asked in turn. A null result leaves the field unchanged,
 * and a later non-null result overwrites an earlier one.
 */
package com.welmenia.media.mall.ui.activity;

import androidx.annotation.NonNull;

import com.welmenia.media.mall.model.AddressBean;
import com.therouter.TheRouter;
import com.therouter.router.AutowiredItem;
import com.therouter.router.interceptor.AutowiredParser;

public class AddressActivity__TheRouter__Autowired {
    
    public static final String TAG = "Created by kymjs, and APT Version is 1.1.2.";
    
    public static final String THEROUTER_APT_VERSION = "1.1.2";
    
    public static void autowiredInject(
            @NonNull AddressActivity instance) {
        AddressBean mOriginAddressParam = null;
        for (AutowiredParser itemParser : TheRouter.getParserList()) {
            // The AutowiredItem gives the declared type, the key, the owning class, the field name
            // and a required flag of false. A parser returning a non-AddressBean throws
            // ClassCastException at the cast.
            mOriginAddressParam = (AddressBean)itemParser.parse("com.welmenia.media.mall.model.AddressBean", instance, new AutowiredItem("com.welmenia.media.mall.model.AddressBean", "intent_data", 0, "", "com.welmenia.media.mall.ui.activity.AddressActivity", "mOriginAddress", false, "No desc."));
            if (mOriginAddressParam != null) {
                instance.mOriginAddress = mOriginAddressParam;
            }
        }
    }
}
