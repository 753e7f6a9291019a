/*
 * Supplies NewsFragmentColumnBinding as a read-only property delegate, creating it by calling the
 * generated static bind(View) through reflection and reusing it while the fragment's view stays
 * the same.
 */
package com.welmenia.media.news.ui.main

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.welmenia.media.news.databinding.NewsFragmentColumnBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ColumnFragmentSpecialInlinedViewBindingDefaultClosure(private val fragment: Fragment) : ReadOnlyProperty<Fragment, ViewBinding> {

    // The binding is cached as a view tag keyed by the property name's hash.
    override fun getValue(thisRef: Fragment, property: KProperty<*>): ViewBinding {
        // requireView throws when the fragment has no view, so reads work only while the view
        // exists, and a recreated view starts without the tag.
        val binding = fragment.requireView().getTag(property.name.hashCode())
        if (binding is NewsFragmentColumnBinding) {
            return binding
        } else {
            val viewBinding =
                NewsFragmentColumnBinding::class.java.getMethod("bind", View::class.java)
                    .invoke(null, fragment.requireView()) as NewsFragmentColumnBinding
            fragment.requireView().setTag(property.name.hashCode(), viewBinding)
            return viewBinding
        }
    }
}
