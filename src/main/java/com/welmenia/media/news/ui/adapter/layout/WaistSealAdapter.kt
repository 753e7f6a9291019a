/*
 * Feeds a list of DataListModel items to the youth Banner library as pages. onCreateHolder
 * inflates item_waist_seal for each page. onBindView sizes the image from styleType, loads the
 * item's image and sets a click handler. A click first opens the item through intro, using the
 * column id and name, and then reports a key-position click to StatisticsManager.
 */
package com.welmenia.media.news.ui.adapter.layout

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welmenia.media.extensions.layoutInflater
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.news.ui.intro
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.ItemWaistSealBinding
import com.welmenia.media.style.model.DataListModel
import com.welmenia.media.style.utils.tracker.StatisticsManager
import com.youth.banner.adapter.BannerAdapter

/**
 * Description: 轮播图适配器
 */
class WaistSealAdapter(
    val list: List<DataListModel>,
    private val columnId: String?,
    private val columnName: String?,
    private val styleType: String?
) : BannerAdapter<DataListModel, WaistSealAdapter.WaistSealViewHolder>(
    list
) {

    /**
     * Both holder and data are nullable in this signature. A null holder skips the whole bind. A
     * null data still binds the page, but it loads a null URL.
     */
    override fun onBindView(holder: WaistSealViewHolder?, data: DataListModel?, position: Int, size: Int) {
        holder?.itemView?.let { itemView ->
            with(ItemWaistSealBinding.bind(itemView)) {
                // The width stays 343 and styleType picks the height: "1" gives 343:80, "3" gives
                // 343:120, and any other value, including null, gives 343:100.
                when (styleType) {
                    "1" -> ivImg.setRatio(343f, 80f)
                    "3" -> ivImg.setRatio(343f, 120f)
                    else -> ivImg.setRatio(343f, 100f)
                }
                ivImg.loadImage(
                    data?.getMinImageUrl(),
                    R.mipmap.pic_placeholder_16_9,
                    R.mipmap.pic_placeholder_16_9
                )
                // When data is null, intro is skipped through the safe call. The statistics call
                // still runs, with every content field null.
                root.throttleClick {
                    data?.intro(columnId, columnName = columnName, context = it.context)
                    StatisticsManager.getInstance()
                        .trackerKeyPositionClick(
                            3,
                            contentId = data?.jumpId,
                            contentTitle = data?.title,
                            jumpType = data?.jumpType,
                            jumpContentType = data?.jumpContentType
                        )
                }
            }
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): WaistSealViewHolder {
        return WaistSealViewHolder(parent.layoutInflater(R.layout.item_waist_seal))
    }

    /**
     * The holder keeps no fields, so onBindView rebuilds the binding from itemView on each call.
     */
    inner class WaistSealViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
