/*
 * Serves the fragment's NewsFragmentTopicOldWithImageBinding as a read-only delegate, building it
 * once from the fragment's view and caching it as a tag on that view.
 */
package com.welmenia.media.news.ui.fragment.topic

import android.view.View
import androidx.fragment.app.Fragment
import com.welmenia.media.news.databinding.NewsFragmentTopicOldWithImageBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class TopicOldTopicWithImageFragmentSpecialInlinedViewBindingDefaultClosure(
    private val fragment: Fragment
) : ReadOnlyProperty<Fragment, NewsFragmentTopicOldWithImageBinding> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): NewsFragmentTopicOldWithImageBinding {
        // The tag key is the property name's hash code, so each delegated property has its own
        // slot; requireView throws if the fragment has no view.
        val tag = fragment.requireView().getTag(property.name.hashCode())
        if (tag is NewsFragmentTopicOldWithImageBinding) return tag
        val view = fragment.requireView()
        // The binding is created through its static bind(View) method, looked up reflectively
        val binding = NewsFragmentTopicOldWithImageBinding::class.java
            .getMethod("bind", View::class.java)
            .invoke(null, view) as NewsFragmentTopicOldWithImageBinding
        // Later reads find this tag and skip the reflective bind; a recreated view has no tag, so
        // it gets a fresh binding.
        fragment.requireView().setTag(property.name.hashCode(), binding)
        return binding
    }
}
