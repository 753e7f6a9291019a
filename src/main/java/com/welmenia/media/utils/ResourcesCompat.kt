/*
 * Looks up drawables by resource name at runtime: guide images named start1 to start10 whose
 * lookup returns nonzero, and two single images that come back as null when loading throws.
 */
package com.welmenia.media.utils

import android.graphics.drawable.Drawable
import com.blankj.utilcode.util.ResourceUtils
import com.welmenia.media.extensions.toDrawable

object ResourcesCompat {
    /**
     * 引导页图片的资源id列表
     */
    @JvmStatic
    fun getLauncherGuideList(): List<Int> =
        (1..10).map { ResourceUtils.getDrawableIdByName("start$it") }.filter { it != 0 }

    fun getAttrLogoDrawable(): Drawable? = try {
        ResourceUtils.getDrawableIdByName("pic_logo_login_attribution").toDrawable()
    } catch (e: Exception) {
        null
    }

    fun getTemplateTopPic(): Drawable? = try {
        ResourceUtils.getDrawableIdByName("pic_tc").toDrawable()
    } catch (e: Exception) {
        null
    }
}
