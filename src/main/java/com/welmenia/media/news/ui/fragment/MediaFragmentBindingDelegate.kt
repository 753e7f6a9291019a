/*
 * Property delegate that gives a fragment its NewsFragmentMediaBinding, and MediaFragment reads
 * its binding through it. The first read binds the current root view through the binding class's
 * static bind method.
 */
package com.welmenia.media.news.ui.fragment

import android.view.View
import androidx.fragment.app.Fragment
import com.welmenia.media.news.databinding.NewsFragmentMediaBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class MediaFragmentBindingDelegate(private val fragment: Fragment) :
    ReadOnlyProperty<Fragment, NewsFragmentMediaBinding> {
    override fun getValue(
        thisRef: Fragment,
        property: KProperty<*>
    ): NewsFragmentMediaBinding {
        // The binding is cached as a view tag keyed by the property name.
        return fragment.requireView().getTag(property.name.hashCode()) as? NewsFragmentMediaBinding
            ?: NewsFragmentMediaBinding::class.java
                .getMethod("bind", View::class.java)
                .invoke(null, fragment.requireView())
                .let { it as NewsFragmentMediaBinding }
                .also {
                    // The tag lives on the view, so a recreated view is bound anew, and reads made
                    // while there is no view throw from requireView.
                    fragment.requireView().setTag(property.name.hashCode(), it)
                }
    }
}
