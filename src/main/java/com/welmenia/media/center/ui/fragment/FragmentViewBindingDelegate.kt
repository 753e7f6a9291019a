/*
 * Supplies a fragment property with a CenterMessageItemLayoutBinding by calling the generated
 * binding's bind method through reflection on the first read, then reusing that binding on later
 * reads.
 */
package com.welmenia.media.center.ui.fragment

import android.view.View
import androidx.fragment.app.Fragment
import com.welmenia.media.center.databinding.CenterMessageItemLayoutBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentViewBindingDelegate(private val fragment: Fragment) :
        ReadOnlyProperty<Fragment, CenterMessageItemLayoutBinding> {

    // The binding is cached as a tag on the fragment's root view, keyed by the property name.
    override fun getValue(thisRef: Fragment, property: KProperty<*>): CenterMessageItemLayoutBinding {
        // requireView throws when the fragment has no view, so this property can only be read
        // while the view exists.
        val viewBinding = fragment.requireView().getTag(property.name.hashCode()) as? CenterMessageItemLayoutBinding
        if (viewBinding != null) {
            return viewBinding
        }
        // The receiver passed to invoke is null because bind is static on the generated binding
        // class.
        return (CenterMessageItemLayoutBinding::class.java
            .getMethod("bind", View::class.java)
            .invoke(null, fragment.requireView()) as CenterMessageItemLayoutBinding)
            .also {
                fragment.requireView().setTag(property.name.hashCode(), it)
            }
    }
}
