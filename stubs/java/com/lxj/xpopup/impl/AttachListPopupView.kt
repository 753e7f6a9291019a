// A small working replacement of XPopup's attach list popup for this app, written from the app's calls.
package com.lxj.xpopup.impl

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.AttachPopupView
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.R
import com.lxj.xpopup.interfaces.OnSelectListener

/** A list of texts (with optional icons) at the anchor; a tap reports the item and dismisses. */
class AttachListPopupView(
    context: Context,
    private val data: Array<String>,
    private val iconIds: IntArray?,
    private val selectListener: OnSelectListener?
) : AttachPopupView(context) {
    override fun createImplView(container: ViewGroup): View =
        (LayoutInflater.from(context).inflate(R.layout._xpopup_attach_impl_list, container, false) as RecyclerView).apply {
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun getItemCount() = data.size
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout._xpopup_adapter_text, parent, false)
                ) {}

                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    holder.itemView.findViewById<TextView>(R.id.tv_text).text = data[position]
                    val icon = iconIds?.getOrNull(position)
                    val ivImage = holder.itemView.findViewById<ImageView>(R.id.iv_image)
                    ivImage.visibility = if (icon == null) View.GONE else View.VISIBLE
                    icon?.let { ivImage.setImageResource(it) }
                    holder.itemView.setOnClickListener {
                        selectListener?.onSelect(holder.bindingAdapterPosition, data[holder.bindingAdapterPosition])
                        dismiss()
                    }
                }
            }
        }
}
