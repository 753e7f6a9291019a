/*
 * Builds the detail screen's view binding by reflectively calling its static bind(View) on the
 * activity's content root. setContentView must therefore have run first, or ContentRootView
 * throws.
 */
package com.welmenia.media.video.ui.activity

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.welmenia.media.video.databinding.VideoActivityVideoDetailTiktokBinding

/**
 * ViewBinding factory function
 */
class VideoDetailTikTokActivitySpecialInlinedViewBindingDefaultClosure(private val activity: FragmentActivity) : () -> VideoActivityVideoDetailTiktokBinding {
    override fun invoke(): VideoActivityVideoDetailTiktokBinding {
        return VideoActivityVideoDetailTiktokBinding::class.java.getMethod(
            "bind", View::class.java
        ).invoke(null, ContentRootView(activity)) as VideoActivityVideoDetailTiktokBinding
    }
}
