/*
 * A rounded button that shows an icon and a label for share, comment, like or collect, chosen by
 * an XML type attribute. The init block reads the type, inflates the layout into this view and
 * loads the matching icon once. viewBuild then sets the checked state, the background and an
 * optional label; the background depends on isChecked, so it only appears after that call.
 */
package com.welmenia.media.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.welmenia.media.background.drawable.DrawableCreator
import com.welmenia.media.basiclib.R
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.getLayoutInflater
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.toDrawable
import com.welmenia.media.factory.imageloader.loadImage

/**
 * 赞 评论 转发 收藏
 */
class InteractionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

	val interactionImage: AppCompatImageView?

	val interactionText: AppCompatTextView?

	// 0 分享, 1 评论, 2 点赞, 3 收藏
	private val interactionType: Int

	/**
	 * This flag only affects the background colour picked by getSColor. viewBuild sets it; nothing
	 * in this class changes it on click.
	 */
	private var isChecked = false

	private val root: View?

	init {
		val ta = context.obtainStyledAttributes(attrs, R.styleable.InteractionView, defStyleAttr, 0)
		// When the attribute is absent the type falls back to 0, so the view shows the share icon.
		interactionType = ta.getInt(R.styleable.InteractionView_interactionView_type, 0)
		ta.recycle()
		// With attachToRoot set to true the layout is placed inside this FrameLayout. The
		// findViewById calls below depend on this happening first.
		getLayoutInflater(context).inflate(R.layout.layout_interaction_view, this, true)
		root = findViewById<View>(R.id.root)
		interactionText = findViewById<View>(R.id.tv_text) as? AppCompatTextView
		val pic = findViewById<View>(R.id.iv_pic) as? AppCompatImageView
		if (pic != null) {
			pic.loadImage(getDrawable())
		}
		interactionImage = pic
	}

	fun viewBuild(isChecked: Boolean = false, text: String? = null) {
		this.isChecked = isChecked
		// A new drawable is built on each call, coloured from the isChecked value stored just
		// above.
		root?.background = DrawableCreator.Builder()
			.setCornersRadius(90f.dp2px())
			.setSolidColor(getSColor())
			.build()
		// A null text leaves the current label unchanged, while an empty string clears it.
		text?.let {
			interactionText?.text = text
		}
	}

	private fun getDrawable(): Drawable? {
		return when (interactionType) {
			// 分享
			0 -> {
				toDrawable(R.mipmap.icon_share_full_24)
			}
			// 评论
			1 -> {
				toDrawable(R.mipmap.icon_video_comment_white_24)
			}
			// 点赞
			2 -> {
				toDrawable(R.mipmap.icon_like_white_24)
			}
			// 收藏
			3 -> {
				toDrawable(R.mipmap.icon_cllection_white_full_24)
			}
			else -> {
				toDrawable(R.mipmap.icon_cllection_white_full_24)
			}
		}
	}

	@ColorInt
	private fun getSColor(): Int {
		val color = when {
			// Only like (2) and collect (3) get a highlight colour when checked. Share, comment
			// and every unchecked view use color_white_19.
			interactionType == 2 && isChecked -> toColorInt(R.color.color_F23030)
			interactionType == 3 && isChecked -> toColorInt(R.color.color_E07B0E)
			else -> {
				toColorInt(R.color.color_white_19)
			}
		}
		return color
	}
}
