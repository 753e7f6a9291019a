/*
 * Supplies the fragment's view binding through property delegation, creating it once by reflection
 * and caching it as a tag on the fragment's root view.
 */
package com.welmenia.media.video.ui.fragment

import android.view.View

import androidx.fragment.app.Fragment

import com.welmenia.media.video.databinding.VideoFragmentTiktokBinding

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class TikTokFragmentSpecialInlinedViewBindingDefaultClosure(private val fragment: Fragment): ReadOnlyProperty<Fragment, VideoFragmentTiktokBinding> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): VideoFragmentTiktokBinding {
        // The binding is cached as a view tag keyed by the property name's hash
        val cacheTag = fragment.requireView().getTag(property.name.hashCode())

        (cacheTag as? VideoFragmentTiktokBinding)?.let {
            return it
        }

        // On a cache miss, the static bind(View) is called reflectively, so invoke takes a null
        // receiver.
        val binding = VideoFragmentTiktokBinding::class.java
            .getMethod("bind", View::class.java)
            .invoke(null, fragment.requireView()) as VideoFragmentTiktokBinding

        // Stored under the same key, so later reads return this instance while the same root view
        // remains.
        fragment.requireView().setTag(property.name.hashCode(), binding)
        return binding
    }
}
