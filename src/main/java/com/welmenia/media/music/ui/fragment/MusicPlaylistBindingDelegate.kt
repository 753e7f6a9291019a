package com.welmenia.media.music.ui.fragment

import android.view.View
import androidx.fragment.app.Fragment
import com.welmenia.media.music.databinding.MusicPlaylistFragmentBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Binds the fragment's view once and keeps the binding in the view's tag,
 * keyed by the property name's hash code.
 */
class MusicPlaylistBindingDelegate(
    private val fragment: Fragment
) : ReadOnlyProperty<Fragment, MusicPlaylistFragmentBinding> {
    /**
     * requireView throws if this is read before onCreateView or after the view is destroyed.
     */
    override fun getValue(
        thisRef: Fragment,
        property: KProperty<*>
    ): MusicPlaylistFragmentBinding {
        // The binding is cached on the view, so a new view after recreation gets a fresh binding
        // rather than a stale one.
        return fragment.requireView().getTag(property.name.hashCode()) as? MusicPlaylistFragmentBinding
            ?: MusicPlaylistFragmentBinding.bind(fragment.requireView()).also { viewbinding ->
                fragment.requireView().setTag(property.name.hashCode(), viewbinding)
            }
    }
}
