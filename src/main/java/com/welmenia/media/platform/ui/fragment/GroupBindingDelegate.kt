/*
 * Binds PlatformObjectItemBinding to the fragment's root view on first read and keeps it as a tag
 * on that view.
 */
package com.welmenia.media.platform.ui.fragment

import android.view.View
import androidx.fragment.app.Fragment
import com.welmenia.media.platform.databinding.PlatformObjectItemBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class GroupBindingDelegate(
    private val fragment: Fragment
) : ReadOnlyProperty<Fragment, PlatformObjectItemBinding> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): PlatformObjectItemBinding {
        val tag = fragment.requireView().getTag(property.name.hashCode())
        // requireView throws when there is no view; otherwise a tag stored under the property
        // name's hash is returned, or else bind(View) is invoked by reflection and the new binding
        // is tagged.
        return (tag as? PlatformObjectItemBinding) ?: (PlatformObjectItemBinding::class.java
            .getMethod("bind", View::class.java)
            .invoke(null, fragment.requireView()) as PlatformObjectItemBinding)
            .also { fragment.requireView().setTag(property.name.hashCode(), it) }
    }
}
