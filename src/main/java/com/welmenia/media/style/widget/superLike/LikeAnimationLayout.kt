/*
 * Shows a thumbs-up burst over the whole window and vibrates with it. The constructor reuses the
 * window's existing super_like overlay or adds a new full-size one. showLike launches the
 * animation at the given point, and release stops the vibration.
 */
package com.welmenia.media.style.widget.superLike

import android.view.ViewGroup
import android.view.Window
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.VibrateUtils
import com.welmenia.media.extensions.applicationContext
import com.welmenia.media.style.R
import com.sum.slike.SuperLikeLayout

class LikeAnimationLayout(window: Window?) {
    private var likeLayout: SuperLikeLayout? = null
    private val pattern = longArrayOf(50, 50)

    init {
        // A null window leaves likeLayout null, so showLike then only vibrates.
        window?.let {
            val contentView = it.findViewById<SuperLikeLayout>(R.id.super_like)
            if (contentView != null) {
                likeLayout = contentView
            } else {
                likeLayout = SuperLikeLayout(it.context)
                likeLayout?.setProvider(thumbUpProvider(applicationContext()))
                likeLayout!!.id = R.id.super_like
                it.addContentView(likeLayout, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            }
        }
    }

    fun showLike(x: Int, y: Int) {
        likeLayout?.launch(x, y, ScreenUtils.getScreenWidth())
        // A repeat index of -1 plays the pattern once without repeating.
        VibrateUtils.vibrate(pattern, -1)
    }

    fun release() {
        VibrateUtils.cancel()
    }
}
