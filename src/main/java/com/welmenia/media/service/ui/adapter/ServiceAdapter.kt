/*
 * Renders each ServiceDataModel group as a card with a bold title, an optional "more" link and a
 * nested four-column grid of its ServiceItemModel entries, which ServiceItemAdapter draws. Tapping
 * a grid cell first posts that entry on the KEY_ADD_SERVICE_RECORD event channel, unless the group
 * is flagged isRecord. It then opens the entry's destination through startDetails. The "more" link
 * opens ServiceSearchActivity with the group id under "intent_data".
 */
package com.welmenia.media.service.ui.adapter

import android.graphics.Typeface
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.extensions.setShadow
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.service.KEY_ADD_SERVICE_RECORD
import com.welmenia.media.service.R
import com.welmenia.media.service.databinding.ServiceItemBinding
import com.welmenia.media.service.model.ServiceDataModel
import com.welmenia.media.service.model.ServiceItemModel
import com.welmenia.media.service.ui.activity.ServiceSearchActivity
import com.welmenia.media.style.common.startDetails

class ServiceAdapter : BaseQuickAdapter<ServiceDataModel, BaseViewHolder>(R.layout.service_item) {

    override fun convert(holder: BaseViewHolder, item: ServiceDataModel) {
        val binding = ServiceItemBinding.bind(holder.itemView).apply {
            root.setShadow(16f, 0.2f)
            tvOutTitle.text = item.name
            tvOutTitle.setTypeface(tvOutTitle.typeface, Typeface.BOLD)
            // A null list or one with up to 8 entries hides the link, and 9 or more shows it. With
            // four columns, 8 entries fill exactly two rows.
            tvMore.isVisible = item.serviceEntityList?.isNotEmpty() == true && (item.serviceEntityList?.size ?: 0) > 8
            tvMore.throttleClick {
                ActivityUtils.startActivity(
                    bundleOf("intent_data" to item.id),
                    ServiceSearchActivity::class.java
                )
            }
        }
        // A fresh inner adapter and layout manager are attached on every bind, so a recycled card
        // never shows the previous group's items.
        val serviceAdapter = ServiceItemAdapter()
        binding.recyclerViewItem.layoutManager = GridLayoutManager(context, 4)
        binding.recyclerViewItem.adapter = serviceAdapter
        serviceAdapter.setList(item.serviceEntityList)
        serviceAdapter.setOnItemClickListener { _, view, position ->
            val itemData = serviceAdapter.getItemOrNull(position)
            // Groups flagged isRecord skip the post, so only entries from other groups are sent as
            // records before navigating.
            if (!item.isRecord) {
                LiveEventBus.get(KEY_ADD_SERVICE_RECORD, ServiceItemModel::class.java)
                    .post(itemData)
            }
            startDetails(
                jumpType = itemData?.jumpType,
                jumpContentType = itemData?.jumpContentType,
                jumpId = itemData?.jumpId,
                jumpUrl = itemData?.jumpUrl,
                jumpTitle = itemData?.name,
                context = context,
                batchCode = itemData?.batchCode,
            )

        }
    }
}
