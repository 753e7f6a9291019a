/*
 * Delegate that returns a LoginForgetPasswordBinding for whatever view the fragment currently has.
 */
package com.welmenia.media.center.ui.fragment

import android.view.View
import androidx.fragment.app.Fragment
import com.welmenia.media.center.databinding.LoginForgetPasswordBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Binds the fragment view lazily and caches the binding in the view's tag, keyed by the property name.
 */
class ForgetPasswordFragmentSpecialInlinedViewBindingDefaultClosure(private val fragment: Fragment) : ReadOnlyProperty<Fragment, LoginForgetPasswordBinding> {

    override fun getValue(thisRef: Fragment, property: KProperty<*>): LoginForgetPasswordBinding {
        // requireView throws if the fragment has no view yet or it was destroyed; a newly created
        // view carries no tag, so it gets a fresh binding.
        val tag = fragment.requireView().getTag(property.name.hashCode()) as? LoginForgetPasswordBinding
        if (tag != null) return tag
        // The static bind method is found by reflection, so it must stay a public static method
        // taking a View.
        val newBinding = LoginForgetPasswordBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, fragment.requireView()) as LoginForgetPasswordBinding
        fragment.requireView().setTag(property.name.hashCode(), newBinding)
        return newBinding
    }
}
