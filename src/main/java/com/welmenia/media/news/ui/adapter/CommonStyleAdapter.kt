/*
 * Maps each ComponentStyleModel in a RecyclerView list to one of many item providers by turning
 * its string itemViewType into an int view type. The init block builds every provider once and
 * registers each under an int key with addItemType. It then installs an onItemViewType lambda that
 * the adapter calls for each position, and the int it returns selects the registered provider that
 * binds that row. The two halves must agree: every int the lambda can return has a matching
 * addItemType key, and any unrecognised string falls back to NO_VIEW_TYPE, which is itself
 * registered to ComponentCommonProvider. The fragment or activity passed in supplies the lifecycle
 * objects that some providers receive at construction.
 */
package com.welmenia.media.news.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.welmenia.media.news.ui.adapter.layout.component.ComponentBackgroundProvider
import com.welmenia.media.news.ui.adapter.layout.component.ComponentBannerProvider
import com.welmenia.media.news.ui.adapter.layout.component.ComponentCommonProvider
import com.welmenia.media.news.ui.adapter.layout.component.ComponentKingKongHorizontalProvider
import com.welmenia.media.news.ui.adapter.layout.component.ComponentKingKongVerticalProvider
import com.welmenia.media.news.ui.adapter.layout.component.ComponentMarqueeProvider
import com.welmenia.media.news.ui.adapter.layout.component.ComponentMediaProvider
import com.welmenia.media.news.ui.adapter.layout.component.ComponentOfficialProvider
import com.welmenia.media.news.ui.adapter.layout.component.ComponentWaistSealProvider
import com.welmenia.media.news.ui.adapter.layout.provider.ItemApplyMarqueeProvider
import com.welmenia.media.news.ui.adapter.layout.provider.ItemApplyPieChartProvider
import com.welmenia.media.news.ui.adapter.layout.provider.ItemApplyProvider
import com.welmenia.media.news.ui.adapter.layout.provider.ItemApplyTabProvider
import com.welmenia.media.news.ui.adapter.layout.provider.ItemBarVideoProvider
import com.welmenia.media.news.ui.adapter.layout.provider.ItemFooterProvider
import com.welmenia.media.news.ui.adapter.layout.provider.ItemGridVideoProvider
import com.welmenia.media.news.ui.adapter.layout.provider.ItemHeaderProvider
import com.welmenia.media.news.ui.adapter.layout.provider.ItemHeadlinesProvider
import com.welmenia.media.news.ui.adapter.layout.provider.ItemHotTopicProvider
import com.welmenia.media.news.ui.adapter.layout.provider.ItemLeftImageRightTextProvider
import com.welmenia.media.news.ui.adapter.layout.provider.ItemLeftTextRightImageProvider
import com.welmenia.media.news.ui.adapter.layout.provider.ItemLiveCommonProvider
import com.welmenia.media.news.ui.adapter.layout.provider.ItemMultigraphTextProvider
import com.welmenia.media.news.ui.adapter.layout.provider.ItemNewsVideoBottomTextProvider
import com.welmenia.media.news.ui.adapter.layout.provider.ItemNewsVideoProvider
import com.welmenia.media.news.ui.adapter.layout.provider.ItemNewsVideoTopTextProvider
import com.welmenia.media.news.ui.adapter.layout.provider.ItemReportProvider
import com.welmenia.media.news.ui.adapter.layout.provider.ItemSocialProvider
import com.welmenia.media.news.ui.adapter.layout.provider.ItemStaggeredVideoProvider
import com.welmenia.media.news.ui.adapter.layout.provider.ItemTextInsideImageProvider
import com.welmenia.media.news.ui.adapter.layout.provider.ItemTextProvider
import com.welmenia.media.news.ui.adapter.layout.provider.ItemTopImageBottomTextProvider
import com.welmenia.media.news.ui.adapter.layout.provider.ItemTopTextBottomImageProvider
import com.welmenia.media.news.ui.adapter.layout.provider.ItemTopicProvider
import com.welmenia.media.style.model.ComponentStyleModel

/**
 * 公共样式 adapter
 */
class CommonStyleAdapter(
    activity: FragmentActivity,
    fragment: Fragment?,
    columnId: String?,
    columnName: String?,
    onApplyTabClick: ((Int) -> Unit)? = null
) :
    BaseMultiItemAdapter<ComponentStyleModel>() {

    /**
     * Holds the fallback view type that both the registration chain and the onItemViewType mapping
     * refer to.
     */
    companion object {
        /**
         * -1 lies outside every other key registered below, since those are all positive, so an
         * unknown style never collides with a real provider. It is both registered to
         * ComponentCommonProvider and returned by the else branch, so changing it here keeps both
         * sides in step.
         */
        const val NO_VIEW_TYPE = -1
    }

    /**
     * Runs once per adapter. Every provider is created here and reused for all rows of its type,
     * and each one that takes columnId and columnName captures them at this point.
     */
    init {
        // 有 fragment 时优先使用 fragment
        val contextActivity = fragment?.viewLifecycleOwner ?: activity
        // Unlike contextActivity, this is a Lifecycle rather than an owner. With a fragment it is
        // the fragment's own lifecycle, not its view lifecycle, and it is passed only to the two
        // ItemSocialProvider instances and to ItemReportProvider.
        val lifecycleOwner = fragment?.lifecycle ?: activity.lifecycle
        // viewLifecycleOwner throws IllegalStateException when the fragment has no view. So with a
        // fragment, this adapter must be built between onCreateView and onDestroyView. Without a
        // fragment this is null, and ComponentBackgroundProvider receives the activity.
        val fragmentLifecycleOwner = fragment?.viewLifecycleOwner
        // Uses a no-op lambda when onApplyTabClick is null, so ItemApplyTabProvider always
        // receives a non-null callback.
        val click: (Int) -> Unit = onApplyTabClick ?: {}

        // Each addItemType call returns the adapter, which lets the registrations chain. The int
        // key is the value onItemViewType must return to reach that provider. All keys in this
        // chain are distinct, and every value the when below can return has an entry here.
        addItemType(NO_VIEW_TYPE, ComponentCommonProvider())// 公共系统
            .addItemType(
                1, // 图片轮播
                ComponentBannerProvider(contextActivity, columnId, columnName)
            ) // 图片轮播
            .addItemType(
                3010,// 金刚横滑
                ComponentKingKongHorizontalProvider(columnId, columnName)
            ) // 金刚横滑
            .addItemType(
                3011,// 金刚竖滑
                ComponentKingKongVerticalProvider(columnId, columnName)
            ) // 金刚竖滑
            .addItemType(
                8,// 走马灯
                ComponentMarqueeProvider(columnId, columnName)
            ) // 走马灯
            .addItemType(
                11, // 政务声音
                ComponentOfficialProvider(columnId, columnName)
            ) // 政务声音
            .addItemType(
                12,// 融媒体
                ComponentMediaProvider(contextActivity, columnId, columnName)
            ) // 融媒体
            .addItemType(
                2000,// header
                ItemHeaderProvider(columnId, columnName)
            ) // header
            .addItemType(
                2002,// footer
                ItemFooterProvider(columnId, columnName)
            ) // footer
            .addItemType(
                112,// 右侧图片左侧文字
                ItemLeftTextRightImageProvider(columnId, columnName)
            ) // 右侧图片左侧文字
            .addItemType(
                111,// 左侧图片右侧文字
                ItemLeftImageRightTextProvider(columnId, columnName)
            ) // 左侧图片右侧文字
            .addItemType(
                114,// 上下结构（图片+文字）
                ItemTopImageBottomTextProvider(columnId, columnName)
            ) //  上下结构（图片+文字）
            .addItemType(
                113,// 上下结构（文字+图片）
                ItemTopTextBottomImageProvider(columnId, columnName)
            ) //  上下结构（文字+图片）
            .addItemType(
                117,// 文章列表
                ItemTextProvider(columnId, columnName)
            ) //  文章列表
            .addItemType(
                115,// 组图文章
                ItemMultigraphTextProvider(columnId, columnName)
            ) //  组图文章
            .addItemType(
                118,// 专题类型
                ItemTopicProvider(columnId, columnName)
            ) //  专题类型
            .addItemType(
                119,// 小视频样式
                ItemNewsVideoProvider(columnId, columnName)
            ) // 小视频样式
            .addItemType(
                120,// 要闻快讯
                ItemHeadlinesProvider(contextActivity, columnId, columnName)
            ) // 要闻快讯
            .addItemType(
                5, // 互动直播
                ItemLiveCommonProvider(columnId, columnName)
            ) // 互动直播
            .addItemType(
                1001,// 视频展示区样式三
                ItemBarVideoProvider(contextActivity, columnId, columnName)
            ) // 视频展示区样式三
            .addItemType(
                1000,// 视频展示区样式一 横滑
                ItemGridVideoProvider(columnId, columnName)
            ) // 视频展示区样式一 横滑
            .addItemType(
                1002,// 视频展示区样式一 竖滑
                ItemStaggeredVideoProvider(columnId, columnName)
            ) // 视频展示区样式一 竖滑
            .addItemType(
                14,// 腰封
                ComponentWaistSealProvider(columnId, columnName)
            ) // 腰封
            .addItemType(
                121,// 标题在图上，图3文1
                ItemTextInsideImageProvider(columnId, columnName)
            ) // 标题在图上，图3文1
            .addItemType(
                122,// 大图文标题在上
                ItemNewsVideoTopTextProvider(columnId, columnName)
            ) // 大图文标题在上
            .addItemType(
                123,// 大图文标题在下
                ItemNewsVideoBottomTextProvider(columnId, columnName)
            ) // 大图文标题在下
            .addItemType(
                17,// 社交联系
                ItemSocialProvider(lifecycleOwner, columnId, columnName, false)
            ) // 社交联系
            .addItemType(
                2001,// 热门话题
                ItemHotTopicProvider()
            ) // 热门话题
            .addItemType(
                124,// 话题讨论
                ItemReportProvider(lifecycleOwner, columnId, columnName)
            ) // 话题讨论
            .addItemType(
                125,// 视频讨论资讯
                ItemSocialProvider(lifecycleOwner, columnId, columnName, true)
            ) // 视频讨论资讯
            .addItemType(
                2003,
                ItemApplyMarqueeProvider()
            )
            .addItemType(
                2005,
                ItemApplyTabProvider(click)
            ) // tab
            .addItemType(
                2004,
                ItemApplyPieChartProvider()
            ) // 饼图
            .addItemType(
                19,
                ItemApplyProvider(activity, columnId, columnName)
            ) // 共同治理
            .addItemType(
                20,// 背景视频
                ComponentBackgroundProvider(fragmentLifecycleOwner ?: activity)
            ) // 背景视频
            .onItemViewType { position, list ->
                when (list[position].itemViewType) {
                    "component_banner" -> {
                        // Matching uses exact string equality on itemViewType. For example, an
                        // item whose itemViewType is "component_banner" yields 1, and the adapter
                        // then binds it with the ComponentBannerProvider registered under key 1.
                        1
                    }

                    "component_marquee" -> {
                        8
                    }

                    "component_king_kong_site_horizontal" -> {
                        3010
                    }

                    "component_king_kong_site_vertical" -> {
                        // The horizontal and vertical king kong styles map to 3010 and 3011, each
                        // with its own provider instance.
                        3011
                    }

                    "component_waist_seal" -> {
                        14
                    }

                    "component_government_voice" -> {
                        11
                    }

                    "component_group" -> {
                        12
                    }

                    "component_carousel_background" -> {
                        // "component_carousel_background" maps to 20, which is the
                        // ComponentBackgroundProvider key.
                        20
                    }

                    "component_header" -> {
                        2000
                    }

                    "component_footer" -> {
                        2002
                    }

                    "component_list_item_2" -> {
                        // For component_list_item_N the key is 110 + N, even though the branches
                        // are listed out of order. For example, _2 gives 112
                        // (ItemLeftTextRightImageProvider), _1 gives 111, and _10 gives 120
                        // (ItemHeadlinesProvider).
                        112
                    }

                    "component_list_item_1" -> {
                        111
                    }

                    "component_list_item_4" -> {
                        114
                    }

                    "component_list_item_3" -> {
                        113
                    }

                    "component_list_item_7" -> {
                        // No branch exists for component_list_item_6, so that string, like any
                        // unlisted one, reaches the else branch and renders with
                        // ComponentCommonProvider.
                        117
                    }

                    "component_list_item_5" -> {
                        115
                    }

                    "component_list_item_8" -> {
                        118
                    }

                    "component_list_item_9" -> {
                        119
                    }

                    "component_list_item_10" -> {
                        120
                    }

                    "component_interaction_live" -> {
                        5
                    }

                    "component_video_1" -> {
                        // The video keys follow the suffix as 999 + N, but each maps to a
                        // different provider: _1 gives 1000 (ItemGridVideoProvider), _2 gives 1001
                        // (ItemBarVideoProvider) and _3 gives 1002 (ItemStaggeredVideoProvider).
                        1000
                    }

                    "component_video_2" -> {
                        1001
                    }

                    "component_video_3" -> {
                        1002
                    }

                    "component_list_item_11" -> {
                        121
                    }

                    "component_list_item_12" -> {
                        122
                    }

                    "component_list_item_13" -> {
                        123
                    }

                    "component_social_contact" -> {
                        // component_social_contact here and component_list_item_15 below both
                        // render with ItemSocialProvider. They go through separate instances
                        // registered under 17 and 125, built with the last constructor argument
                        // false and true respectively.
                        17
                    }

                    "component_social_label" -> {
                        // component_social_label maps to 2001, which is registered to
                        // ItemHotTopicProvider; that provider is built with no column or lifecycle
                        // arguments.
                        2001
                    }

                    "component_list_item_14" -> {
                        124
                    }

                    "component_list_item_15" -> {
                        125
                    }

                    "component_apply_marquee" -> {
                        2003
                    }

                    "component_apply_tab" -> {
                        // 2005 reaches ItemApplyTabProvider, the only provider that receives the
                        // click callback derived from onApplyTabClick.
                        2005
                    }

                    "component_apply_chart" -> {
                        2004
                    }

                    "component_consult_governance" -> {
                        // 19 reaches ItemApplyProvider, the one provider that always receives the
                        // FragmentActivity itself, even when a fragment is present.
                        19
                    }

                    else -> {
                        // Any itemViewType not matched above lands here. A new style needs both a
                        // branch in this when and a matching addItemType key. With only the
                        // branch, its int has no registered provider; with only the key, items
                        // never reach it and render with ComponentCommonProvider.
                        NO_VIEW_TYPE // 默认样式
                    }
                }
            }
    }
}
