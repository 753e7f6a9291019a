/*
 * Builder collects items and style values, and build hands the Builder to the private constructor,
 * which reads them. Both build methods bind a RecyclerView the same way: a horizontal row, a gap
 * before every item but the first, and an ItemAdapter that receives this instance along with the
 * items. A tap passes only the item's position to the caller's action.
 */
package com.welmenia.media.style.share

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.style.R
import com.welmenia.media.style.share.adapter.ItemAdapter

/**
 * A row of icon-and-label items (share channels, third-party logins) shown in a RecyclerView; a tap
 * hands the item's position to the caller.
 */
class ThirdPartyBuilder private constructor(builder: Builder) {

    /**
     * Both the icon and the label may be null.
     */
    class Item(iconId: Drawable?, label: String?) {
        val drawable = iconId
        val title = label
    }

    private val items = builder.items
    private val spacing = builder.spacing
    val width = builder.width
    val height = builder.height
    val textColor = builder.textColor
    val textSize = builder.textSize
    val drawablePadding = builder.drawablePadding

    fun buildInPageRecyclerView(recyclerView: RecyclerView, action: (Int) -> Unit) = bind(recyclerView, action)

    fun buildDialogRecyclerView(recyclerView: RecyclerView, action: (Int) -> Unit) = bind(recyclerView, action)

    /** The items sit in one row that scrolls sideways, [spacing] apart. */
    private fun bind(recyclerView: RecyclerView, action: (Int) -> Unit) {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
        // Each bind adds one more decoration, and the offsets of all decorations on a RecyclerView
        // add up.
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // The first item gets no left offset, so n items have n-1 gaps; for example, 4
                // items with spacing 16 give 48 in total.
                if (parent.getChildAdapterPosition(view) > 0) outRect.left = spacing
            }
        })
        recyclerView.adapter = ItemAdapter(this).apply {
            setList(items)
            // Only the position reaches action; the view and adapter arguments are dropped.
            setOnItemClickListener { _, _, position -> action(position) }
        }
    }

    class Builder {
        internal val items = mutableListOf<Item>()
        internal var spacing = 0
        internal var width = 0
        internal var height = 0
        /**
         * The default colour is resolved when the Builder is created.
         */
        internal var textColor = R.color.app_main_text_color_90.toColorInt()
        internal var textSize = 12f
        internal var drawablePadding = 0

        fun add(data: List<Item>) = apply { items.addAll(data) }

        fun drawablePadding(wrap: Int) = apply { drawablePadding = wrap }

        /**
         * The size is taken as an Int and stored as a Float.
         */
        fun textSize(textSize: Int) = apply { this.textSize = textSize.toFloat() }

        fun spacing(wrap: Int) = apply { spacing = wrap }

        fun textColor(color: Int) = apply { textColor = color }

        fun build() = ThirdPartyBuilder(this)
    }
}
