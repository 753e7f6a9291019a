package com.view.text.config

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.style.DynamicDrawableSpan

/**
 * Look of a tag put before a TextView's text: its content ([type]), text, image and the margins
 * (px) around it in the line; [align] is a DynamicDrawableSpan alignment.
 */
class TagConfig(var type: Type) {
    var text: String? = null
    var textColor: Int = Color.WHITE
    var textSize: Int? = null
    var typeface: Typeface? = null
    var imageResource: Int? = null
    var imageDrawable: Drawable? = null
    var imageBitmap: Bitmap? = null
    var imageWidth: Int? = null
    var imageHeight: Int? = null
    var imageAlignText: Orientation = Orientation.LEFT
    var textMarginImage: Int = 0
    var marginLeft: Int = 0
    var marginTop: Int = 0
    var marginRight: Int = 0
    var marginBottom: Int = 0
    var align: Int = DynamicDrawableSpan.ALIGN_BASELINE
}
