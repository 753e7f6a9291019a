/*
 * Drives a Banner page transition: pages from -1 to 0 go to handleLeftPage, pages above 0 up to 1
 * go to handleRightPage, and pages further out are left as they are.
 */
package com.welmenia.media.widget.transformer

import android.view.View
import com.youth.banner.transformer.BasePageTransformer

/**
 * Description: Banner渐变动画
 */
class FadePageTransformer : BasePageTransformer() {

    /**
     * @param position -1到1之间的当前视图间距
     */
    override fun transformPage(page: View, position: Float) {
        //超出ViewPager的item
        if (position < -1.0f) {

        } else if (position <= 0.0f) {
            handleLeftPage(page, position)
        } else if (position <= 1.0f) {
            handleRightPage(page, position)
        }
    }

    private fun handleLeftPage(view: View, position: Float) {
        // -width * position cancels the page's scroll offset; for example, width 1000 and position
        // -0.3 give a translationX of 300.
        view.run {
            //将距离转换成像素
            translationX = -width * position
            alpha = Math.max(1 + position, 1.0f)
        }
    }

    private fun handleRightPage(view: View, position: Float) {
        // For position 0.25, 1 - 0.25 gives an alpha of 0.75, so the incoming page grows more
        // transparent the farther it is from the center.
        view.run {
            //将距离转换成像素
            translationX = -width * position
            //1.0f代表不透明
            alpha = Math.min(1 - position, 2.0f)
        }
    }
}
