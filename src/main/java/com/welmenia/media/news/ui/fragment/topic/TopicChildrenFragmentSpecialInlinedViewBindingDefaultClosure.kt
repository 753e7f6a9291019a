/*
 * Resolves the topic-children binding for a fragment's current view. It first reads a tag on the
 * root view. On a miss, it calls the binding's static bind method by reflection and stores the
 * result under that tag.
 */
package com.welmenia.media.news.ui.fragment.topic

import android.view.View
import androidx.fragment.app.Fragment
import com.welmenia.media.news.databinding.NewsFragmentTopicChildrenBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Binds the fragment's view once and caches the binding as a view tag keyed by the property name.
 */
class TopicChildrenFragmentSpecialInlinedViewBindingDefaultClosure(private val fragment: Fragment) :
    ReadOnlyProperty<Fragment, NewsFragmentTopicChildrenBinding> {

    override fun getValue(
        thisRef: Fragment,
        property: KProperty<*>
    ): NewsFragmentTopicChildrenBinding {
        // requireView throws before the view exists or after it is destroyed. A newly created view
        // carries no such tag, so each new view gets its own binding rather than a stale one.
        return fragment.requireView().getTag(property.name.hashCode()) as? NewsFragmentTopicChildrenBinding
            ?: (NewsFragmentTopicChildrenBinding::class.java.getMethod(
                "bind",
                View::class.java
            )
                .invoke(null, fragment.requireView()) as NewsFragmentTopicChildrenBinding)
                .also { fragment.requireView().setTag(property.name.hashCode(), it) }
    }
}
