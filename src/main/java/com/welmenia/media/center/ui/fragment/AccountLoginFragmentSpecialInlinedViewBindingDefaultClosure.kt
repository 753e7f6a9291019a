/*
 * Supplies LoginFragmentAccountBinding to a delegated property through reflection on the generated
 * static bind(View). It uses the fragment passed to the constructor, not thisRef.
 */
package com.welmenia.media.center.ui.fragment

import android.view.View
import androidx.fragment.app.Fragment
import com.welmenia.media.center.databinding.LoginFragmentAccountBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

// Binds the fragment's view once and caches the binding in the view's tags, keyed by the property name.
class AccountLoginFragmentSpecialInlinedViewBindingDefaultClosure(private val fragment: Fragment) : ReadOnlyProperty<Fragment, LoginFragmentAccountBinding> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): LoginFragmentAccountBinding {
        // requireView throws if the view does not exist yet or is gone. The as? cast also falls
        // through to a new bind when the tag holds some other type. A recreated view starts with
        // no tag, so it gets a fresh binding.
        return fragment.requireView().getTag(property.name.hashCode()) as? LoginFragmentAccountBinding
            ?: LoginFragmentAccountBinding::class.java
                .getMethod("bind", View::class.java)
                .invoke(null, fragment.requireView())
                .let { it as LoginFragmentAccountBinding }
                .also { fragment.requireView().setTag(property.name.hashCode(), it) }
    }
}
