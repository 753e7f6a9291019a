/*
 * Property delegate that returns the fragment's LoginRegisterFragmentBinding. On the first read
 * for a view it calls the generated static bind(View) by reflection. Later reads on the same root
 * view reuse the stored instance.
 */
package com.welmenia.media.center.ui.fragment

import android.view.View
import androidx.fragment.app.Fragment
import com.welmenia.media.center.databinding.LoginRegisterFragmentBinding
import kotlin.reflect.KProperty
import kotlin.properties.ReadOnlyProperty

// 以属性名哈希为 key 把绑定对象缓存到根视图的 tag 上
class RegisterFragmentSpecialInlinedViewBindingDefaultClosure(
    private val fragment: Fragment
) : ReadOnlyProperty<Fragment, LoginRegisterFragmentBinding> {

    override fun getValue(thisRef: Fragment, property: KProperty<*>): LoginRegisterFragmentBinding {
        // requireView throws if it is read before the view exists or after it is destroyed. A
        // recreated view carries no tag, so it gets a new binding.
        val tag = fragment.requireView().getTag(property.name.hashCode())
        return if (tag is LoginRegisterFragmentBinding) tag
        else {
            (LoginRegisterFragmentBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, fragment.requireView()) as LoginRegisterFragmentBinding)
                .also {
                fragment.requireView().setTag(property.name.hashCode(), it)
            }
        }
    }
}
