package com.welmenia.media.news.ui.fragment.topic

import android.view.View
import androidx.fragment.app.Fragment
import com.welmenia.media.news.databinding.NewsFragmentTopicListBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Binds the fragment's view once and caches the binding as a view tag keyed by the property name.
 */
class TopicListBindingDelegate(private val fragment: Fragment) :
    ReadOnlyProperty<Fragment, NewsFragmentTopicListBinding> {

    override fun getValue(thisRef: Fragment, property: KProperty<*>): NewsFragmentTopicListBinding {
        // Calls requireView, so reading before onCreateView or after the view is destroyed throws.
        // The cached binding lives on the view, so it is dropped together with that view.
        return fragment.requireView().getTag(property.name.hashCode()) as? NewsFragmentTopicListBinding
            ?: (NewsFragmentTopicListBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, fragment.requireView()) as NewsFragmentTopicListBinding)
                .also { fragment.requireView().setTag(property.name.hashCode(), it) }
    }
}
