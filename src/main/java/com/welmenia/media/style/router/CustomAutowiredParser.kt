/*
 * Resolves TheRouter autowired values that need special handling: Bundle fields and a fixed set of
 * Parcelable model classes, matched by fully qualified type name ignoring case. Values are read by
 * item.key from an Activity's intent extras, or from the arguments of a framework or AndroidX
 * Fragment. Every other case returns null, so this parser produces nothing for it: a non-zero item
 * id, an unlisted type, another kind of target, or a missing key.
 */
package com.welmenia.media.style.router

import android.app.Activity
import android.app.Fragment
import android.os.Parcelable
import com.therouter.router.AutowiredItem
import com.therouter.router.interceptor.AutowiredParser

class CustomAutowiredParser : AutowiredParser {
    /**
     * The casts to T are unchecked, so a stored value of the wrong class is not caught here.
     */
    override fun <T> parse(type: String?, target: Any?, item: AutowiredItem?): T? {
        // 只处理 id 为 0 的注入项
        if (item == null || item.id != 0) return null
        // equals on a nullable String returns false for a null type, so a null type ends at the
        // final return null.
        if (type.equals("android.os.Bundle", ignoreCase = true)) {
            // 对Activity和Fragment设置
            if (target is Activity) {
                // A missing extras Bundle or key yields null through the safe calls.
                return target.intent?.extras?.getBundle(item.key) as T?
            } else if (target is Fragment) {
                // The framework and AndroidX Fragment classes are unrelated types, so each needs
                // its own branch.
                return target.arguments?.getBundle(item.key) as T?
            } else if (target is androidx.fragment.app.Fragment) {
                return target.arguments?.getBundle(item.key) as T?
            }
        } else if (type.equals("com.welmenia.media.main.model.AdItem", ignoreCase = true)
            || type.equals("com.welmenia.media.style.model.BottomTabModel", ignoreCase = true)
            || type.equals(
                "com.welmenia.media.center.model.HelpCenterModel.Record",
                ignoreCase = true
            )
            || type.equals(
                "com.welmenia.media.style.model.OrderCreaterModel",
                ignoreCase = true
            )
            || type.equals(
                "com.welmenia.media.style.model.ComponentStyleModel",
                ignoreCase = true
            )
            || type.equals(
                "com.welmenia.media.video.model.VideoDetailModel",
                ignoreCase = true
            )
            || type.equals(
                "com.welmenia.media.mall.model.AddressBean",
                ignoreCase = true
            )
            || type.equals("com.welmenia.media.style.share.ShareModel", ignoreCase = true)
        ) {
            // Nested types such as HelpCenterModel.Record are matched with a dot separator, so the
            // incoming type string must use the same form to hit this branch.
            if (target is Activity) {
                // getParcelable is read as plain Parcelable, and the concrete class is only
                // implied by the cast to T.
                return target.intent?.extras?.getParcelable<Parcelable>(item.key) as T?
            } else if (target is Fragment) {
                return target.arguments?.getParcelable<Parcelable>(item.key) as T?
            } else if (target is androidx.fragment.app.Fragment) {
                return target.arguments?.getParcelable<Parcelable>(item.key) as T?
            }
        }
        return null
    }
}
