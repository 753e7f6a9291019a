/*
 * Supplies TheRouter with values for autowired fields by reading them from a target's launch data.
 * Only items whose id is 0 are handled. For those, the declared type name decides whether a nested
 * Bundle or a Parcelable is pulled under the item's key. The value comes from an Activity's intent
 * extras or from the arguments of a platform or AndroidX Fragment.
 */
package com.welmenia.media.style.common

import android.app.Activity
import android.app.Fragment
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser

class CustomAutowiredParser : AutowiredParser {
    override fun <T : Any?> parse(type: String?, target: Any?, item: AutowiredItem?): T? {
        // A null item also returns here, since null differs from 0; past this check the item is
        // known to be non-null.
        if (item?.id != 0) {
            return null
        }
        // Type names are compared ignoring case.
        if ("android.os.Bundle".equals(type, true)) {
            return when (target) {
                is Activity -> target.intent?.extras?.getBundle(item.key) as T?
                is Fragment -> target.arguments?.getBundle(item.key) as T?
                is androidx.fragment.app.Fragment -> target.arguments?.getBundle(item.key) as T?
                else -> null
            }
        } else if ("com.welmenia.media.main.model.AdItem".equals(type, true)
            || "com.welmenia.media.style.model.BottomTabModel".equals(type, true)
            || "com.welmenia.media.center.model.HelpCenterModel.Record".equals(type, true)
            || "com.welmenia.media.style.model.OrderCreaterModel".equals(type, true)
            || "com.welmenia.media.style.model.ComponentStyleModel".equals(type, true)
            || "com.welmenia.media.video.model.VideoDetailModel".equals(type, true)
            || "com.welmenia.media.mall.model.AddressBean".equals(type, true)
        ) {
            return when (target) {
                is Activity -> target.intent?.extras?.getParcelable(item.key) as T?
                is Fragment -> target.arguments?.getParcelable(item.key) as T?
                is androidx.fragment.app.Fragment -> target.arguments?.getParcelable(item.key) as T?
                else -> null
            }
        }
        // Any other type, or a target that is neither an Activity nor a Fragment, yields null.
        return null
    }
}
