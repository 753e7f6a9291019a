/*
 * Provides the fragment's MusicPlayRecordFragmentBinding as a read-only delegate by binding the
 * fragment's current view on first read and reusing that binding afterwards.
 */
package com.welmenia.media.music.ui.fragment

import android.view.View
import androidx.fragment.app.Fragment
import com.welmenia.media.music.databinding.MusicPlayRecordFragmentBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class PlayRecordFragmentSpecialInlinedViewBindingDefaultClosure(
    private val fragment: Fragment
) : ReadOnlyProperty<Fragment, MusicPlayRecordFragmentBinding> {

    // The binding is cached as a view tag keyed by the property name's hash.
    override fun getValue(
        thisRef: Fragment,
        property: KProperty<*>
    ): MusicPlayRecordFragmentBinding = with(fragment) {
        // requireView throws when the fragment has no view, so the property can be read only while
        // a view exists.
        requireView().run {
            val tag = getTag(property.name.hashCode())
            // A newly created view carries no tag, so it gets a fresh binding rather than one left
            // over from an earlier view.
            when (tag) {
                is MusicPlayRecordFragmentBinding -> tag
                else -> {
                    val bindingClass = MusicPlayRecordFragmentBinding::class.java
                    var ret: MusicPlayRecordFragmentBinding
                    // The static bind(View) method is looked up by reflection and invoked with a
                    // null receiver.
                    bindingClass.getMethod("bind", View::class.java)
                        .apply {
                            ret = invoke(null, this@run) as MusicPlayRecordFragmentBinding
                        }

                    // Storing the binding here lets later reads on the same view skip reflection.
                    requireView().setTag(property.name.hashCode(), ret)
                    ret
                }
            }
        }
    }
}
