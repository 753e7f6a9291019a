/*
 * Banner page transformer that cancels the pager's sliding offset so pages stay in place. It then
 * sets each page's alpha from its scroll position: pages in [-1, 0] go through the left handler
 * and pages in (0, 1] through the right one.
 */
package com.welmenia.media.widget

import android.view.View
import com.youth.banner.transformer.BasePageTransformer

class FadePageTransformer : BasePageTransformer() {

    override fun transformPage(page: View, position: Float) {
        // Pages further left than -1 keep whatever properties they already had.
        if (position < -1) {
            return
        }

        if (position <= 0) {
            handleLeftPage(page, position)
        } else if (position <= 1) {
            handleRightPage(page, position)
        }
    }

    /**
     * 处理左边的page
     * @param view view
     * @param position 滚动位置
     */
    private fun handleLeftPage(view: View, position: Float) {
        view.translationX = -view.width * position // 默认有子偏移，这里使用translationX是将其拉回原点
        // For position in [-1, 0], 1 + position is at most 1, so alpha stays 1; for example, -0.4
        // gives 0.6, which is raised to 1.
        view.alpha = Math.max(1 + position, 1f)
    }

    /**
     * 处理右边的page
     * @param view view
     * @param position 滚动位置
     */
    private fun handleRightPage(view: View, position: Float) {
        view.translationX = -view.width * position
        // Position 0.25 gives alpha 0.75, and at position 1 the page is fully transparent.
        view.alpha = Math.min(1 - position, 2f)
    }
}
