/*
 * Sizes the width at 60% and the height at 80% of screen width, so a 1080 px screen gives 648x864.
 */
package com.welmenia.media.extensions

import com.blankj.utilcode.util.ScreenUtils

class ViewSizeVertical : ViewSize((ScreenUtils.getScreenWidth() * 0.6).toInt(),
    (ScreenUtils.getScreenWidth() * 0.8).toInt()
)
