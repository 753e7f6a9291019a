/*
 * Builds view backgrounds and tinted drawables through DrawableCreator.Builder, with colors
 * defaulting to the skin theme's primary color. Radii and stroke widths are given in dp and turned
 * into pixels before they reach the builder. setBackgroundStatus switches a TextView between a
 * faint primary-tinted fill and a white outlined look. The ArgbEvaluator helper recolors a
 * drawable for a given animation fraction.
 */
package com.welmenia.media.style.extensions

import android.animation.ArgbEvaluator
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.welmenia.media.background.drawable.DrawableCreator
import com.welmenia.media.extensions.applicationContext
import com.welmenia.media.extensions.applyAlpha
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.style.R
import com.welmenia.media.theme.SkinTheme

inline fun drawableBuilder(
    block: DrawableCreator.Builder.() -> Unit
): Drawable {
    // also runs the caller's block on the builder and returns that same builder, so build sees
    // every setting the block made.
    return DrawableCreator.Builder().also(block).build()
}

inline fun View.drawable(
    block: DrawableCreator.Builder.() -> Unit
) {
    val drawable = DrawableCreator.Builder().also(block).build()
    background = drawable
}

/**
 * The default radius of 100dp on each corner gives a pill shape at typical control heights. alpha
 * is applied to the fill color only, so the stroke color is left unchanged.
 */
fun View.drawableBackground(
    @ColorInt solidColor: Int = SkinTheme.colorPrimary(),
    alpha: Float = 1f,
    cornersRadius: CornersRadius = CornersRadius(100f),
    strokeWidthDP: Float = 0f,
    @ColorInt strokeColor: Int = Color.TRANSPARENT
) {
    background = DrawableCreator.Builder()
        .setCornersRadius(
            cornersRadius.cornersBottomLeftRadiusDP.dp2px(),
            cornersRadius.cornersBottomRightRadiusDP.dp2px(),
            cornersRadius.cornersTopLeftRadiusDP.dp2px(),
            cornersRadius.cornersTopRightRadiusDP.dp2px()
        )
        .setSolidColor(solidColor.applyAlpha(alpha))
        .setStrokeWidth(strokeWidthDP.dp2px())
        .setStrokeColor(strokeColor)
        .build()
}

/**
 * 设置背景状态（含文字颜色变化）
 */
fun TextView.setBackgroundStatus(selected: Boolean) {
    if (selected) {
        // Selected state: primary color at 8% opacity as the fill, no stroke, and primary-colored
        // text.
        drawableBackground(alpha = 0.08f)
        setTextColor(SkinTheme.colorPrimary())
    } else {
        val strokeColor = R.color.color_D3D3D3.toColorInt()
        val solidColor = R.color.white.toColorInt()
        drawableBackground(
            solidColor = solidColor,
            strokeWidthDP = 0.5f,
            strokeColor = strokeColor
        )
        setTextColor(R.color.app_main_text_color_40.toColorInt())
    }
}

fun View.drawablePressed(
    cornersRadius: CornersRadius = CornersRadius(100f)
) {
    // Both colors passed to setPressedSolidColor come from the primary color, one of them with
    // 0.37 alpha applied.
    background = DrawableCreator.Builder()
        .setCornersRadius(
            cornersRadius.cornersBottomLeftRadiusDP.dp2px(),
            cornersRadius.cornersBottomRightRadiusDP.dp2px(),
            cornersRadius.cornersTopLeftRadiusDP.dp2px(),
            cornersRadius.cornersTopRightRadiusDP.dp2px()
        )
        .setPressedSolidColor(SkinTheme.colorPrimary().applyAlpha(0.37f), SkinTheme.colorPrimary())
        .build()
}

/**
 * 标签
 */
fun tintCheckedDrawable(
    @DrawableRes checkedDrawable: Int,
    @DrawableRes unCheckedDrawable: Int,
    @ColorInt tintColor: Int = SkinTheme.colorPrimary()
): Drawable {

    // Only the checked drawable is tinted. If getDrawable returns null, the builder receives null
    // for that state.
    val drawable = ContextCompat.getDrawable(applicationContext(), checkedDrawable)?.apply {
        setTintList(ColorStateList.valueOf(tintColor))
    }
    val unDrawable = ContextCompat.getDrawable(applicationContext(), unCheckedDrawable)

    //设置Drawable
    return DrawableCreator.Builder()
        .setCheckedDrawable(drawable)
        .setUnCheckedDrawable(unDrawable)
        .build()
}

/**
 * 图片颜色对齐
 */
fun ImageView.imageTintListCompat(
    @ColorInt tintColor: Int = SkinTheme.colorPrimary()
) {
    imageTintList = ColorStateList.valueOf(tintColor)
}

/**
 * 获取 TINT 背景图选择器
 */
fun ArgbEvaluator.obtainTintDrawable(
    drawable: Drawable,
    fraction: Float,
    startValue: Any,
    endValue: Any
): Drawable {
    // The cast assumes startValue and endValue are Int colors, which is what ArgbEvaluator
    // interpolates; for example, fraction 0.5 gives the midpoint color.
    val color = evaluate(fraction, startValue, endValue) as Int
    // The drawable passed in is tinted in place and returned as the same instance, so every holder
    // of it sees the new color.
    DrawableCompat.setTint(drawable, color)
    return drawable
}
