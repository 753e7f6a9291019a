/*
 * Shared callback object whose invoke does nothing and returns immediately.
 */
package com.view.text.view

/**
 * 创建静态默认新对象
 */
internal object TagTextViewSetDeleteLineClosure3 : () -> Unit {
    override fun invoke() {
        return //无实现,共用静态默认新实例
    }
}
