/*
 * Feeds a nine-grid view with one image view per URL string in the given list. Count and item come
 * straight from the list. getView either builds a rounded image view with a placeholder background
 * and match-parent width, or reuses the view it is handed. It then loads that position's URL into
 * the view.
 */
package com.welmenia.media.style.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.welmenia.media.extensions.toDrawable
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.imageview.RoundCornerImageView
import com.welmenia.media.ninegridview.NineGridView
import com.welmenia.media.style.R

class NineGridImageAdapter(val context: Context, private val images: List<String>) : NineGridView.NineGridAdapter<String> {
    override fun getCount(): Int {
        return images.size
    }

    override fun getItem(position: Int): String {
        return images[position]
    }

    override fun getView(position: Int, itemView: View?): View {
        val imageView = if (itemView == null) {
            RoundCornerImageView(context).apply {
                background = R.mipmap.pic_placeholder_1_1.toDrawable()
                layoutParams = ViewGroup.LayoutParams(-1, -2)
            }
        } else {
            // A reused view must be one this adapter created; any other view type makes this cast
            // throw ClassCastException.
            itemView as RoundCornerImageView
        }
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        imageView.loadImage(images[position])
        return imageView
    }

}
