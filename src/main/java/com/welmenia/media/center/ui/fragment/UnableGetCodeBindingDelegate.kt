/*
 * Supplies a property delegate for the unable-to-get-code layout: the first read on a given root
 * view binds it and stores the binding as a tag keyed by the property name's hash, and later reads
 * return that tag.
 */
package com.welmenia.media.center.ui.fragment

import androidx.fragment.app.Fragment
import com.welmenia.media.center.databinding.LoginUnableCodeBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * 功能： 无法获取验证码界面绑定视图
 */
class UnableGetCodeBindingDelegate(private val fragment: Fragment) :
    ReadOnlyProperty<Fragment, LoginUnableCodeBinding> {

    /**
     * Throws through requireView when the fragment has no view.
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>): LoginUnableCodeBinding {
        return fragment.requireView().getTag(property.name.hashCode()) as? LoginUnableCodeBinding
            ?: LoginUnableCodeBinding.bind(fragment.requireView()).also {
                fragment.requireView().setTag(property.name.hashCode(), it)
            }
    }
}
