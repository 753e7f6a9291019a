/*
 * Lazily binds the topic tab layout to a fragment's view and caches the binding as a view tag, so
 * each view instance is bound only once.
 */
package com.welmenia.media.news.ui.fragment.topic

import android.view.View
import androidx.fragment.app.Fragment
import com.welmenia.media.news.databinding.NewsFragmentTopicTabBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class TopicTabFragmentSpecialInlinedViewBindingDefaultClosure(private val fragment: Fragment) :
    ReadOnlyProperty<Fragment, NewsFragmentTopicTabBinding> {
    override fun getValue(
        thisRef: Fragment,
        property: KProperty<*>
    ): NewsFragmentTopicTabBinding {
        val binding: NewsFragmentTopicTabBinding? =
            fragment.requireView().getTag(property.name.hashCode()) as? NewsFragmentTopicTabBinding
        // On a cache miss, the generated static bind(View) is called by reflection and stored
        // under the property name's hash; thisRef is ignored in favour of the constructor
        // fragment.
        return binding ?: (NewsFragmentTopicTabBinding::class.java.getMethod(
            "bind",
            View::class.java
        ).invoke(null, fragment.requireView()) as NewsFragmentTopicTabBinding)
            .also {
                fragment.requireView().setTag(property.name.hashCode(), it)
            }
    }
}
