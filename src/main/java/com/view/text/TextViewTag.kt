/*
 * Draws a TagItemView, set up from the config, into a bitmap and wraps it in an InsetDrawable that
 * carries the config margins. The result is shown through an ImageSpan placed over one space in
 * front of the current text.
 */
package com.view.text

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.InsetDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import android.widget.TextView
import com.view.text.config.TagConfig
import com.view.text.view.TagItemView

/**
 * Puts a tag drawn from [config] before the text the TextView shows now.
 */
fun TextView.addTag(config: TagConfig): TextView {
    val tag = TagItemView(context).apply { setConfig(config) }
    val unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    tag.measure(unspecified, unspecified)
    tag.layout(0, 0, tag.measuredWidth, tag.measuredHeight)
    // createBitmap rejects a zero size, so an empty tag still gets a 1 by 1 bitmap.
    val bitmap = Bitmap.createBitmap(tag.measuredWidth.coerceAtLeast(1), tag.measuredHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    tag.draw(Canvas(bitmap))
    val drawable = InsetDrawable(
        BitmapDrawable(resources, bitmap), config.marginLeft, config.marginTop, config.marginRight, config.marginBottom
    )
    // ImageSpan sizes the tag from these bounds, and the intrinsic size already includes the
    // margins.
    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    // Only the added space carries the image, so a second call puts another tag in front of the
    // first.
    text = SpannableStringBuilder(" ").append(text).apply {
        setSpan(ImageSpan(drawable, config.align), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return this
}
