/*
 * Fades in the top title and a white title bar as the sticky layout scrolls, switches the status
 * bar style past the halfway point, and swaps the share and back buttons for their blank versions
 * near the end.
 */
package com.welmenia.media.news.ui.fragment.topic

import android.graphics.Color
import android.view.View

import com.blankj.utilcode.util.ColorUtils
import com.welmenia.media.news.databinding.NewsFragmentTopicRecBinding
import com.welmenia.media.style.widget.stickyLayout.OnScrollListener

class TopicRecFragmentInitClosure4x10 internal constructor(
    private val binding: NewsFragmentTopicRecBinding,
    private val fragment: TopicRecFragment
) : OnScrollListener {
    override fun onScroll(moveRatio: Float) {
        binding.topTitle.alpha = moveRatio

        // The alpha follows the scroll ratio, so at 0.5 the bar is half-opaque white.
        binding.customTitleBar.setBackgroundColor(
            ColorUtils.setAlphaComponent(
                Color.WHITE,
                moveRatio
            )
        )

        //状态栏设置
        if (moveRatio > 0.5) {
            fragment.showTitleBarLightCompat(null)
        } else {
            fragment.showTitleBarTransparentCompat(null)
        }

        //分享和关闭按钮视图替换
        if (moveRatio >= 0.9) {
            binding.blankShare.visibility = View.VISIBLE
            binding.blankBack.visibility = View.VISIBLE
            binding.flShare.visibility = View.INVISIBLE
            binding.flBack.visibility = View.INVISIBLE
        } else {
            binding.flShare.visibility = View.VISIBLE
            binding.flBack.visibility = View.VISIBLE
            binding.blankShare.visibility = View.INVISIBLE
            binding.blankBack.visibility = View.INVISIBLE
        }
    }
}
