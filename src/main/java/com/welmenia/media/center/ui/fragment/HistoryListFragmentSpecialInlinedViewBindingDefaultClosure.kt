/*
 * Delegate that binds the fragment's view to CenterFragmentListBinding on first read and caches it
 * as a view tag, so later reads reuse it.
 */
package com.welmenia.media.center.ui.fragment

import androidx.fragment.app.Fragment
import com.welmenia.media.center.databinding.CenterFragmentListBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class HistoryListFragmentSpecialInlinedViewBindingDefaultClosure(
    private val fragment: Fragment
) : ReadOnlyProperty<Fragment, CenterFragmentListBinding> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): CenterFragmentListBinding {
        // Reuse the binding cached on the view tag, keyed by the property name
        (fragment.requireView().getTag(property.name.hashCode()) as? CenterFragmentListBinding)
            ?.let { return it }

        // A recreated view has no tag yet, so it gets a fresh binding; requireView throws whenever
        // the fragment has no view.
        return CenterFragmentListBinding.bind(fragment.requireView()).also {
            fragment.requireView().setTag(property.name.hashCode(), it)
        }
    }
}
