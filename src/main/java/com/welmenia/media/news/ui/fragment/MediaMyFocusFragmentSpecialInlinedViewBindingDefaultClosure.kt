/*
 * Serves as a property delegate that yields the NewsFragmentMediaMyFocusBinding of the fragment
 * passed at construction and ignores thisRef; since requireView throws when no view exists, read
 * it only while the fragment has a view.
 */
package com.welmenia.media.news.ui.fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.welmenia.media.news.databinding.NewsFragmentMediaMyFocusBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Lazily binds the fragment's view and caches the binding as a view tag keyed by the property name.
 */
class MediaMyFocusFragmentSpecialInlinedViewBindingDefaultClosure(
    private val thisViewBinding: Fragment,
) : ReadOnlyProperty<Fragment, ViewBinding> {
    override fun getValue(
        thisRef: Fragment,
        property: KProperty<*>,
    ): ViewBinding {
        // A tag of any other type fails the safe cast and falls through to a fresh bind.
        return (thisViewBinding.requireView()
            .getTag(property.name.hashCode())
                as? NewsFragmentMediaMyFocusBinding)
            ?: run {
                // Calls the binding class's static bind(View) by reflection, so the receiver is
                // null.
                val viewBinding =
                    NewsFragmentMediaMyFocusBinding::class.java
                        .getMethod("bind", View::class.java)
                        .invoke(
                            null,
                            thisViewBinding.requireView(),
                        )
                        as NewsFragmentMediaMyFocusBinding
                // The cache lives on the view, so a recreated view starts empty and gets a new
                // binding.
                thisViewBinding.requireView()
                    .setTag(property.name.hashCode(), viewBinding)
                viewBinding
            }
    }
}
