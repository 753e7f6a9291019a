package com.welmenia.media.news.ui.fragment

import android.view.View
import androidx.fragment.app.Fragment
import com.welmenia.media.news.databinding.NewsFragmentSearchBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentBindingDelegate : ReadOnlyProperty<Fragment, NewsFragmentSearchBinding> {

    /**
     * requireView throws if this is read before the view exists or after it is destroyed.
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>): NewsFragmentSearchBinding {
        // The binding is cached as a tag on the fragment's view, so a recreated view gets a fresh binding
        (thisRef.requireView().getTag(property.name.hashCode()) as? NewsFragmentSearchBinding)?.let {
            return it
        }
        // This calls the generated binding's static bind(View) by reflection.
        val viewBinding = NewsFragmentSearchBinding::class.java
            .getMethod("bind", View::class.java)
            .invoke(null, thisRef.requireView()) as NewsFragmentSearchBinding
        // The tag key is the property name's hash, so it must not match any other tag key set on
        // this view.
        thisRef.requireView().setTag(property.name.hashCode(), viewBinding)
        return viewBinding
    }
}
