/*
 * General helpers for the app context, string checks, drawing views into bitmaps and
 * BaseQuickAdapter. The adapter helpers shift data indices by headerLayoutCount to get adapter
 * positions. They also defer work while RecyclerView is computing layout.
 */
package com.welmenia.media.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 获取全局上下文
 * @return Context
 */
fun applicationContext(): Context {
    return Utils.getApp().applicationContext
}

/**
 * 是否为正整数
 * @receiver CharSequence
 * @return Boolean 是否为正整数
 */
fun CharSequence.isMatchInteger(): Boolean {
    // A leading digit of 1-9 rules out zero and leading zeros: "10" matches, while "0" and "05" do
    // not.
    return RegexUtils.isMatch("^[1-9]\\d*$", this)
}

/**
 * View转Bitmap
 * @receiver View
 * @return Bitmap?
 */
fun View.view2bitmap(): Bitmap? {
    try {
        // A zero width or height, as before layout, makes createBitmap throw, and the catch then
        // returns null.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val c = Canvas(bitmap)
        // The white fill gives transparent areas of the view an opaque background.
        c.drawColor(Color.WHITE)
        this.draw(c)
        return bitmap
    } catch (e: Exception) {
        return null
    }
}

/**
 * WebView转Bitmap
 * @receiver WebView
 * @return Bitmap
 */
fun WebView.snapshotVisible(): Bitmap {
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
    val canvas = Canvas(bitmap)
    this.draw(canvas)
    return Bitmap.createBitmap(bitmap)
}

/**
 * @description: BaseQuickAdapter 获取RecyclerView的层级关系
 */
fun <T> BaseQuickAdapter<T, BaseViewHolder>.position(helper: BaseViewHolder): Int =
    helper.adapterPosition - headerLayoutCount

/**
 * 更新数据并在增量刷新
 * @receiver BaseQuickAdapter<T, BaseViewHolder>
 * @param index Int
 * @param data T
 * @param payload Any?
 */
fun <T> BaseQuickAdapter<T, BaseViewHolder>.setPayloadData(
    index: Int,
    data: T,
    payload: Any?
) {
    // Out-of-range indices are ignored. The notified position adds the header count, so data index
    // 2 with one header notifies position 3.
    if (index < this.data.size && index >= 0) {
        this.data[index] = data
        notifyItemChanged(index + headerLayoutCount, payload)
    }
}

/**
 * notify
 */
inline fun <T> BaseQuickAdapter<T, BaseViewHolder>.notifyChanged(crossinline block: BaseQuickAdapter<T, BaseViewHolder>.() -> Unit) {
    try {
        // Notifying during a layout pass is posted so that it runs after the pass.
        if (recyclerView.isComputingLayout) {
            recyclerView.post {
                block()
            }
        } else {
            block()
        }
    } catch (ignore: IllegalStateException) {
        // Any IllegalStateException from the layout check falls back to running the block
        // directly.
        block()
    }
}

/**
 * 简化kotlin ?: 写法
 * @receiver T
 * @return T
 */
inline fun <T : Any> T?.ifEmpty(defaultValue: () -> T): T {
    return this ?: defaultValue()
}

fun String?.ifTextEmpty(defaultValue: () -> String): String {
    // An empty string is treated like null, so "" also yields the default.
    return if (this.isNullOrEmpty()) defaultValue() else this
}

/**
 * 批量删除
 */
fun <T> BaseQuickAdapter<T, BaseViewHolder>.removeAll(predicate: (T) -> Boolean) {
    data.removeAll(predicate)
    // Notifies the whole list rather than the individual removed positions.
    notifyDataSetChanged()
}
