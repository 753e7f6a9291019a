/*
 * Callback that receives the total item count and the bound position.
 */
package com.welmenia.media.widget.refresh

interface OnBindViewHolderListener {
    /**
     * 条目总数，位置
     */
    fun onBindViewHolder(itemCount: Int, position: Int)
}
