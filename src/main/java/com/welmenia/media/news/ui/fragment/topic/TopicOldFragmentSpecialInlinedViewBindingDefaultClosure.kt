/*
 * Supplies the fragment's NewsFragmentTopicOldBinding as a read-only delegate, reusing a binding
 * stored on the view or creating one through the static bind(View) found by reflection. Every read
 * calls requireView, so it throws while the fragment has no view.
 */
package com.welmenia.media.news.ui.fragment.topic

import android.view.View
import androidx.fragment.app.Fragment
import com.welmenia.media.news.databinding.NewsFragmentTopicOldBinding
import kotlin.reflect.KProperty
import kotlin.properties.ReadOnlyProperty

class TopicOldFragmentSpecialInlinedViewBindingDefaultClosure(
    private val fragment: Fragment
) : ReadOnlyProperty<Fragment, NewsFragmentTopicOldBinding> {

    // The binding is cached as a tag on the fragment's view, keyed by the property name's hash.
    override fun getValue(
        thisRef: Fragment,
        property: KProperty<*>
    ): NewsFragmentTopicOldBinding {
        return fragment.requireView().getTag(property.name.hashCode()
            ) as? NewsFragmentTopicOldBinding ?: (NewsFragmentTopicOldBinding::class.java
            .getMethod("bind", View::class.java)
            .invoke(null, fragment.requireView()) as NewsFragmentTopicOldBinding)
            .also {
                // Storing the new binding lets later reads on the same view skip reflection.
                fragment.requireView().setTag(property.name.hashCode(), it)
            }
    }

}
