/*
 * Builds the activity's view binding by calling the generated static bind(View) method on the root
 * content view, which must already be set.
 */
package com.welmenia.media.video.ui.activity

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.welmenia.media.video.databinding.VideoActivityVideoDetailBinding

/**
 * 绑定工厂
 */
class VideoDetailActivitySpecialInlinedViewBindingDefaultClosure(
    private val activity: FragmentActivity
) : () -> VideoActivityVideoDetailBinding {

    override fun invoke(): VideoActivityVideoDetailBinding {
        val rootView = RootViewFinder(activity)
        // A null receiver works because bind is static.
        return VideoActivityVideoDetailBinding::class.java
            .getMethod("bind", View::class.java)
            .invoke(null, rootView) as VideoActivityVideoDetailBinding
    }
}
