/*
 * Property delegate that returns a binding already stored on the fragment's view, or else builds
 * one through the binding class's static bind(View) method.
 */
package com.welmenia.media.center.ui.fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.welmenia.media.center.databinding.CenterFragmentMainBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Lazily binds [CenterFragmentMainBinding] to the fragment's view and caches it as a view tag.
 */
class CenterFragmentSpecialInlinedViewBindingDefaultClosure(private val fragment: Fragment) :
    ReadOnlyProperty<Fragment, ViewBinding> {

    override fun getValue(thisRef: Fragment, property: KProperty<*>): ViewBinding {
        // The tag key is the property name's hash, so each delegated property has its own slot; a
        // missing tag or one of another type yields null.
        val viewBinding = fragment.requireView().getTag(property.name.hashCode()) as? CenterFragmentMainBinding
        if (viewBinding != null) return viewBinding
        val method = CenterFragmentMainBinding::class.java.getMethod("bind", View::class.java)
        // The null receiver works because bind is static; requireView throws if the fragment has
        // no view yet.
        val newVB = method.invoke(null, fragment.requireView()) as CenterFragmentMainBinding
        // Storing the binding lets later reads skip reflection until a new view replaces this one.
        fragment.requireView().setTag(property.name.hashCode(), newVB)
        return newVB
    }

}
