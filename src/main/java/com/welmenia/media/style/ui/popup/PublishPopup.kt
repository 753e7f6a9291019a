/*
 * Shows an attached popup that lists publish menu entries in a RecyclerView with dividers. When an
 * entry is tapped, the popup passes that entry's publishStyle to the action callback and then
 * dismisses itself after a short delay. onCreate binds the inflated layout, builds the inner
 * adapter from the same list and wires up the click handler; the adapter only sets each row's
 * text.
 */
package com.welmenia.media.style.ui.popup

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.AttachPopupView
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.ItemPopupPublishBinding
import com.welmenia.media.style.databinding.PopupPublishLayoutBinding
import com.welmenia.media.style.extensions.divider
import com.welmenia.media.style.model.PublishMenu

class PublishPopup(context: Context, private val menus: List<PublishMenu>, val action: (Int) -> Unit)
    : AttachPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_publish_layout
    }

    override fun onCreate() {
        super.onCreate()
        // Binds the layout returned by getImplLayoutId, so the two must name the same layout.
        val binding = PopupPublishLayoutBinding.bind(popupImplView)
        binding.recyclerView.divider {
            setDrawable(R.drawable.divider_gray_bg)
        }
        val adapter = PublishAdapter(menus)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val menu = menus[position]
            action.invoke(menu.publishStyle)
            // The action runs first, and the dismissal is scheduled only after it returns.
            delayDismiss(100)
        }
    }

    inner class PublishAdapter(menus: List<PublishMenu>) :
        BaseQuickAdapter<PublishMenu, BaseViewHolder>(R.layout.item_popup_publish, menus.toMutableList()) {

        override fun convert(holder: BaseViewHolder, item: PublishMenu) {
            val itemBinding = ItemPopupPublishBinding.bind(holder.itemView)
            itemBinding.root.text = item.name
        }

    }
}
