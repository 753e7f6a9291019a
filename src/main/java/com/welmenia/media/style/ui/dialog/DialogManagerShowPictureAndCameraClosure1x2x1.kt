/*
 * A no-argument function object that reports TAKE_VIDEO to the wrapped callback when invoked.
 */
package com.welmenia.media.style.ui.dialog

/**
 * 授权后回调拍摄视频
 */
internal class DialogManagerShowPictureAndCameraClosure1x2x1(
    private val callback: (Int) -> Unit
) : () -> Unit {

    override fun invoke() {
        callback.invoke(DialogManager.TAKE_VIDEO)
    }
}
