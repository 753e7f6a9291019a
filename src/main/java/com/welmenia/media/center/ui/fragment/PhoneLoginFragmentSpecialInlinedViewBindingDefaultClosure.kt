/*
 * Supplies a LoginFragmentPhoneBinding as a read-only property delegate, creating it at most once
 * per root view.
 */
package com.welmenia.media.center.ui.fragment

import android.view.View
import androidx.fragment.app.Fragment
import com.welmenia.media.center.databinding.LoginFragmentPhoneBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * 用于将Fragment的 LoginFragmentPhoneBinding rootView 绑定到 LoginFragmentPhoneBinding
 */
class PhoneLoginFragmentSpecialInlinedViewBindingDefaultClosure(private val fragment: Fragment) :
    ReadOnlyProperty<Fragment, LoginFragmentPhoneBinding> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): LoginFragmentPhoneBinding {
        // The tag key is the hash of the property name, so each delegated property gets its own
        // slot on the view. A recreated view has no tag, so bind runs again. requireView throws if
        // the fragment has no view.
        return fragment.requireView().getTag(property.name.hashCode()) as? LoginFragmentPhoneBinding
            ?: run {
                (LoginFragmentPhoneBinding::class.java.getMethod("bind", View::class.java)
                    .invoke(null, fragment.requireView()) as LoginFragmentPhoneBinding).also {
                    fragment.requireView().setTag(property.name.hashCode(), it)
                }
            }
    }
}
