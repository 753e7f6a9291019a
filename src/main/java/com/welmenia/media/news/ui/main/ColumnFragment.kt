/*
 * Shows a row of column tabs above a ViewPager whose pages are ChildrenColumnFragment instances,
 * built from the column list that ColumnViewModel publishes. lazyInit starts the load, wires the
 * state layout's refresh to repeat it, and observes three LiveData streams: columns, empty and
 * error. On each column emission it rebuilds the adapter, links pager and DslTabLayout through
 * ViewPager1Delegate, inflates one tab view per column, selects the default tab, then styles tabs
 * and indicator according to isImmersion. In immersion mode the initial tab and every later
 * selection post a ColumnTabEvent on the default EventBus. The public fields are read inside
 * lazyInit and its observer, so they must be set before lazy initialisation runs.
 */
package com.welmenia.media.news.ui.main

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.FragmentUtils
import com.welmenia.media.background.drawable.DrawableCreator
import com.welmenia.media.base.BaseLazyFragment
import com.welmenia.media.extensions.applyAlpha
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.layoutInflater
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.news.R
import com.welmenia.media.news.databinding.NewsFragmentColumnBinding
import com.welmenia.media.news.model.ColumnTabEvent
import com.welmenia.media.news.ui.adapter.ColumnTabAdapter
import com.welmenia.media.news.viewmodels.ColumnViewModel
import com.welmenia.media.style.model.Column
import com.welmenia.media.style.model.ComponentStyleModel
import com.welmenia.media.theme.SkinTheme
import com.sctvcloud.dsltablayout.DslTabLayout
import com.sctvcloud.dsltablayout.ViewPager1Delegate
import org.greenrobot.eventbus.EventBus

class ColumnFragment : BaseLazyFragment(R.layout.news_fragment_column) {

    private val binding by viewBinding<NewsFragmentColumnBinding>()
    private val viewModel: ColumnViewModel by viewModels()

    /**
     * Switches tab colours, indicator shape, header background and divider, enables ColumnTabEvent
     * posting, and is passed to every child page.
     */
    @JvmField
    var isImmersion: Boolean = false

    /**
     * Passed to getStaticColumns on the first load and again on every state-layout refresh.
     */
    @JvmField
    var jumpId: String? = null

    /**
     * Only affects this fragment in immersion mode, where it makes the tab header background
     * transparent; it is also passed to every child page.
     */
    @JvmField
    var isTopSearch: Boolean = false

    override fun lazyInit() {

        // A refresh repeats the same request; its result arrives through the same observers below.
        binding.stateLayout.onRefresh { v, type -> viewModel.getStaticColumns(jumpId) }

        viewModel.getStaticColumns(jumpId)

        // Every emission replaces the adapter and all tab views, so a refresh discards the
        // previous pages rather than merging them.
        viewModel.columnTables.observe(viewLifecycleOwner) { columnTableModel: ComponentStyleModel.PropValueModel ->
            binding.stateLayout.showContent()
            val columnTables = columnTableModel.columns ?: emptyList()
            // Keeps every page but the current one retained; for example, 4 columns give a limit
            // of 3, so switching tabs does not recreate children.
            binding.viewPager.offscreenPageLimit = columnTables.size - 1
            binding.viewPager.adapter = ColumnTabAdapter(this, columnTables.map {
                ChildrenColumnFragment.create(it, isImmersion, isTopSearch)
            })
            ViewPager1Delegate.install(binding.viewPager, binding.dslTabLayout)
            val defaultIndex = getDefaultIndex(columnTableModel)
            val dslTabLayout = binding.dslTabLayout
            // Tab views are added before setCurrentItem so the chosen index has a child view to
            // select.
            addAllColumnTabItem(dslTabLayout, columnTables)
            binding.dslTabLayout.setCurrentItem(defaultIndex, true, true)
            dslTabLayout.configTabLayoutConfig {
                if (isImmersion) {
                    tabSelectColor =
                        if (SkinTheme.isTopDark()) SkinTheme.colorPrimary() else R.color.app_def_main_color.toColorInt()
                    tabDeselectColor =
                        (if (SkinTheme.isTopDark()) R.color.app_main_text_color_60 else R.color.color_white_90).toColorInt()

                    val tabIndicator = dslTabLayout.tabIndicator
                    tabIndicator.setIndicatorStyle(2)
                    tabIndicator.setIndicatorWidth(dp2px(36f).toInt())
                    tabIndicator.setIndicatorHeight(dp2px(6f).toInt())
                    tabIndicator.setIndicatorYOffset(dp2px(7f).toInt())
                    tabIndicator.setIndicatorAnim(true)

                    // The gradient runs from the full colour to the same colour at alpha 0, so the
                    // indicator fades out along the gradient.
                    val builder = DrawableCreator.Builder()
                    if (SkinTheme.isTopDark()) {
                        builder.setGradientColor(
                            SkinTheme.colorPrimary(),
                            applyAlpha(SkinTheme.colorPrimary(), 0f)
                        )
                    } else {
                        builder.setGradientColor(
                            R.color.app_def_main_color.toColorInt(),
                            applyAlpha(R.color.app_def_main_color.toColorInt(), 0f)
                        )
                    }
                    builder.setGradientAngle(360)
                    val drawable = builder.build()
                    tabIndicator.setIndicatorDrawable(drawable)
                } else {
                    tabSelectColor = SkinTheme.colorPrimary()
                    tabDeselectColor = R.color.app_main_text_color_60.toColorInt()
                    val tabIndicator = dslTabLayout.tabIndicator
                    tabIndicator.setIndicatorStyle(2)
                    tabIndicator.setIndicatorWidth(dp2px(14f).toInt())
                    tabIndicator.setIndicatorHeight(dp2px(2f).toInt())
                    tabIndicator.setIndicatorAnim(true)

                    val builder = DrawableCreator.Builder()
                    builder.setSolidColor(SkinTheme.colorPrimary())
                    builder.setCornersRadius(dp2px(2f))
                    val drawable = builder.build()
                    tabIndicator.setIndicatorDrawable(drawable)
                }
                // The handler forwards the selection to the delegate installed above so the
                // ViewPager follows the tab. The event is posted so it is sent after the current
                // selection handling returns.
                setOnSelectIndexChange { index, selectIndexList, isFromUser, isClick ->
                    val next = selectIndexList.first()
                    if (isImmersion) {
                        dslTabLayout.post {
                            sendSwitchTabEvent(columnTables, next)
                        }
                    }
                    dslTabLayout._viewPagerDelegate?.onSetCurrentItem(
                        index,
                        selectIndexList.last(),
                        isFromUser,
                        isClick
                    )
                }
                // Icon columns load activeTitleImg when selected and titleImg otherwise, with a
                // crossfade. Text-only columns skip this, and every item still gets the standard
                // onUpdateItemStyle styling.
                setOnStyleItemView { itemView: View, index: Int, isSelected: Boolean ->
                    val columnTable = columnTables.getOrNull(index)
                    columnTable?.apply {
                        if (isIconVisible) {
                            val imageView =
                                onGetIcoStyleView(itemView, index) as? ImageView
                            val url =
                                (if (isSelected) activeTitleImg?.url else titleImg?.url)

                            imageView?.loadImage(url) {
                                crossfade(true)
                            }
                        }
                    }
                    onUpdateItemStyle(itemView, index, isSelected)
                }
                // These lookups use the same view ids that addAllColumnTabItem inflates, so the
                // layout can find each tab's icon and title for styling.
                setOnGetIcoStyleView { itemView, _ ->
                    itemView.findViewById<View>(R.id.iv_image) as? AppCompatImageView
                }
                setOnGetTextStyleView { itemView, _ ->
                    itemView.findViewById<View>(R.id.tv_title) as? AppCompatTextView
                }
            }

            // In immersion mode an event is also posted for the starting tab, so listeners get its
            // navBg without waiting for a user switch.
            if (isImmersion) {
                binding.tabLayoutRoot.setBackgroundResource(if (isTopSearch) R.color.transparent else R.color.app_def_main_color)
                binding.divider.visibility = View.GONE
                dslTabLayout.post {
                    sendSwitchTabEvent(columnTables, dslTabLayout.currentItemIndex)
                }
            } else {
                binding.tabLayoutRoot.setBackgroundResource(R.color.app_def_main_color)
                binding.divider.visibility = View.VISIBLE
            }
        }

        viewModel.emptyLiveData.observe(viewLifecycleOwner) {
            binding.stateLayout.showEmpty()
        }

        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            binding.stateLayout.showError()
        }


    }

    /**
     * If the list is null, the index is out of range or navBg is null, the event carries an empty
     * colour string together with the index.
     */
    private fun sendSwitchTabEvent(columnTables: List<Column>?, index: Int) {
        val color = columnTables?.getOrNull(index)?.navBg ?: ""
        EventBus.getDefault().post(
            ColumnTabEvent(
                color,
                index
            )
        )
    }

    /**
     * Existing tab views are removed first so that a second emission does not append duplicates.
     * The title text is set only for text columns; icon columns get their image later in the style
     * callback.
     */
    private fun addAllColumnTabItem(layout: DslTabLayout, columnTables: List<Column>) {
        layout.removeAllViews()
        columnTables.forEach {
            val itemView = layout.layoutInflater(R.layout.tablayout_text_image_item)
            val imageView = itemView.findViewById<View>(R.id.iv_image) as? AppCompatImageView
            val textView = itemView.findViewById<View>(R.id.tv_title) as? AppCompatTextView
            if (!it.isIconVisible) {
                textView?.text = it.title
            }
            layout.addView(itemView)
        }
    }


    /**
     * activeIdx is used only if it lies in 0..size-1. For example, activeIdx 5 with 3 columns
     * gives 0, and null columns give a size of 0, so 0 is returned.
     */
    private fun getDefaultIndex(tabModel: ComponentStyleModel.PropValueModel): Int {
        return if (tabModel.activeIdx in 0 until (tabModel.columns?.size ?: 0)) {
            tabModel.activeIdx
        } else {
            0
        }
    }

    override fun init() {
    }

    /**
     * Back presses go to the child fragment manager, and its result is returned as this fragment's
     * answer.
     */
    override fun onBackClick(): Boolean {
        return FragmentUtils.dispatchBackPress(childFragmentManager)
    }
}
