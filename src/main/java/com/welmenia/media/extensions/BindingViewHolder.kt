/*
 * RecyclerView view holder that keeps a ViewBinding and uses its root as the item view.
 */
package com.welmenia.media.extensions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class BindingViewHolder<out VB : ViewBinding> : RecyclerView.ViewHolder {

    val binding: VB

    constructor(binding: VB) : super(binding.root) {
        this.binding = binding
    }

    /**
     * Inflates with attachToParent false because RecyclerView attaches item views itself; parent
     * only supplies context and layout params.
     */
    constructor(parent: ViewGroup, inflate: (LayoutInflater, ViewGroup, Boolean) -> VB)
            : this(inflate(LayoutInflater.from(parent.context), parent, false))
}
