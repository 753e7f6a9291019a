/*
 * Binds a header component that shows a cover icon and two marquees of news entries taken from the
 * component's data list: one for entries whose isTop() is true, one for the rest. Each marquee
 * gets one inflated view per entry from getViews/getView, plus an extra view built from a single
 * entry. Clicking an entry or the icon passes it to intro with this provider's columnId and
 * columnName. The stored uiStyle sets the row height and card background, scrollAnimation sets
 * marquee orientation and timing, and scrollConfig decides which marquee starts automatically.
 */
package com.welmenia.media.news.ui.adapter.layout.component

import android.content.Context
import android.view.View
import com.welmenia.media.adapter.BaseComponentItemProvider
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.layoutInflater
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.global.UiStyle
import com.welmenia.media.news.ui.intro
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.AppCommonItem24Binding
import com.welmenia.media.style.databinding.AppCommonItemIncludeMarquee3Binding
import com.welmenia.media.style.extensions.componentDrawCardBg
import com.welmenia.media.style.model.ComponentStyleModel
import com.welmenia.media.style.model.DataListModel
import androidx.lifecycle.LifecycleOwner

class ComponentHeaderNewsProvider(
    private val owner: LifecycleOwner,
    val columnId: String?,
    val columnName: String?
) : BaseComponentItemProvider<ComponentStyleModel, AppCommonItem24Binding>() {

    override val isFullSpanItem: Boolean
        get() = true

    override fun convert(
        binding: AppCommonItem24Binding,
        position: Int,
        item: ComponentStyleModel
    ) {
        with(binding) {
            // The layout params are changed and then assigned back so the new height takes effect:
            // card style rows are 74dp tall, every other style 66dp.
            root.layoutParams = root.layoutParams.apply {
                height = when (MMKVTenantOwner.uiStyle) {
                    UiStyle.UI_STYLE_CARD -> dp2px(74f).toInt()
                    else -> dp2px(66f).toInt()
                }
            }
            // Only the card style draws a background; other styles leave the root untouched.
            when (MMKVTenantOwner.uiStyle) {
                UiStyle.UI_STYLE_CARD -> {
                    root.componentDrawCardBg(componentDivider)
                }
                else -> {
                }
            }
            ivIcon.apply {
                // The URL is null when coverConfig is absent, and the same 1:1 placeholder is
                // passed in both drawable slots.
                loadImage(
                    item.propValue.coverConfig?.url,
                    R.mipmap.pic_placeholder_1_1,
                    R.mipmap.pic_placeholder_1_1
                )
                throttleClick {
                    item.propValue.coverConfig.intro(it.context, columnId, columnName)
                }
            }
            marquee1.apply toptipsAnnouncement@{
                // A null dataList leaves this null, so the marquee is skipped entirely.
                val toptipsAnnouncement = item.propValue.dataList?.filter {
                    it.isTop()
                }
                if (toptipsAnnouncement.isNullOrEmpty().not()) {
                    // A single entry is doubled so the marquee has something to switch to
                    val dataList = ArrayList<DataListModel>()
                    // For example, one top entry A becomes [A, A], while [A, B] is used unchanged.
                    if (toptipsAnnouncement!!.size == 1) {
                        dataList.addAll(toptipsAnnouncement)
                        dataList.addAll(toptipsAnnouncement)
                    } else {
                        dataList.addAll(toptipsAnnouncement)
                    }
                    // With scrollAnimation 0 the extra view repeats the first entry and
                    // orientation 1 is used. Any other value repeats the last entry, uses
                    // orientation 3 and sets the 5000 scroll and 7000 switch times.
                    when (item.propValue.scrollAnimation) {
                        0 -> {
                            addChildViews(
                                getViews(context, dataList),
                                getView(context, dataList[0])
                            )
                            setOrientation(1)
                        }
                        else -> {
                            addChildViews(
                                getViews(context, dataList),
                                getView(context, dataList.lastOrNull())
                            )
                            setScrollTime(5000)
                            setSwitchTime(7000)
                            setOrientation(3)
                        }
                    }
                    // The lifecycle is bound before the start delay and the start call below.
                    bindLifecycle(owner.lifecycle)
                    // The top marquee waits 1000 ms and the other one 2000 ms, so the two do not
                    // begin together.
                    setStartByDelayTime(1000)
                    // scrollConfig 2 leaves this marquee configured but not started; any other
                    // value starts it.
                    when (item.propValue.scrollConfig) {
                        2 -> {

                        }
                        else -> {
                            this@toptipsAnnouncement.start()
                        }
                    }
                }
            }
            marquee2.apply latestAnnouncement@{
                // This is the complement of the filter above, so each entry appears in exactly one
                // marquee.
                val latestAnnouncement = item.propValue.dataList?.filterNot {
                    it.isTop()
                }
                if (latestAnnouncement.isNullOrEmpty().not()) {
                    val dataList = ArrayList<DataListModel>()
                    if (latestAnnouncement!!.size == 1) {
                        dataList.addAll(latestAnnouncement)
                        dataList.addAll(latestAnnouncement)
                    } else {
                        dataList.addAll(latestAnnouncement)
                    }
                    when (item.propValue.scrollAnimation) {
                        0 -> {
                            addChildViews(
                                getViews(context, dataList),
                                getView(context, dataList[0])
                            )
                            setOrientation(1)
                        }
                        else -> {
                            addChildViews(
                                getViews(context, dataList),
                                getView(context, dataList.lastOrNull())
                            )
                            setScrollTime(5000)
                            setSwitchTime(7000)
                            setOrientation(3)
                        }
                    }
                    bindLifecycle(owner.lifecycle)
                    setStartByDelayTime(2000)
                    // scrollConfig 1 leaves this marquee unstarted; any other value starts it.
                    // Only values other than 1 and 2 start both marquees.
                    when (item.propValue.scrollConfig) {
                        1 -> {

                        }
                        else -> {
                            this@latestAnnouncement.start()
                        }
                    }
                }
            }
        }
    }

    /**
     * Produces one view per list entry, in order, so a doubled entry yields two separate views.
     */
    private fun getViews(context: Context, dataList: List<DataListModel>) =
        dataList.map { getView(context, it) }

    /**
     * Inflates a fresh item view on each call. A null entry leaves the title text null, and a
     * click then passes null to intro.
     */
    private fun getView(context: Context, data: DataListModel?): View = context.run {
        layoutInflater(R.layout.app_common_item_include_marquee_3).apply {
            AppCommonItemIncludeMarquee3Binding.bind(this).apply {
                tvNewsTitle.text = data?.title
                tvNewsTitle.throttleClick {
                    data.intro(it.context, columnId, columnName)
                }
            }
        }
    }
}
