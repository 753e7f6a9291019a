/*
 * Gives a fragment property its PlatformMainListBinding, bound from the fragment's root view once
 * and then cached on that view.
 */
package com.welmenia.media.platform.ui.fragment

import android.view.View
import androidx.fragment.app.Fragment
import com.welmenia.media.platform.databinding.PlatformMainListBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ApplyFragmentSpecialInlinedViewBindingDefaultClosure(
    private val fragment: Fragment
) : ReadOnlyProperty<Fragment, PlatformMainListBinding> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): PlatformMainListBinding {
        val tag = fragment.requireView().getTag(property.name.hashCode())
        // A miss calls the generated static bind(View) reflectively and tags the result under the
        // property name's hash, so later reads on that view reuse it, while a new view starts
        // uncached.
        return (tag as? PlatformMainListBinding) ?: (PlatformMainListBinding::class.java
            .getMethod("bind", View::class.java)
            .invoke(null, fragment.requireView()) as PlatformMainListBinding)
            .also { fragment.requireView().setTag(property.name.hashCode(), it) }
    }
}
