/*
 * Supplies a property delegate that binds the set-password layout to the fragment's current root
 * view on first read and caches that binding as a view tag keyed by the property name's hash, so
 * later reads reuse it.
 */
package com.welmenia.media.center.ui.fragment

import androidx.fragment.app.Fragment
import com.welmenia.media.center.databinding.LoginSetPasswordFragmentBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * 功能：设置密码界面绑定视图
 */
class SetPasswordBindingDelegate(private val fragment: Fragment) :
    ReadOnlyProperty<Fragment, LoginSetPasswordFragmentBinding> {

    override fun getValue(
        thisRef: Fragment,
        property: KProperty<*>
    ): LoginSetPasswordFragmentBinding {
        // requireView throws when no view exists; a newly created view has no tag yet, so each new
        // view gets its own fresh binding.
        return fragment.requireView().getTag(property.name.hashCode()) as? LoginSetPasswordFragmentBinding
            ?: LoginSetPasswordFragmentBinding.bind(fragment.requireView()).also {
                fragment.requireView().setTag(property.name.hashCode(), it)
            }
    }
}
