/*
 * Flattens a page's list of server-described components into adapter rows, and adds helpers around
 * that list. filterPageList expands each component by componentCode: list-style components become
 * one copy per data item, each holding a single-item dataList and an itemViewType, and optional
 * header, footer, label, marquee, chart and tab rows are inserted around them. Some empty
 * components are dropped, and suspended layers produce no row. The other helpers find the
 * component that drives paging or a floating layer, choose a column or loading layout, forward an
 * item's jump fields to startDetails, and build the label/title/content text of an apply item.
 */
package com.welmenia.media.news.ui

import android.content.Context
import com.blankj.utilcode.util.SpanUtils
import com.welmenia.media.expandabletextview.SpannableTextView
import com.welmenia.media.extensions.toText
import com.welmenia.media.provider.platform.startPlatformApplyDetail
import com.welmenia.media.provider.platform.startPlatformLabel
import com.welmenia.media.style.R
import com.welmenia.media.style.common.ContentType
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.extensions.spannableViewClicked
import com.welmenia.media.style.extensions.spannableViewColor
import com.welmenia.media.style.model.ComponentStyleModel
import com.welmenia.media.style.model.DataListModel
import com.welmenia.media.theme.SkinTheme

/**
 * 检查是否包含可分页的组件（普通分页和热点分页），返回最后一个
 */
fun List<ComponentStyleModel>.hasPagedComponent(): ComponentStyleModel? {
    // findLast means that when several paged components are present, the last one in list order is
    // returned; null when none match.
    return findLast {
        it.componentCode == "component_infinity_content" ||
                it.componentCode == "component_video" ||
                it.componentCode == "component_interaction_live" ||
                it.componentCode == "component_social_contact" ||
                it.componentCode == "component_consult_governance"
    }
}

/**
 * 检查是否包含悬浮组件
 */
fun List<ComponentStyleModel>.hasLayerComponent(): ComponentStyleModel? {
    // find returns the first suspended layer. filterPageList emits no row for this code, so
    // callers must look it up here.
    return find {
        it.componentCode == "component_suspended_layer"
    }
}

/**
 * 栏目组件的布局类型
 *
 * @param columnType 栏目样式
 *
 * @return 1=推荐样式"1"且有数据；
 *         3=推荐样式"3"且有数据；
 *         其余为2；
 */
fun ComponentStyleModel?.layoutType(columnType: String?): Int {
    // A null receiver skips let and returns 2. Only columnType "2" can give 1 or 3: for example,
    // styleType "3" with a one-item dataList gives 3, while the same with an empty or null
    // dataList gives 2.
    this?.let { component ->
        if (columnType == "2") {
            if (component.propValue.styleType == "1") {
                // return@layoutType leaves the whole function from inside the let lambda, not just
                // the lambda.
                if (!component.propValue.dataList.isNullOrEmpty()) return@layoutType 1
            } else if (component.propValue.styleType == "3") {
                if (!component.propValue.dataList.isNullOrEmpty()) return@layoutType 3
            }
        }
        return@layoutType 2
    }
    return 2
}

/**
 * 过滤首页和频道页组件
 */
fun List<ComponentStyleModel>.filterPageList(
    pageFlags: Boolean = false
): List<ComponentStyleModel> {
    // Rows are appended in input order, and each component contributes zero or more rows.
    val components = mutableListOf<ComponentStyleModel>()
    forEach { component ->
        val list: List<ComponentStyleModel> = when (component.componentCode) {
            // 金刚区布局 右滑->横向滑动 换行->纵向滑动
            "component_king_kong_site" -> {
                // An empty or null dataList yields no row; otherwise isSlide picks the horizontal
                // or vertical view type, and the single row keeps the whole dataList.
                if (component.propValue.dataList.isNullOrEmpty())
                    emptyList()
                else if (component.propValue.isSlide)
                    listOf(component.copy(itemViewType = "component_king_kong_site_horizontal"))
                else
                    listOf(component.copy(itemViewType = "component_king_kong_site_vertical"))
            }

            //手动推荐：列表
            "component_finity_recommend" -> {
                // 根据样式type区分
                val items = component.propValue.dataList?.map {
                    // Each row is a copy holding exactly one item, and its view type comes from
                    // that item's styleType, e.g. styleType "5" gives "component_list_item_5".
                    component.copy(
                        propValue = component.propValue.copy(dataList = listOf(it)),
                        itemViewType = "component_list_item_${it.styleType}"
                    )
                }.orEmpty().toMutableList()

                // Unlike the component_finity_content branch, the header is added even when there
                // are no data items. The header copy clears dataList, total and limits.
                if (component.propValue.showListTitle == true) {
                    items.add(
                        0, component.copy(
                            componentCode = component.componentCode,
                            propValue = component.propValue.copy(dataList = null, total = null, limits = null),
                            itemViewType = "component_header"
                        )
                    )
                    // With a header present, only lastItem is set; firstItem stays unset on the
                    // data rows.
                    items.lastOrNull()?.lastItem = true
                } else {
                    // firstItem and lastItem are set on the copies, not on the input component.
                    // With a single item, both flags land on the same row.
                    items.firstOrNull()?.firstItem = true
                    items.lastOrNull()?.lastItem = true
                }
                items
            }

            "component_interaction_live" -> {
                // One row per item, and the view type is the component code itself.
                component.propValue.dataList?.map { item ->
                    component.copy(
                        propValue = component.propValue.copy(dataList = listOf(item)),
                        itemViewType = component.componentCode
                    )
                } ?: emptyList()
            }

            //栏目内容组件：列表
            "component_finity_content" -> {
                // 根据样式type区分
                val items = component.propValue.dataList?.map {
                    component.copy(
                        propValue = component.propValue.copy(dataList = listOf(it)),
                        itemViewType = "component_list_item_${it.styleType}"
                    )
                }.orEmpty().toMutableList()

                // 判断是否显示列表头部
                if (items.isNotEmpty() && component.propValue.showListTitle == true) {
                    // The header is added only when there is at least one data row and
                    // showListTitle is true.
                    items.add(
                        0, component.copy(
                            componentCode = component.componentCode,
                            propValue = component.propValue.copy(dataList = null, total = null, limits = null),
                            itemViewType = "component_header"
                        )
                    )
                    // total and limits are strings read from the input component, not from the
                    // header copy that cleared them; null or non-numeric values count as 0.
                    val total = component.propValue.total?.toIntOrNull() ?: 0
                    val omit = component.propValue.limits?.toIntOrNull() ?: 0
                    // Example: total "12" and limits "5" append a footer row, while total "5" and
                    // limits "5" instead flag the last data row as lastItem. No footer is added
                    // when there is no header.
                    if (total > omit) {
                        items.add(
                            component.copy(
                                componentCode = component.componentCode,
                                propValue = component.propValue.copy(dataList = null, total = null, limits = null),
                                itemViewType = "component_footer"
                            )
                        )
                    } else {
                        items.lastOrNull()?.lastItem = true
                    }
                } else {
                    items.firstOrNull()?.firstItem = true
                    items.lastOrNull()?.lastItem = true
                }
                items
            }

            //讨论话题（社交接触）详情
            "component_social_contact" -> {
                val items = component.propValue.dataList?.map {
                    // These assignments change the input DataListModel objects in place, so the
                    // items in the original list also end up with jumpType "2", jumpContentType
                    // "29" and share fields copied up from shareInfo (null when shareInfo is
                    // null).
                    it.jumpType = "2"
                    it.jumpContentType = "29"
                    it.shareDescription = it.shareInfo?.shareDescription
                    it.shareImageUrl = it.shareInfo?.shareImageUrl
                    it.shareTitle = it.shareInfo?.shareTitle
                    it.shareUrl = it.shareInfo?.shareUrl
                    // hotLabelList is cleared on every item row, so the labels appear only in the
                    // label row below.
                    component.copy(
                        propValue = component.propValue.copy(dataList = listOf(it), hotLabelList = null),
                        itemViewType = component.componentCode
                    )
                }.orEmpty().toMutableList()

                // The label row is prepended only when pageFlags is false (the default), at least
                // one item exists, and hotLabelList has entries. Callers passing true get item
                // rows only.
                if (!pageFlags && items.isNotEmpty() && !component.propValue.hotLabelList.isNullOrEmpty()) {
                    items.add(
                        0, component.copy(
                            componentCode = "component_social_label",
                            propValue = component.propValue.copy(
                                dataList = null,
                                hotLabelList = component.propValue.hotLabelList
                            ),
                            itemViewType = "component_social_label"
                        )
                    )
                }
                items
            }

            //栏目内容组件：分页
            "component_infinity_content" -> {
                // firstItem and lastItem are taken from each item as it arrives, not computed
                // here.
                component.propValue.dataList?.map {
                    component.copy(
                        propValue = component.propValue.copy(dataList = listOf(it)),
                        itemViewType = "component_list_item_${it.styleType}",
                        lastItem = it.lastItem,
                        firstItem = it.firstItem
                    )
                } ?: emptyList()
            }

            //热点组件
            "component_video" -> {
                // 传入样式code 区分样式
                component.propValue.dataList?.map {
                    // Every row of one component shares a view type built from the component-level
                    // styleType, e.g. styleType "2" gives "component_video_2".
                    component.copy(
                        propValue = component.propValue.copy(dataList = listOf(it)),
                        itemViewType = component.componentCode + "_${component.propValue.styleType}"
                    )
                } ?: emptyList()
            }

            "component_waist_seal",
            "component_banner" -> {
                // Both codes are dropped when there is no data; otherwise a single row keeps the
                // whole dataList.
                if (component.propValue.dataList.isNullOrEmpty())
                    emptyList()
                else
                    listOf(component.copy(itemViewType = component.componentCode))
            }

            "component_group",
            "component_carousel_background",
            "component_marquee",
            "component_government_voice" ->
                listOf(component.copy(itemViewType = component.componentCode))

            // 在线咨询，政务办事
            "component_consult_governance" -> {
                // 根据样式type区分
                val items = component.propValue.dataList?.map {
                    // As in the social contact branch, the input items are changed in place, here
                    // to jumpType "2" and jumpContentType "25". Item rows clear applyMarquees and
                    // applyCharts.
                    it.jumpType = "2"
                    it.jumpContentType = "25"
                    component.copy(
                        propValue = component.propValue.copy(
                            dataList = listOf(it),
                            applyMarquees = null,
                            applyCharts = null
                        ),
                        itemViewType = component.componentCode
                    )
                }.orEmpty().toMutableList()
                // Header rows are built only when pageFlags is false; otherwise only item rows are
                // returned.
                if (!pageFlags) {
                    // 列表头部组件
                    val headerComponents = mutableListOf<ComponentStyleModel>()
                    // The marquee row needs both showMarquee and non-empty applyMarquees.
                    if (component.propValue.showMarquee && !component.propValue.applyMarquees.isNullOrEmpty()) {
                        headerComponents += component.copy(
                            componentCode = "component_apply_marquee",
                            propValue = component.propValue.copy(
                                dataList = null,
                                applyMarquees = component.propValue.applyMarquees,
                                applyCharts = null
                            ),
                            itemViewType = "component_apply_marquee"
                        )
                    }
                    // The chart row depends only on showPieChart, so it is added even when
                    // applyCharts is null.
                    if (component.propValue.showPieChart) {
                        headerComponents += component.copy(
                            componentCode = "component_apply_chart",
                            propValue = component.propValue.copy(
                                dataList = null,
                                applyMarquees = null,
                                applyCharts = component.propValue.applyCharts
                            ),
                            itemViewType = "component_apply_chart"
                        )
                    }
                    // The tab row is always added whenever headers are built.
                    headerComponents += component.copy(
                        componentCode = "component_apply_tab",
                        propValue = component.propValue.copy(
                            dataList = null,
                            applyMarquees = null,
                            applyCharts = null
                        ),
                        itemViewType = "component_apply_tab"
                    )
                    // Headers go in before the item rows, in the order marquee, chart, tab.
                    items.addAll(0, headerComponents)
                }
                items
            }

            "component_suspended_layer" -> emptyList()

            else -> listOf(component.copy(itemViewType = component.componentCode))
        }
        components.addAll(list)
    }
    return components
}

/**
 * Null or any value other than "2" or "3" selects the news list placeholder layout.
 */
fun String?.loadingType(): Int {
    return when (this) {
        "2" -> R.layout.state_loading_video_s
        "3" -> R.layout.state_loading_video_b
        else -> R.layout.state_loading_new_list
    }
}

/**
 * One row per item; the style code is derived per item, as in the content branches.
 */
fun List<DataListModel>.transformStyle(component: ComponentStyleModel): List<ComponentStyleModel> = this.map {
    // Unlike the component_infinity_content branch, no firstItem or lastItem flags are copied, and
    // no header or footer is added.
    component.copy(
        propValue = component.propValue.copy(dataList = listOf(it)),
        itemViewType = "component_list_item_${it.styleType}"
    )
}

fun DataListModel?.intro(
    columnId: String? = null,
    videoStyle: Int? = null,
    columnName: String? = null,
    context: Context? = null
) {
    // A null receiver still calls startDetails, with every item field null and isPicWordLive
    // false. The item's mediaUrl is passed as videoAdvertisementUrl.
    startDetails(
        this?.jumpType,
        this?.jumpContentType,
        this?.jumpId,
        this?.jumpUrl,
        this?.title,
        columnId,
        columnName,
        advertisementType = this?.advertisementType,
        isAdvertisement = this?.isAdvertisement,
        videoAdvertisementUrl = this?.mediaUrl,
        videoStyle = videoStyle,
        context = context,
        isPicWordLive = this?.isGraphic() ?: false,
        batchCode = this?.batchCode
    )
}

fun SpannableTextView.setApplySpan(item: ComponentStyleModel) {
    // When singleModel is null, no label or title is appended and the content part is an empty
    // string.
    val singleModel = item.singleModel

    val span = SpanUtils()
        .apply {
            // SpanUtils applies each setter to the text appended just before it, so the click span
            // covers only the "#label#" text. It is colored with the skin's primary color, and
            // false turns off underlining.
            if (!singleModel?.label.isNullOrEmpty()) {
                append("#${singleModel?.label}#")
                setClickSpan(SkinTheme.colorPrimary(), false) {
                    startPlatformLabel {
                        withString("jumpTitle", singleModel?.label)
                        withInt("jumpType",1)//添加标签点击
                        withString("labelId", singleModel?.labelId)
                    }
                }
            }
            if (!singleModel?.title.isNullOrEmpty()) {
                append("【${singleModel?.title}】")
                // Bold applies only to the bracketed title.
                setBold()
            }
            // Content is always appended, as an empty string when missing, so the span is never
            // built without a content segment.
            append(singleModel?.content ?: "")
        }
        .create()
    bind(item)
    content = span
    spannableViewColor()
    spannableViewClicked()
    setExpandString(toText(R.string.all_content))
    // Tapping the expand or collapse text opens the apply detail, using the item's content as its
    // title and jumpId as the target.
    setExpandOrContractClickListener({
        startPlatformApplyDetail {
            withString("jumpId", singleModel?.jumpId)
            withString("jumpTitle", singleModel?.content)
            withInt("contentType", ContentType.CONTEXT_TYPE_APPLY)
        }
    }, false)
}
