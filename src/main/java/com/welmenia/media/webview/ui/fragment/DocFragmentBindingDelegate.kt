package com.welmenia.media.webview.ui.fragment

import androidx.fragment.app.Fragment
import com.welmenia.media.webview.databinding.WebviewFragmentDocBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class DocFragmentBindingDelegate(private val fragment: Fragment) :
    ReadOnlyProperty<Fragment, WebviewFragmentDocBinding> {
    /**
     * Every read calls requireView(), which throws before the view exists or after it is
     * destroyed.
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>): WebviewFragmentDocBinding {
        // The binding is cached as a tag on the fragment's root view, keyed by the property name
        val tag = fragment.requireView().getTag(property.name.hashCode())
        if (tag is WebviewFragmentDocBinding) {
            return tag
        }
        // The first read binds the already-inflated view rather than inflating a new one, then
        // caches it for later reads.
        val binding = WebviewFragmentDocBinding.bind(fragment.requireView())
        fragment.requireView().setTag(property.name.hashCode(), binding)
        return binding
    }
}
