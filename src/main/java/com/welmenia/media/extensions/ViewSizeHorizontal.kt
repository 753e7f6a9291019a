/*
 * Sizes the width at 60% and the height at 45% of screen width, so a 1080 px screen gives 648x486.
 */
package com.welmenia.media.extensions

import com.blankj.utilcode.util.ScreenUtils

class ViewSizeHorizontal : ViewSize((ScreenUtils.getScreenWidth() * 0.60).toInt(),
    (ScreenUtils.getScreenWidth() * 0.45).toInt())
