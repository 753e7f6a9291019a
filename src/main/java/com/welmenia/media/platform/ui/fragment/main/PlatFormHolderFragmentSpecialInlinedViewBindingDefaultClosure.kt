/*
 * Property delegate that gives a fragment its PlatformMainFragmentBinding. It creates the binding
 * once per view by calling the generated static bind(View) through reflection, then reuses it from
 * that view's tags. Every access goes through requireView, so it may only be read while the
 * fragment has a view. A newly created view has no tag yet, so it gets a fresh binding.
 */
package com.welmenia.media.platform.ui.fragment.main

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.welmenia.media.platform.databinding.PlatformMainFragmentBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class PlatFormHolderFragmentSpecialInlinedViewBindingDefaultClosure<VB : ViewBinding>(
    private val fragment: Fragment,
) : ReadOnlyProperty<Fragment, VB> {

    // The binding is cached in the fragment view's tags, keyed by the property name.
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): VB {
        var binding: ViewBinding? = null

        binding = fragment.requireView().getTag(property.name.hashCode()) as? PlatformMainFragmentBinding
        if (binding != null) {
            return binding as VB
        } else {
            binding = PlatformMainFragmentBinding::class.java
                .getMethod("bind", View::class.java)
                .invoke(null, fragment.requireView()) as PlatformMainFragmentBinding
            fragment.requireView().setTag(property.name.hashCode(), binding)
            return binding as VB
        }
    }
}
