/*
 * Provides the topic screen's view binding as a read-only property delegate, cached per root view.
 * getValue looks up a tag on the held fragment's root view, not on thisRef's view. On a miss it
 * binds reflectively and stores the result. It must be read only while the fragment has a view,
 * since requireView throws otherwise.
 */
package com.welmenia.media.news.ui.fragment.topic

import android.view.View
import androidx.fragment.app.Fragment
import com.welmenia.media.news.databinding.NewsFragmentTopicNoTabWithTextUnderImageBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class TopicNoTabWithTextUnderImageFragmentSpecialInlinedViewBindingDefaultClosure(
    private val fragment: Fragment,
) : ReadOnlyProperty<Fragment, NewsFragmentTopicNoTabWithTextUnderImageBinding> {

    override fun getValue(
        thisRef: Fragment,
        property: KProperty<*>,
    ): NewsFragmentTopicNoTabWithTextUnderImageBinding {
        // The binding is cached as a tag on the root view, keyed by the property name's hash.
        val tag = fragment.requireView().getTag(property.name.hashCode())
        if (tag is NewsFragmentTopicNoTabWithTextUnderImageBinding) {
            return tag
        }
        // Calls the generated static bind(View) reflectively.
        val binding = NewsFragmentTopicNoTabWithTextUnderImageBinding::class.java
            .getMethod("bind", View::class.java)
            .invoke(null, fragment.requireView()) as NewsFragmentTopicNoTabWithTextUnderImageBinding
        // Caching on the view instance means a recreated view starts with no tag and gets a fresh
        // binding.
        fragment.requireView().setTag(property.name.hashCode(), binding)
        return binding
    }
}
