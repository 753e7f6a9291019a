/*
 * Lazily supplies the fragment's CenterFragmentListBinding as a read-only property delegate,
 * caching it as a tag on the fragment's view. Every read calls requireView, so access needs a
 * created view; thisRef is ignored.
 */
package com.welmenia.media.center.ui.fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.welmenia.media.center.databinding.CenterFragmentListBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Binds the fragment's view lazily and caches the binding as a view tag keyed by the property name.
 */
class CollectListFragmentSpecialInlinedViewBindingDefaultClosure(
    private val fragment: Fragment
) : ReadOnlyProperty<Fragment, ViewBinding> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): ViewBinding {
        val binding = fragment.requireView().getTag(property.name.hashCode())
        // A missing tag, or a tag of another type, falls through to a fresh bind.
        if (binding is CenterFragmentListBinding) {
            return binding
        }
        val bound = bindViewOrThrow(fragment.requireView())
        fragment.requireView().setTag(property.name.hashCode(), bound)
        return bound
    }

    private fun bindViewOrThrow(view: View): CenterFragmentListBinding {
        val method = CenterFragmentListBinding::class.java.getMethod("bind", View::class.java)
        // A null receiver works because bind is static; reflection failures propagate to the
        // caller.
        return method.invoke(null, view) as CenterFragmentListBinding
    }
}
