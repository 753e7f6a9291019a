/*
 * Provides a LoginFragmentLoginBinding for the fragment's current view. It looks up a cached
 * binding stored as a view tag, keyed by the property name's hash. If none is cached, it creates
 * the binding and stores it there.
 */
package com.welmenia.media.center.ui.fragment

import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.welmenia.media.center.databinding.LoginFragmentLoginBinding

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class LoginFragmentSpecialInlinedViewBindingDefaultClosure(
    private val fragment: Fragment
) : ReadOnlyProperty<Fragment, LoginFragmentLoginBinding> {

    override fun getValue(thisRef: Fragment, property: KProperty<*>): LoginFragmentLoginBinding {
        val view = fragment.requireView()
        // The cache lives on the view, so a recreated view yields a fresh binding.
        var binding = (view.getTag(property.name.hashCode()) as? LoginFragmentLoginBinding)

        if (binding != null) {
            return binding
        }
        // The receiver is null because the reflected bind method is static.
        binding = LoginFragmentLoginBinding::class.java
            .getMethod("bind", View::class.java)
            .invoke(null, fragment.requireView()) as LoginFragmentLoginBinding

        fragment.requireView().setTag(property.name.hashCode(), binding)
        return binding
    }


}
