package com.welmenia.media.adapter

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.welmenia.media.extensions.BindingViewHolder
import com.welmenia.media.utils.ViewBindingUtil
import com.youth.banner.adapter.BannerAdapter

abstract class BannerBindingAdapter<T, VB : ViewBinding>(
    items: List<T> = emptyList()
) : BannerAdapter<T, BindingViewHolder<VB>>(items) {

    /**
     * This field shadows the list passed to the superclass; setItems hands the new list to the
     * superclass too, which refreshes the banner.
     */
    private var items: List<T> = items

    fun getItems(): List<T> = items

    fun setItems(items: List<T>) {
        this.items = items
        setDatas(items)
    }

    /**
     * 创建 ViewHolder
     */
    final override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BindingViewHolder<VB>? {
        // A null parent yields no holder, so nothing is inflated for that position.
        parent ?: return null
        // The binding class is resolved from this adapter's VB type argument, so a subclass must
        // bind VB to a concrete type.
        val binding = ViewBindingUtil.inflateWithGeneric<VB>(this, parent)
        return BindingViewHolder(binding)
    }

    /**
     * 绑定数据，调用子类的绑定方法
     */
    final override fun onBindView(
        holder: BindingViewHolder<VB>?,
        data: T,
        position: Int,
        size: Int
    ) {
        // A null holder or binding skips onBind silently.
        holder?.binding?.let { binding ->
            onBind(binding, data, position)
        }
    }

    /** 子类实现具体绑定逻辑 */
    abstract fun onBind(binding: VB, data: T, position: Int)
}
