/*
 * Supplies the topic binding as a delegated property and caches it as a tag on the fragment's root
 * view, so bind is called only when that view has no cached binding.
 */
package com.welmenia.media.news.ui.fragment.topic

import android.view.View

import androidx.fragment.app.Fragment

import com.welmenia.media.news.databinding.NewsFragmentTopicRecBinding

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class TopicRecFragmentSpecialInlinedViewBindingDefaultClosure(
    private val fragment: Fragment
) : ReadOnlyProperty<Fragment, NewsFragmentTopicRecBinding> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): NewsFragmentTopicRecBinding {
        // The tag key is the property name's hashCode. requireView throws if the fragment has no
        // view, so read this only while the view exists.
        val binding =
            fragment.requireView().getTag(property.name.hashCode()) as? NewsFragmentTopicRecBinding
        if (binding != null) {
            return binding
        }
        // Reflectively calls the static bind(View), which is why the receiver is null.
        return (NewsFragmentTopicRecBinding::class.java.getMethod(
            "bind",
            View::class.java
        ).invoke(null, fragment.requireView()) as NewsFragmentTopicRecBinding)
            .also {
                fragment.requireView().setTag(property.name.hashCode(), it)
            }
    }
}
