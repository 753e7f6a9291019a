/*
 * Property delegate that gives a fragment its NewsFragmentLiveDescreptionBinding, bound on the
 * first read from the fragment's current root view through the binding class's static bind method.
 */
package com.welmenia.media.news.ui.fragment

import android.view.View
import androidx.fragment.app.Fragment
import com.welmenia.media.news.databinding.NewsFragmentLiveDescreptionBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class LiveRoomFragmentSpecialInlinedViewBindingDefaultClosure(private val fragment: Fragment) :
    ReadOnlyProperty<Fragment, NewsFragmentLiveDescreptionBinding> {
    /**
     * Reads before the view exists or after it is destroyed throw from requireView.
     */
    override fun getValue(
        thisRef: Fragment,
        property: KProperty<*>
    ): NewsFragmentLiveDescreptionBinding {
        // The binding is cached as a view tag keyed by the property name.
        return fragment.requireView().getTag(property.name.hashCode()) as? NewsFragmentLiveDescreptionBinding
            ?: NewsFragmentLiveDescreptionBinding::class.java
                .getMethod("bind", View::class.java)
                .invoke(null, fragment.requireView())
                .let { it as NewsFragmentLiveDescreptionBinding }
                .also {
                    // Because the cache lives on the view, a recreated view gets a fresh binding.
                    fragment.requireView().setTag(property.name.hashCode(), it)
                }
    }
}
