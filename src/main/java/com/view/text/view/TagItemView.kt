/*
 * Builds one tag from a lazily created image view and text view inside a centered LinearLayout.
 * setConfig drives the whole setup. First, setOrientation clears both children and re-adds them in
 * the order and direction the alignment asks for. Next, setImageSize sizes the image. Finally, the
 * type decides which child is visible and which of setImage, setTextView and setMargin run. The
 * same two child instances are reused on every call, so settings that a later config leaves null
 * keep their earlier values.
 */
package com.view.text.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible

import com.view.text.config.Orientation
import com.view.text.config.TagConfig
import com.view.text.config.Type

/**
 * 单个标签视图：按配置显示文字、图片或图文组合
 */
class TagItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val imageView by lazy { AppCompatImageView(context) }

    private val textView by lazy { AppCompatTextView(context) }

    init {
        gravity = Gravity.CENTER
    }

    /**
     * Call order matters: setImageSize runs before setTextView, so a null image size takes the
     * text size already on the text view, not the size in this config.
     */
    fun setConfig(config: TagConfig) {
        setOrientation(config.imageAlignText)
        setImageSize(config.imageWidth, config.imageHeight)
        when (config.type) {
            Type.TEXT -> {
                textView.isVisible = true
                imageView.isVisible = false
                setTextView(config)
            }

            Type.TEXT_IMAGE -> {
                textView.isVisible = true
                imageView.isVisible = true
                setImage(config)
                setTextView(config)
                setMargin(config.textMarginImage)
            }

            Type.IMAGE -> {
                textView.isVisible = false
                imageView.isVisible = true
                setImage(config)
            }

            else -> {
                // Any type other than the three handled ones is rejected with an exception.
                throw IllegalArgumentException("${TagItemView::class.java.simpleName}不支持此类型")
            }
        }
    }

    private fun setTextView(config: TagConfig) {
        textView.apply {
            this.text = config.text
            this.setTextColor(config.textColor)
            // Inside apply, the fallback textSize is the text view's own current size in pixels,
            // so a null config size leaves it unchanged.
            this.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.textSize?.toFloat() ?: textSize)
            if (config.typeface != null) {
                this.typeface = config.typeface
            }
        }
    }

    private fun setImage(config: TagConfig) {
        imageView.apply {
            // A resource wins over a drawable, and a drawable wins over a bitmap; if all three are
            // null, the previously set image stays.
            if (config.imageResource != null) {
                this.setImageResource(config.imageResource!!)
            } else if (config.imageDrawable != null) {
                this.setImageDrawable(config.imageDrawable)
            } else if (config.imageBitmap != null) {
                this.setImageBitmap(config.imageBitmap)
            }
        }
    }

    /** 用透明分割线作为文字与图片之间的间距 */
    private fun setMargin(textMarginImage: Int) {
        showDividers = SHOW_DIVIDER_MIDDLE
        // LinearLayout uses the divider's width in horizontal layouts and its height in vertical
        // ones, so setting both to the margin, e.g. 8, gives an 8 px gap either way.
        dividerDrawable = GradientDrawable().apply {
            this.setSize(textMarginImage, textMarginImage)
            this.setColor(Color.TRANSPARENT)
        }
    }

    private fun setOrientation(orientation: Orientation) {
        // A second config replaces the children added by the first.
        removeAllViews()
        // An orientation outside these four leaves the layout with no children after
        // removeAllViews.
        when (orientation) {
            Orientation.LEFT -> {
                this.orientation = HORIZONTAL
                addView(imageView)
                addView(textView, WRAP_CONTENT, WRAP_CONTENT)
            }

            Orientation.TOP -> {
                this.orientation = VERTICAL
                addView(imageView)
                addView(textView, WRAP_CONTENT, WRAP_CONTENT)
            }

            Orientation.RIGHT -> {
                this.orientation = HORIZONTAL
                addView(textView, WRAP_CONTENT, WRAP_CONTENT)
                addView(imageView)
            }

            Orientation.BOTTOM -> {
                this.orientation = VERTICAL
                addView(textView, WRAP_CONTENT, WRAP_CONTENT)
                addView(imageView)
            }

            else -> {}
        }
    }

    /** 未指定图片宽高时使用文字大小 */
    private fun setImageSize(imageWidth: Int?, imageHeight: Int?) {
        // Example: with a null width and a 42 px text size, the image becomes 42 px wide.
        imageView.layoutParams = LayoutParams(
            imageWidth ?: textView.textSize.toInt(), imageHeight ?: textView.textSize.toInt()
        )
    }
}
