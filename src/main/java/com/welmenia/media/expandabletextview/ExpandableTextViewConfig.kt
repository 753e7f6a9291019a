/*
 * Shared, mutable hint colors for expanding and shrinking text, exposed as static fields to Java
 * callers.
 */
package com.welmenia.media.expandabletextview

@Deprecated("不满足2.0业务需求，请使用[SpannableTextView]")
object ExpandableTextViewConfig {

    /**
     * 展开提示文字颜色
     */
    @JvmStatic
    var expandHintColor: Int = 0

    /**
     * 收起提示文字颜色
     */
    @JvmStatic
    var shrinkHintColor: Int = 0
}
