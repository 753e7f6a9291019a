package com.welmenia.media.news.ui.fragment.topic

import android.view.View
import androidx.fragment.app.Fragment
import com.welmenia.media.news.databinding.NewsFragmentTopicOldWithoutImageBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Property delegate that binds the fragment's view to a [NewsFragmentTopicOldWithoutImageBinding]
 * and caches the binding as a view tag keyed by the property name.
 *
 * @param fragment fragment whose view is bound.
 */
@Suppress("unused")
class TopicOldTopicWithoutImageFragmentSpecialInlinedViewBindingDefaultClosure(
    private val fragment: Fragment
) : ReadOnlyProperty<Fragment, NewsFragmentTopicOldWithoutImageBinding> {

    /**
     * Each call looks up the view first, so it throws if the fragment has no view yet or the view
     * was destroyed.
     */
    override fun getValue(
        thisRef: Fragment,
        property: KProperty<*>
    ): NewsFragmentTopicOldWithoutImageBinding {
        // The tag key is the property name's hash, so two delegated properties whose names share a
        // hash would read each other's binding.
        val binding = fragment.requireView().getTag(property.name.hashCode()) as? NewsFragmentTopicOldWithoutImageBinding
        if (binding != null) {
            return binding
        }
        val view = fragment.requireView()
        // The static bind(View) is found by reflection each time the tag is empty; invoke gets a
        // null receiver because the method is static.
        return (NewsFragmentTopicOldWithoutImageBinding::class.java
            .getMethod("bind", View::class.java)
            .invoke(null, view) as NewsFragmentTopicOldWithoutImageBinding).apply {
            fragment.requireView().setTag(property.name.hashCode(), this)
        }
    }
}
