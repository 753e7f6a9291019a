/*
 * Supplies the fragment's layout binding as a delegated property, creating it by reflectively
 * calling the binding class's static bind on the fragment's view and caching it as a tag on that
 * view.
 */
package com.welmenia.media.center.ui.fragment

import android.view.View
import androidx.fragment.app.Fragment
import com.welmenia.media.center.databinding.LoginEditUserinfoFragmentBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class EditUserInfoFragmentSpecialInlinedViewBindingDefaultClosure(private val fragment: Fragment): ReadOnlyProperty<Fragment, LoginEditUserinfoFragmentBinding> {

    override fun getValue(thisRef: Fragment, property: KProperty<*>): LoginEditUserinfoFragmentBinding {
        // The property name's hash keys the tag, so repeated reads of the same property reuse one
        // binding.
        val propertyId = property.name.hashCode()
        (fragment.requireView().getTag(propertyId) as? LoginEditUserinfoFragmentBinding)?.also {
            return it
        }
        // On a cache miss the binding is stored on the current view, so a recreated view gets a
        // fresh binding.
        return invoke(fragment).also { fragment.requireView().setTag(propertyId, it) }
    }

    private operator fun invoke(fragment: Fragment): LoginEditUserinfoFragmentBinding
            = LoginEditUserinfoFragmentBinding::class.java.getMethod("bind", View::class.java).invoke(null, fragment.requireView()) as LoginEditUserinfoFragmentBinding
}
