/*
 * Lazily supplies a fragment's NewsFragmentTopicNoTabBinding through property delegation, building
 * it from the fragment's root view and caching it there.
 */
package com.welmenia.media.news.ui.fragment.topic

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.welmenia.media.news.databinding.NewsFragmentTopicNoTabBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class TopicNoTabFragmentSpecialInlinedViewBindingDefaultClosure(private val fragment: Fragment) : ReadOnlyProperty<Fragment, ViewBinding> {
    /**
     * The fragment passed to the constructor is used rather than thisRef, and requireView() throws
     * unless the fragment currently has a view.
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>): ViewBinding {
        // The binding is cached as a tag on the root view, keyed by the property name's hash
        var binding = fragment.requireView().getTag(property.name.hashCode()) as? NewsFragmentTopicNoTabBinding
        return if (binding != null) {
            binding
        } else {
            // The static bind(View) is looked up by reflection and invoked with a null receiver,
            // so this runs only once per view instance.
            val method = NewsFragmentTopicNoTabBinding::class.java.getMethod("bind", View::class.java)
            val result = method.invoke(null, fragment.requireView()) as NewsFragmentTopicNoTabBinding
            // Storing the result on the view ties the cache to that view, so a recreated view gets
            // a fresh binding.
            fragment.requireView().setTag(property.name.hashCode(), result)
            result
        }
    }
}
