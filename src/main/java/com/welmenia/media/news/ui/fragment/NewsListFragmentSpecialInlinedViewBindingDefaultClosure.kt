/*
 * Property delegate that gives the fragment its NewsFragmentArticleBinding. The binding is built
 * by calling the generated static bind(View) through reflection, then cached in a view tag keyed
 * by the hash of the property name. Later reads on the same view return the cached binding instead
 * of binding again.
 */
package com.welmenia.media.news.ui.fragment

import android.view.View
import androidx.fragment.app.Fragment
import com.welmenia.media.news.databinding.NewsFragmentArticleBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * 以反射方式创建 NewsFragmentArticleBinding
 *
 */
class NewsListFragmentSpecialInlinedViewBindingDefaultClosure<in R : Fragment>(private val fragment: R) :
    ReadOnlyProperty<R, NewsFragmentArticleBinding> {

    override fun getValue(thisRef: R, property: KProperty<*>): NewsFragmentArticleBinding {
        // requireView throws if this is read before the view exists or after it is destroyed. A
        // recreated view has no tag yet, so it gets a fresh binding.
        fragment.requireView()
            .getTag(property.name.hashCode())
            ?.let {
                // A tag of another type under the same key is ignored and overwritten below.
                if (it is NewsFragmentArticleBinding) {
                    return it
                }
            }
        val argumentForCreate = fragment.requireView()
        return (NewsFragmentArticleBinding::class.java.getMethod(
            "bind",
            View::class.java
        ).invoke(null, argumentForCreate) as NewsFragmentArticleBinding)
            .also { fragment.requireView().setTag(property.name.hashCode(), it) }
    }
}
