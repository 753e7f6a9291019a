/*
 * Adds extension functions to BaseQuickAdapter that register item and child-view click and
 * long-click listeners from Kotlin lambdas. Each function wraps its handler in an anonymous
 * listener object. On every event, that object fetches the item at the clicked position with
 * getItemOrNull and passes it to the handler together with the view and position. The long-click
 * variants hand the handler's Boolean back to the adapter.
 */
package com.welmenia.media.coroutines

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener

// -- Listeners item
fun <T> BaseQuickAdapter<T, *>.onItemClick(handler: (data: T?, view: View, position: Int) -> Unit) {
    setOnItemClickListener(object : OnItemClickListener {
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // The item is looked up by position when the click happens, not when the listener is
            // registered, so the handler gets the current data; data is nullable because
            // getItemOrNull may find no item.
            handler(getItemOrNull(position), view, position)
        }
    })
}

fun <T> BaseQuickAdapter<T, *>.onItemLongClick(handler: (data: T?, view: View, position: Int) -> Boolean) {
    setOnItemLongClickListener(object : OnItemLongClickListener {
        override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
            // The handler's result goes straight back to the adapter as the long-click result, so
            // returning true marks the click as consumed.
            return handler(getItemOrNull(position), view, position)
        }
    })
}

// -- Listeners child
fun <T> BaseQuickAdapter<T, *>.onItemChildClick(handler: (data: T?, view: View, position: Int) -> Unit) {
    setOnItemChildClickListener(object : OnItemChildClickListener {
        override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            handler(getItemOrNull(position), view, position)
        }
    })
}

fun <T> BaseQuickAdapter<T, *>.onItemChildLongClick(handler: (data: T?, view: View, position: Int) -> Boolean) {
    setOnItemChildLongClickListener(object : OnItemChildLongClickListener {
        override fun onItemChildLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
            return handler(getItemOrNull(position), view, position)
        }
    })
}
