/*
 * Property delegate that supplies the main news fragment's view binding. It creates the binding
 * once per fragment view and caches it as a tag on that root view, so a recreated view gets a
 * fresh binding. Because requireView is used, reads throw unless the fragment currently has a
 * view.
 */
package com.welmenia.media.news.ui.main

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.welmenia.media.news.databinding.NewsFragmentMainBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

public class MainFragmentSpecialInlinedViewBindingDefaultClosure(
    private val fragment: Fragment
) : ReadOnlyProperty<Fragment, ViewBinding> {

    override fun getValue(thisRef: Fragment, property: KProperty<*>): ViewBinding {
        // The binding is cached as a view tag keyed by the property name
        val exist = fragment.requireView().getTag(property.name.hashCode())
        // A tag of any other type is ignored and replaced by a new binding.
        if (exist is NewsFragmentMainBinding) {
            return exist
        }
        // Calls the generated static bind(View) reflectively, so a null receiver is passed.
        return (NewsFragmentMainBinding::class.java.getMethod(
            "bind",
            View::class.java
        ).invoke(null, fragment.requireView()) as NewsFragmentMainBinding)
            .also {
                // Stored under the same key as the lookup above, so later reads return this
                // binding.
                fragment.requireView().setTag(property.name.hashCode(), it)
            }
    }
}
