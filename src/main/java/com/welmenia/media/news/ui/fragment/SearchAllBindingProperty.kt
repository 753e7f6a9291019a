/*
 * Property delegate that gives the fragment its NewsFragmentSearchBinding. The binding is built by
 * reflectively calling the static bind(View) and is cached in a view tag keyed by the hash of the
 * property name. Repeat reads on the same view skip the reflection.
 */
package com.welmenia.media.news.ui.fragment

import android.view.View
import androidx.fragment.app.Fragment
import com.welmenia.media.news.databinding.NewsFragmentSearchBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * 以反射方式创建 NewsFragmentSearchBinding
 *
 */
class SearchAllBindingProperty<in R : Fragment>(private val fragment: R) :
    ReadOnlyProperty<R, NewsFragmentSearchBinding> {

    override fun getValue(thisRef: R, property: KProperty<*>): NewsFragmentSearchBinding {
        // requireView throws outside the view's lifetime. A new view starts without the tag and is
        // bound again.
        fragment.requireView()
            .getTag(property.name.hashCode())
            ?.let {
                // A tag holding some other type is ignored and replaced.
                if (it is NewsFragmentSearchBinding) {
                    return it
                }
            }
        val argumentForCreate = fragment.requireView()
        return (NewsFragmentSearchBinding::class.java.getMethod(
            "bind",
            View::class.java
        ).invoke(null, argumentForCreate) as NewsFragmentSearchBinding)
            .also { fragment.requireView().setTag(property.name.hashCode(), it) }
    }
}
