/*
 * Binds a row of media accounts: a header whose title and "more" link each show by their own flag,
 * and a horizontal MediaAdapter list filled with the component's data. Tapping an account opens
 * its personal page, passing the account's group id under "jumpId".
 */
package com.welmenia.media.news.ui.adapter.layout.component

import android.graphics.Typeface
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.welmenia.media.adapter.BaseComponentItemProvider
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.news.ui.adapter.layout.MediaAdapter
import com.welmenia.media.provider.news.startMedia
import com.welmenia.media.provider.news.startMediaPersonal
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.AppCommonItem14Binding
import com.welmenia.media.style.model.ComponentStyleModel

/**
 * 融媒体: a scrolling row of media accounts, each with its follow button; "more" opens the account directory.
 */
class ComponentMediaProvider(
    contextActivity: LifecycleOwner,
    columnId: String?,
    columnName: String?,
) : BaseComponentItemProvider<ComponentStyleModel>() {

    override fun getLayoutId() = R.layout.app_common_item_14

    override fun isFullSpanItem() = true

    override fun convert(holder: QuickViewHolder, position: Int, item: ComponentStyleModel) {
        val binding = AppCommonItem14Binding.bind(holder.itemView)
        // The header appears if either the title or the more link is enabled; both null hides it.
        binding.includeRoot.isVisible = item.propValue.showListTitle == true || item.propValue.showMore == true
        binding.itemInclude.tvTitle.isVisible = item.propValue.showListTitle == true
        binding.itemInclude.tvTitle.text = item.propValue.listTitle
        binding.itemInclude.tvTitle.setTypeface(binding.itemInclude.tvTitle.typeface, Typeface.BOLD)
        binding.itemInclude.tvMore.isVisible = item.propValue.showMore == true
        // The directory opens with no extras.
        binding.itemInclude.tvMore.throttleClick { startMedia { } }
        // Adapter and layout manager are replaced on each bind, so a recycled row starts again
        // from its first account.
        val adapter = MediaAdapter()
        binding.recycleView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recycleView.adapter = adapter
        adapter.setList(item.propValue.dataList)
        adapter.setOnItemClickListener { _, _, index ->
            val model = item.propValue.dataList?.getOrNull(index) ?: return@setOnItemClickListener
            startMediaPersonal {
                withString("jumpId", model.groupId)
            }
        }
    }
}
