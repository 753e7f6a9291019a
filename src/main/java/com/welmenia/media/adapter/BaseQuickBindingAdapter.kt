/*
 * Single-type list adapter whose holders carry a view binding; creation inflates the binding, and
 * both final bind callbacks hand the binding, not the holder, to overloads written by subclasses.
 */
package com.welmenia.media.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter4.BaseQuickAdapter
import com.welmenia.media.extensions.BindingViewHolder
import com.welmenia.media.utils.ViewBindingUtil

abstract class BaseQuickBindingAdapter<T : Any, VB : ViewBinding>(items: List<T> = emptyList()) :
    BaseQuickAdapter<T, BindingViewHolder<VB>>(items) {

    /**
     * Overrides the superclass item list property, starting from the constructor's list.
     */
    override var items: List<T> = items

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<VB> {
        return BindingViewHolder(ViewBindingUtil.inflateWithGeneric(this, parent))
    }

    final override fun onBindViewHolder(holder: BindingViewHolder<VB>, position: Int, item: T?) {
        // The item stays nullable here, so subclass bind code has to handle null.
        onBindViewHolder(holder.binding, position, item)
    }

    final override fun onBindViewHolder(
        holder: BindingViewHolder<VB>,
        position: Int,
        item: T?,
        payloads: List<Any>
    ) {
        onBindViewHolder(holder.binding, position, item, payloads)
    }

    /**
     * Only this overload runs for payload binds in this class, and it is empty by default.
     */
    open fun onBindViewHolder(
        binding: VB,
        position: Int,
        item: T?,
        payloads: List<Any>
    ) {
    }

    abstract fun onBindViewHolder(binding: VB, position: Int, item: T?)

}
