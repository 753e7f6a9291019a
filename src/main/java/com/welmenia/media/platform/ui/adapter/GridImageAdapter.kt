/*
 * Keeps the picked media in data and shows each one as a thumbnail, plus one add cell at the end
 * while fewer than MAX_COUNT are held. setList and addList cut incoming lists down to the free
 * slots. delete ignores positions outside data. Taps on media go to the item click listener with
 * the tapped position, and a tap on the add cell goes to the selected callback; both do nothing
 * until they are set. Every change redraws the whole grid.
 */
package com.welmenia.media.platform.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.entity.LocalMedia
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.platform.R
import com.welmenia.media.widget.picture.showMediaThumbnail

/**
 * The grid of picked media on the commit screens; while fewer than [MAX_COUNT] are picked a last cell adds more.
 */
class GridImageAdapter(private val context: Context) : RecyclerView.Adapter<GridImageAdapter.Holder>() {

    companion object {
        // the picker's limit (widget.picture.defaultSettings)
        const val MAX_COUNT = 9
    }

    class Holder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    val data = mutableListOf<LocalMedia>()
    private var onItemClick: (View, Int) -> Unit = { _, _ -> }
    private var onSelectedCallback: () -> Unit = {}

    fun setOnItemClickListener(listener: (View, Int) -> Unit) {
        onItemClick = listener
    }

    fun setOnSelectedCallback(callback: () -> Unit) {
        onSelectedCallback = callback
    }

    fun setList(list: List<LocalMedia>) {
        data.clear()
        addList(list)
    }

    fun addList(list: List<LocalMedia>) {
        // Only the free slots are filled: with 7 held and 5 given, take(2) brings data to 9, and
        // with 9 held, take(0) adds nothing.
        data.addAll(list.take(MAX_COUNT - data.size))
        notifyDataSetChanged()
    }

    fun delete(position: Int) {
        if (position !in data.indices) return
        data.removeAt(position)
        notifyDataSetChanged()
    }

    fun removeAll() {
        data.clear()
        notifyDataSetChanged()
    }

    /**
     * The add cell is the position just after the last media item, which exists only when
     * getItemCount counted it.
     */
    private fun isAddCell(position: Int) = position == data.size

    /**
     * 3 items give 4 cells, the last being the add cell; 9 items give 9 cells and no add cell.
     */
    override fun getItemCount(): Int = if (data.size < MAX_COUNT) data.size + 1 else data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val imageView = ImageView(context)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        // The width fills whatever column the layout manager gives, and every cell is 80dp tall.
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp2px(80f).toInt())
        return Holder(imageView)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        if (isAddCell(position)) {
            holder.imageView.setImageResource(R.drawable.platform_grid_add)
            // Click listeners are set again on every bind, because a recycled holder can move
            // between the add cell and a media cell.
            holder.imageView.setOnClickListener { onSelectedCallback() }
        } else {
            data[position].showMediaThumbnail(holder.imageView)
            // The position is read when the tap happens, so after a delete it names the item's
            // current place rather than where it was first bound.
            holder.imageView.setOnClickListener { onItemClick(it, holder.bindingAdapterPosition) }
        }
    }
}
