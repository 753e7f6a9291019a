/*
 * On every emitted value, ignoring the value, it shows a toast with a transparent background and a
 * single-space text.
 */
package com.welmenia.media.style.share

import android.graphics.Color
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils

class ShareTiktokObserver<T> : Observer<T> {
    override fun onChanged(t: T) {
        ToastUtils.make().setBgColor(Color.TRANSPARENT).show(" ")
    }

}
