/*
 * Derives theme colors, text colors and background images from the tenant skin and logo settings
 * read through MMKVTenantOwner, falling back to bundled resources when the settings or their
 * fields are null. Each method reads the stored settings afresh, so nothing is cached here and
 * calls may come in any order. Integer codes on the skin are matched against the private
 * constants: one field selects the top-bar style, and separate fields select the user center and
 * service text colors.
 */
package com.welmenia.media.theme

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.welmenia.media.basiclib.R
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.toIntColorDrawable
import com.welmenia.media.extensions.toDrawableNotNull
import com.welmenia.media.extensions.toStringColorInt
import com.welmenia.media.factory.imageloader.loadGlide
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.persistence.MMKVTenantOwner

object SkinTheme {
    /**
     * Codes compared against the skin's isPageBackground field; the code treats 1, 3 and 5 as
     * dark, giving white text, and 2, 4 and 6 as light.
     */
    private const val TOP_BACKGROUND_MODE_IMAGE_DARK = 1
    private const val TOP_BACKGROUND_MODE_IMAGE_LIGHT = 2
    private const val TOP_BACKGROUND_MODE_COLOR_DARK = 3
    private const val TOP_BACKGROUND_MODE_COLOR_LIGHT = 4
    private const val IMMERSION_BACKGROUND_MODE_IMAGE_DARK = 5
    private const val IMMERSION_BACKGROUND_MODE_IMAGE_LIGHT = 6
    /**
     * Codes for the personal and service font fields; they reuse numbers from the top modes but
     * are only compared against those other fields.
     */
    private const val CENTER_SERVICE_MODE_DARK = 1
    private const val CENTER_SERVICE_MODE_LIGHT = 2

    @JvmStatic
    fun colorPrimary(): Int {
        // Uses the parsed colorThemes string, or the default second color when there is no skin or
        // the parse yields null.
        val skinModel = MMKVTenantOwner.skin
        return if (skinModel != null) {
            toStringColorInt(skinModel.colorThemes) ?: toColorInt(R.color.app_def_second_color)
        } else {
            toColorInt(R.color.app_def_second_color)
        }
    }


    fun setLayoutTopImage(target: ImageView, view: View) {
        val skinModel = MMKVTenantOwner.skin
        // Image modes 1 and 2 load the top image into target only; color modes and any other code,
        // including immersion codes 5 and 6, paint view instead and leave target untouched.
        when (topBackgroundMode()) {
            TOP_BACKGROUND_MODE_IMAGE_DARK,
            TOP_BACKGROUND_MODE_IMAGE_LIGHT -> {
                target.loadGlide(skinModel?.urlTopBackground) {
                    // If the image fails, target shows a flat drawable in the current top color.
                    error(toIntColorDrawable(topBackgroundColor()))
                }
            }

            TOP_BACKGROUND_MODE_COLOR_DARK,
            TOP_BACKGROUND_MODE_COLOR_LIGHT -> {
                view.setBackgroundColor(topBackgroundColor())
            }

            else -> {
                view.setBackgroundColor(topBackgroundColor())
            }
        }
    }

    /**
     * Top background color
     */
    @JvmStatic
    fun topBackgroundColor(): Int {
        val skinModel = MMKVTenantOwner.skin
        return if (skinModel != null) {
            toStringColorInt(skinModel.colorTop) ?: toColorInt(R.color.app_def_main_color)
        } else {
            toColorInt(R.color.app_def_main_color)
        }
    }

    /**
     * Top font color
     */
    @JvmStatic
    fun topFontColor(): Int {
        // Example: with no skin the mode defaults to 4, which is light, so the text gets the 90
        // text color; mode 3 would give white.
        return when (topBackgroundMode()) {
            TOP_BACKGROUND_MODE_IMAGE_DARK,
            TOP_BACKGROUND_MODE_COLOR_DARK,
            IMMERSION_BACKGROUND_MODE_IMAGE_DARK,
            -> {
                toColorInt(R.color.white)
            }

            TOP_BACKGROUND_MODE_IMAGE_LIGHT,
            TOP_BACKGROUND_MODE_COLOR_LIGHT,
            IMMERSION_BACKGROUND_MODE_IMAGE_LIGHT,
            -> {
                toColorInt(R.color.app_main_text_color_90)
            }

            else -> {
                toColorInt(R.color.app_main_text_color_90)
            }

        }
    }

    /**
     * True unless the top background is in one of the dark modes
     */
    @JvmStatic
    fun isTopDark(): Boolean {
        return when (topBackgroundMode()) {
            TOP_BACKGROUND_MODE_IMAGE_DARK,
            TOP_BACKGROUND_MODE_COLOR_DARK,
            IMMERSION_BACKGROUND_MODE_IMAGE_DARK,
            -> false

            else -> {
                true
            }

        }
    }


    private fun topBackgroundMode(): Int {
        val skinModel = MMKVTenantOwner.skin
        // A missing skin or a null field counts as light color mode 4.
        return skinModel?.isPageBackground ?: TOP_BACKGROUND_MODE_COLOR_LIGHT
    }

    /**
     * Is in immersion style
     */
    fun isImmersionBackground(): Boolean {
        return topBackgroundMode() == IMMERSION_BACKGROUND_MODE_IMAGE_DARK ||
                topBackgroundMode() == IMMERSION_BACKGROUND_MODE_IMAGE_LIGHT
    }

    /**
     * Immersion style background image
     *
     * @param tabImageUrl Background image of a module in the immersion area
     */
    fun setImmersionBackgroundImage(targetView: ImageView, tabImageUrl: String?) {
        val skinModel = MMKVTenantOwner.skin
        val urlFusingBackground = skinModel?.urlFusingBackground
        // A non-empty tab image takes priority; otherwise the skin's fused background URL is
        // passed as it is, even when null, and both paths cross-fade for 150 ms.
        if (!tabImageUrl.isNullOrEmpty()) {
            targetView.loadGlide(tabImageUrl) {
                transition(DrawableTransitionOptions.withCrossFade(150))
            }
        } else {
            targetView.loadGlide(urlFusingBackground) {
                transition(DrawableTransitionOptions.withCrossFade(150))
            }
        }

    }

    /**
     * Personal background: top background image
     */
    fun setCenterTopBackground(target: ImageView) {
        val skinModel = MMKVTenantOwner.skin
        // Only a non-empty personal URL goes to Glide, with the bundled top image on error;
        // otherwise that image is set directly without any request.
        if (!skinModel?.urlPersonalBackground.isNullOrEmpty()) {
            target.loadGlide(skinModel?.urlPersonalBackground) {
                error(R.mipmap.mine_topbg)
            }
        } else {
            target.setImageDrawable(toDrawableNotNull(R.mipmap.mine_topbg))
        }
    }

    @JvmStatic
    private fun centerBackgroundMode(): Int {
        val skinModel = MMKVTenantOwner.skin
        // Defaults to mode 2 when there is no skin or the field is null, so the center is then
        // reported as not dark.
        return skinModel?.fontColorPersonal ?: CENTER_SERVICE_MODE_LIGHT
    }


    /**
     * Is the user center background color dark?
     */
    fun isCenterBackgroundDarkMode(): Boolean {
        return centerBackgroundMode() == CENTER_SERVICE_MODE_DARK
    }

    /**
     * User center font color
     */
    @JvmStatic
    fun centerFontColor(): Int {
        // Mode 2 gives white and mode 1 the 90 text color; any unknown code falls back to white,
        // in line with isCenterBackgroundDarkMode returning false for it.
        return when (centerBackgroundMode()) {
            CENTER_SERVICE_MODE_LIGHT -> {
                toColorInt(R.color.white)
            }

            CENTER_SERVICE_MODE_DARK -> {
                toColorInt(R.color.app_main_text_color_90)
            }

            else -> {
                toColorInt(R.color.white)
            }

        }
    }

    /**
     * Service background
     */
    fun setServiceTopBackground(target: ImageView) {
        val skinModel = MMKVTenantOwner.skin
        // Follows the same rule as the personal background, with the service image as both the
        // error fallback and the default.
        if (!skinModel?.urlServiceBackground.isNullOrEmpty()) {
            target.loadGlide(skinModel?.urlServiceBackground) {
                error(R.mipmap.pic_service_bg)
            }
        } else {
            target.setImageDrawable(toDrawableNotNull(R.mipmap.pic_service_bg))
        }
    }


    /**
     * Service background color mode
     */
    @JvmStatic
    private fun serviceBackgroundMode(): Int {
        val skinModel = MMKVTenantOwner.skin
        // Reads fontColorService, which is separate from the personal field, and defaults to mode
        // 2.
        return skinModel?.fontColorService ?: CENTER_SERVICE_MODE_LIGHT
    }


    /**
     * Service font color
     */
    @JvmStatic
    fun serviceFontColor(): Int {
        // Matches centerFontColor but for the service field: only code 1 gives the 90 text color.
        return when (serviceBackgroundMode()) {
            CENTER_SERVICE_MODE_LIGHT -> {
                toColorInt(R.color.white)
            }

            CENTER_SERVICE_MODE_DARK -> {
                toColorInt(R.color.app_main_text_color_90)
            }

            else -> {
                toColorInt(R.color.white)
            }

        }
    }

    /**
     * Is the service background dark?
     */
    fun isServiceBackgroundDarkMode(): Boolean {
        return serviceBackgroundMode() == CENTER_SERVICE_MODE_DARK
    }

    /**
     * Load login page logo
     */
    fun loadLoginLogo(target: ImageView) {
        val logoModel = MMKVTenantOwner.logo
        val loginLogo = logoModel?.loginLogo
        // A null or empty login URL skips loading; the bundled login logo is passed for both
        // drawable arguments of loadImage.
        if (!loginLogo.isNullOrEmpty()) {
            target.loadImage(loginLogo, R.drawable.pic_logo_login_qx, R.drawable.pic_logo_login_qx)
        } else {
            target.setImageResource(R.drawable.pic_logo_login_qx)
        }
    }

    /**
     * Load about page logo
     */
    fun loadAboutLogo(target: ImageView) {
        val logoModel = MMKVTenantOwner.logo
        val url = logoModel?.aboutUsLogo
        // Uses the same fallback as the login logo but reads aboutUsLogo.
        if (!url.isNullOrEmpty()) {
            target.loadImage(url, R.drawable.pic_logo_login_qx, R.drawable.pic_logo_login_qx)
        } else {
            target.setImageResource(R.drawable.pic_logo_login_qx)
        }
    }

    /**
     * Loading Navigation Bar Logo
     */
    fun loadTitleBarLogo(target: ImageView?,isDark: Boolean) {
        var logoModel = MMKVTenantOwner.logo
        // isDark selects both the dark URL and the black bar icon, so the fallback matches the
        // requested style; a null target makes every branch a no-op.
        var url = if(isDark) logoModel?.topNavigateDarkLogo else logoModel?.topNavigateLightLogo
        val dr = if(isDark) R.drawable.ic_logo_bar_black else R.drawable.ic_logo_bar_white
        if (!url.isNullOrEmpty()) {
            target?.apply {
                this.loadImage(url, dr, dr)
            }

        } else {
            target?.setImageResource(dr)
        }
    }


}
