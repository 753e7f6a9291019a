package com.welmenia.media.center.ui.fragment

import android.view.View
import androidx.fragment.app.Fragment
import com.welmenia.media.style.databinding.CommonRecycleviewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

// Binds the fragment's view once and caches the binding in the view's tags, keyed by the property name.
class BlackBlockBindingDelegate(private val fragment: Fragment) : ReadOnlyProperty<Fragment, CommonRecycleviewBinding> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): CommonRecycleviewBinding {
        // Reflection calls the generated static bind(View). The result is cached as a view tag, so
        // a new view gets a fresh binding.
        return fragment.requireView().getTag(property.name.hashCode()) as? CommonRecycleviewBinding
            ?: CommonRecycleviewBinding::class.java
                .getMethod("bind", View::class.java)
                .invoke(null, fragment.requireView())
                .let { it as CommonRecycleviewBinding }
                .also { fragment.requireView().setTag(property.name.hashCode(), it) }
    }
}
