/*
 * Lazily binds NewsChannelChildBinding to the fragment's root view and stores it as a view tag
 * keyed by the property name's hash code, so repeated reads return the same instance.
 */
package com.welmenia.media.news.ui.fragment.channel

import android.view.View
import androidx.fragment.app.Fragment
import com.welmenia.media.news.databinding.NewsChannelChildBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * NewsChannelChildBinding委托类
 */
class ChannelRadioBindingDelegate(
    private val fragment: Fragment,
) : ReadOnlyProperty<Fragment, NewsChannelChildBinding> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): NewsChannelChildBinding {
        val tag = fragment.requireView().getTag(property.name.hashCode())
        if (tag is NewsChannelChildBinding)
            return tag
        // On a cache miss, the static bind(View) method is found and called by reflection, and the
        // result is tagged onto the view before it is returned.
        return (NewsChannelChildBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, fragment.requireView()) as NewsChannelChildBinding).let {
            fragment.requireView().setTag(property.name.hashCode(), it)
            it
        }
    }
}
