package com.welmenia.media.video.ui.activity

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.welmenia.media.video.databinding.VideoActivityVideoDetailBinding

/**
 * 绑定工厂
 */
class VideoDetailActivitySpecialInlinedViewBindingDefaultClosure(
    private val activity: FragmentActivity
) : () -> ViewBinding {

    /**
     * Builds the binding from the already inflated root view rather than inflating a new one.
     */
    override fun invoke(): ViewBinding {
        val rootView = RootViewFinder(activity)
        // bind is static, so invoke gets null as receiver; a root view of another layout makes
        // bind throw.
        return VideoActivityVideoDetailBinding::class.java
            .getMethod("bind", View::class.java)
            .invoke(null, rootView) as VideoActivityVideoDetailBinding
    }
}
