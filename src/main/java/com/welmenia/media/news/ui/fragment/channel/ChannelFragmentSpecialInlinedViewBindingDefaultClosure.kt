/*
 * Provides NewsFragmentChannelBinding as a read-only delegate for a fragment, binding the
 * fragment's root view on first read and returning the cached binding on later reads.
 */
package com.welmenia.media.news.ui.fragment.channel

import android.view.View
import androidx.fragment.app.Fragment
import com.welmenia.media.news.databinding.NewsFragmentChannelBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ChannelFragmentSpecialInlinedViewBindingDefaultClosure(
    private val fragment: Fragment
) : ReadOnlyProperty<Fragment, NewsFragmentChannelBinding> {

    // The binding is cached as a tag on the root view, keyed by the property name's hash.
    override fun getValue(thisRef: Fragment, property: KProperty<*>): NewsFragmentChannelBinding {
        // Uses the fragment given to the constructor rather than thisRef; any read before the view
        // is created, or after it is destroyed, throws from requireView.
        val existing = fragment.requireView().getTag(property.name.hashCode()) as? NewsFragmentChannelBinding
        if (existing != null) {
            return existing
        }

        // bind is static, so it is called reflectively with a null receiver on the root view.
        val invoke = NewsFragmentChannelBinding::class.java
            .getMethod("bind", View::class.java)
            .invoke(null, fragment.requireView())

        val result = invoke as NewsFragmentChannelBinding
        fragment.requireView().setTag(property.name.hashCode(), result)
        return result
    }
}
