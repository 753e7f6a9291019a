/*
 * Lazily binds NewsFragmentProgramBinding to the fragment's root view and caches it as a view tag
 * keyed by the property name's hash code, so later reads reuse the same binding object.
 */
package com.welmenia.media.news.ui.fragment.channel

import android.view.View
import androidx.fragment.app.Fragment
import com.welmenia.media.news.databinding.NewsFragmentProgramBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * NewsFragmentProgramBinding委托类
 */
class ChannelProgramFragmentSpecialInlinedViewBindingDefaultClosure(
    private val fragment: Fragment,
) : ReadOnlyProperty<Fragment, NewsFragmentProgramBinding> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): NewsFragmentProgramBinding {
        // requireView throws when no view exists, so this property can only be read while the
        // fragment's view is alive.
        val tag = fragment.requireView().getTag(property.name.hashCode())
        if (tag is NewsFragmentProgramBinding)
            return tag
        // On a cache miss, the static bind(View) method is looked up and called by reflection with
        // a null receiver.
        return (NewsFragmentProgramBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, fragment.requireView()) as NewsFragmentProgramBinding).let {
            fragment.requireView().setTag(property.name.hashCode(), it)
            it
        }
    }
}
