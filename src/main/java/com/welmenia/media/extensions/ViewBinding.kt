/*
 * Property delegates that build a ViewBinding, by default by reflectively calling the binding
 * class's static bind(View). The activity version binds once, lazily and without locking. The
 * fragment version caches each binding as a view tag keyed by the property name's hash, so a
 * recreated fragment view gets a fresh binding.
 */
package com.welmenia.media.extensions

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * @param T ViewBinding
 * @param bind 由根View生成ViewBinding，默认反射调用T.bind(View)
 */
inline fun <reified T : ViewBinding> FragmentActivity.viewBinding(
    noinline bind: (View) -> T = { view ->
        T::class.java.getMethod("bind", View::class.java).invoke(null, view) as T
    }
) = lazy(mode = LazyThreadSafetyMode.NONE) {
    // Binds the content frame's first child, so setContentView must run before first access.
    bind(
        findViewById<ViewGroup>(android.R.id.content).getChildAt(0) ?: throw IllegalStateException(
            "Call setContentView or Use Activity's secondary constructor passing layout res id."
        )
    )
}

inline fun <reified T : ViewBinding> Fragment.viewBinding(
    noinline bind: (View) -> T = { view ->
        T::class.java.getMethod("bind", View::class.java).invoke(null, view) as T
    }
) =
    object : ReadOnlyProperty<Fragment, T> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
            // 通过Tag使得ViewBinding不被重复生成
            return requireView().getTag(property.name.hashCode()) as? T ?: bind(requireView()).apply {
                // Stores the binding on the view so later reads reuse it.
                requireView().setTag(property.name.hashCode(), this)
            }
        }
    }
