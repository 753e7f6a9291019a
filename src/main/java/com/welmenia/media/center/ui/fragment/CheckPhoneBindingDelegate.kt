/*
 * Gives the fragment's view binding on demand: the first read binds the current root view through
 * the binding class's static bind(View) method, found by reflection, and later reads reuse the
 * instance stored on that view.
 */
package com.welmenia.media.center.ui.fragment

import android.view.View
import androidx.fragment.app.Fragment
import com.welmenia.media.center.databinding.LoginCheckPhoneAndLoginBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Uses the fragment passed here rather than thisRef; requireView throws while the fragment has no
 * view.
 */
class CheckPhoneBindingDelegate(private val thisFragment: Fragment)
    : ReadOnlyProperty<Fragment, LoginCheckPhoneAndLoginBinding> {
    // 绑定对象以属性名哈希为 key 缓存在根 View 的 tag 中
    override fun getValue(thisRef: Fragment, property: KProperty<*>): LoginCheckPhoneAndLoginBinding = thisFragment.requireView()
        .getTag(property.name.hashCode()) as? LoginCheckPhoneAndLoginBinding
        ?: (LoginCheckPhoneAndLoginBinding::class.java.getMethod("bind", View::class.java).invoke(null,
                        thisFragment.requireView()
                    ) as LoginCheckPhoneAndLoginBinding).also {
                        thisFragment.requireView().setTag(property.name.hashCode(), it)
                    }
}
