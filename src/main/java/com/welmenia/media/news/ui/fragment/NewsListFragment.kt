/*
 * Shows one column's list of style components, driven by the LiveData streams of
 * NewsListViewModel. init builds the adapter with a trailing load-more row and attaches two scroll
 * listeners. It also switches the layout manager between linear, two-span grid and two-column
 * staggered whenever typeLiveData emits. lazyInit starts the first load through the state layout
 * and subscribes to like and follow bus events that refresh matching rows in place. The first page
 * or an apply-tab result replaces the items and runs a one-shot autoplay check on the next frame,
 * while later pages are appended.
 */
package com.welmenia.media.news.ui.fragment

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter4.QuickAdapterHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.adapter.ComponentGridLayoutManager
import com.welmenia.media.base.BaseListControllerFragment
import com.welmenia.media.extensions.applyAlpha
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.notifyChanged
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.global.Configuration
import com.welmenia.media.global.UiStyle
import com.welmenia.media.news.R
import com.welmenia.media.news.databinding.NewsFragmentArticleBinding
import com.welmenia.media.news.ui.adapter.CommonStyleAdapter
import com.welmenia.media.news.ui.loadingType
import com.welmenia.media.news.viewmodels.NewsListViewModel
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.style.extensions.addComponentGridDivider
import com.welmenia.media.style.extensions.firstAndRetry
import com.welmenia.media.style.model.ComponentStyleModel
import com.welmenia.media.style.model.DataListModel
import com.welmenia.media.style.model.EventBean
import com.welmenia.media.style.model.EventFollowModel
import com.welmenia.media.style.ui.dialog.ColumnAdDialog
import com.welmenia.media.style.utils.annotations.PageTypeWhitelist
import com.welmenia.media.style.utils.tracker.annotations.ColumnWhitelist
import com.welmenia.media.style.widget.gsyvideo.helper.ScrollCalculatorHelper
import com.welmenia.media.utils.GrayManager
import com.welmenia.media.widget.setCustomTrailingLoadStateAdapter

/**
 * 单个类别新闻列表页
 */
@PageTypeWhitelist
@ColumnWhitelist
class NewsListFragment : BaseListControllerFragment(R.layout.news_fragment_article) {

    private val binding: NewsFragmentArticleBinding by viewBinding()
    /**
     * Scoped to this fragment by viewModels(), so each column page keeps its own list state.
     */
    private val viewModel: NewsListViewModel by viewModels()

    @JvmField
    var jumpTitle: String? = null
    @JvmField
    var jumpId: String? = null
    @JvmField
    var jumpContentType: String? = null
    @JvmField
    var isImmersion = false
    /**
     * Created in init; the scroll listener and the bus observers read it, so anything reaching
     * them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var  mAdapter: CommonStyleAdapter
    /**
     * Wraps mAdapter with a trailing load-state row; helper.adapter, not mAdapter, is what the
     * RecyclerView displays.
     */
    private lateinit var helper: QuickAdapterHelper

    /**
     * Built lazily on its first use, which is either the first scroll event or the first-play
     * check.
     */
    private val mScrollCalculatorHelper: ScrollCalculatorHelper by lazy(NewsListFragmentMScrollCalculatorHelperClosure2)

    //视频播放滚动优化（1001、17 为视频样式条目）
    private val mVideoPlayerOnScrollListener = object : RecyclerView.OnScrollListener() {

        // Every state change is passed through unchanged; initFirstPlay sends the same call by
        // hand with state 0.
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            mScrollCalculatorHelper.onScrollStateChanged(recyclerView, newState)
        }

        // Visible positions come only from mLinearLayoutManager; when a grid or staggered manager
        // is attached, that manager has no children and returns -1 for both, so nothing is
        // forwarded.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val startPosition = mLinearLayoutManager?.findFirstVisibleItemPosition() ?: -1
            val lastPosition = mLinearLayoutManager?.findLastVisibleItemPosition() ?: -1
            // The bound against items.size excludes the trailing load-state row, whose position
            // equals items.size. When the first visible row is a video type, the helper gets last
            // minus first, for example 7 - 3 = 4, and the last row is not checked.
            if (startPosition >= 0 && startPosition < mAdapter.items.size) {
                if (mAdapter.getItemViewType(startPosition) == 1001) {
                    mScrollCalculatorHelper.onScrolled(lastPosition - startPosition)
                    return
                } else if (mAdapter.getItemViewType(startPosition) == 17) {
                    mScrollCalculatorHelper.onScrolled(lastPosition - startPosition)
                    return
                }
            }

            // Reached only when the first visible row is not a video type; the last visible row is
            // tested instead and the same difference is passed.
            if (lastPosition >= 0 && lastPosition < mAdapter.items.size) {
                if (mAdapter.getItemViewType(lastPosition) == 1001) {
                    mScrollCalculatorHelper.onScrolled(lastPosition - startPosition)
                } else if (mAdapter.getItemViewType(lastPosition) == 17) {
                    mScrollCalculatorHelper.onScrolled(lastPosition - startPosition)
                }

            }
        }
    }


    /**
     * Created in init but attached only for column types other than 1 and 3.
     */
    private var mLinearLayoutManager: LinearLayoutManager? = null

    private var mScrollY: Int = 0
    /**
     * Fades the refresh layout background in over the first DEFAULT_SCALE_HEIGHT of scrolling. The
     * test uses lastScrollY from the previous event, so the colour stops updating once the capped
     * value reaches the threshold. It resumes after scrolling back below it.
     */
    private val mBackgroundOnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            scrollY += dy
            var tempScrollY = scrollY
            if (lastScrollY < dp2px(DEFAULT_SCALE_HEIGHT)) {
                // Caps the offset at the threshold so scale never exceeds 1.
                tempScrollY = dp2px(DEFAULT_SCALE_HEIGHT).toInt().coerceAtMost(tempScrollY)
                mScrollY = tempScrollY.coerceAtMost(dp2px(DEFAULT_SCALE_HEIGHT).toInt())
                // With a 300 px threshold (100 dp at density 3), a total scroll of 150 px gives
                // scale 0.5 and 450 px gives 1.0.
                val scale = mScrollY * 1.0f / dp2px(DEFAULT_SCALE_HEIGHT).toInt()
                binding.refreshLayout.setBackgroundColor(
                    R.color.windowBackgroundColor.toColorInt().applyAlpha(scale)
                )
            }
            lastScrollY = tempScrollY
        }
    }

    /**
     * Running sum of every dy since the listener was added; nothing shown here resets it.
     */
    private var scrollY = 0
    private var lastScrollY = 0

    override fun lazyInit() {
        // The == true check treats a null ashNodeId as no match.
        if (Configuration.instance.ashNodeId?.contains(jumpId) == true) {
            GrayManager.setLayerGrayType(binding.root)
        }

        binding.stateLayout.setLoadingLayout(jumpContentType.loadingType())
        binding.stateLayout.firstAndRetry {
            viewModel.refresh()
        }
        // The ad dialog is requested only when a jumpId was supplied.
        jumpId?.let {
            ColumnAdDialog.show(this, it)
        }
        // Bus subscriptions are bound to viewLifecycleOwner, so they end with the view.
        notifyDataChanged()
    }
    override fun init() {
        // The column identity is set first, ahead of every refresh and load-more call this method
        // wires up.
        viewModel.mJumpId = jumpId
        viewModel.mJumpContentType = jumpContentType

        binding.refreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }

        viewModel.emptyLiveData.observe(viewLifecycleOwner) {
            binding.stateLayout.showEmpty()
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            binding.stateLayout.showError()
        }

        viewModel.refreshCompleteLiveData.observe(viewLifecycleOwner) {
            binding.refreshLayout.finishRefresh()
        }
        //SUCCESS LOADING
        viewModel.loadStateLiveData.observe(this) {
            helper.trailingLoadState = it
        }
        mAdapter = CommonStyleAdapter(requireActivity(),this, jumpId, jumpTitle, NewsListFragmentInitClosure6(this))

        //正常CommonStyleAdapter
        helper = QuickAdapterHelper.Builder(mAdapter)
            .setCustomTrailingLoadStateAdapter(
                onLoad = { viewModel.loadMore() },
                onRetry = { viewModel.refresh() },
                enableLoadMore = !binding.refreshLayout.isRefreshing,
            )
            .build()

        // Lets load-more trigger slightly before the trailing row is reached instead of only when
        // it appears.
        helper.trailingLoadStateAdapter?.preloadSize = 1

        binding.recyclerView.let {
            // The trailing row follows mAdapter's items, so positions below items.size map
            // straight to mAdapter.
            it.adapter = helper.adapter
            binding.recyclerView.setHasFixedSize(true)
        }

        // A dedicated pool keeps up to 20 recycled views of view type 0 instead of the library
        // default of 5 per type.
        val viewPool = RecyclerView.RecycledViewPool()
        viewPool.setMaxRecycledViews(0, 20)
        binding.recyclerView.setRecycledViewPool(viewPool)
        mLinearLayoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addOnScrollListener(mVideoPlayerOnScrollListener)
        binding.recyclerView.addOnScrollListener(mBackgroundOnScrollListener)

        binding.recyclerView.setBackgroundColor(Color.TRANSPARENT)

        // Type 1 gives a two-span component grid, type 3 a two-column vertical staggered grid, and
        // any other value the linear manager. Card style changes divider spacing and edge spacing,
        // and dividers start at firstVideoGridAndStaggeredIndex.
        viewModel.typeLiveData.observe(viewLifecycleOwner) { model ->
            when (model.columnType) {
                1 -> {
                    binding.recyclerView.let {
                        it.layoutManager = ComponentGridLayoutManager(
                            requireContext(),2,mAdapter
                        )
                        if (MMKVTenantOwner.uiStyle == UiStyle.UI_STYLE_CARD) {
                            it.addComponentGridDivider(
                                dp2px(1f).toInt(),
                                dp2px(0f).toInt(),
                                includeEdge = true,
                                startIndex = model.firstVideoGridAndStaggeredIndex,
                                edgeSpacing = dp2px(8f).toInt()
                            )
                        } else {
                            it.addComponentGridDivider(
                                dp2px(1f).toInt(),
                                dp2px(1f).toInt(),
                                includeEdge = false,
                                startIndex = model.firstVideoGridAndStaggeredIndex
                            )
                        }
                        // The top margin is 8 dp only in card style when
                        // firstBannerBackgroundIndex is not 0; every other case gives 0.
                        it.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                            topMargin = (if (MMKVTenantOwner.uiStyle == UiStyle.UI_STYLE_CARD) {
                                if (model.firstBannerBackgroundIndex == 0) {
                                    dp2px(0f)
                                } else {
                                    dp2px(8f)
                                }
                            } else {
                                dp2px(0f)
                            }).toInt()
                        }

                    }
                }
                3 -> {
                    binding.recyclerView.let {
                        it.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                        if (MMKVTenantOwner.uiStyle == UiStyle.UI_STYLE_CARD) {
                            it.addComponentGridDivider(
                                dp2px(8f).toInt(),
                                dp2px(0f).toInt(),
                                includeEdge = true,
                                startIndex = model.firstVideoGridAndStaggeredIndex,
                                edgeSpacing = dp2px(8f).toInt()
                            )
                        } else {
                            it.addComponentGridDivider(
                                dp2px(5f).toInt(),
                                dp2px(1f).toInt(),
                                includeEdge = true,
                                startIndex = model.firstVideoGridAndStaggeredIndex,
                                edgeSpacing = dp2px(5f).toInt()
                            )
                        }
                        it.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                            topMargin = (if (MMKVTenantOwner.uiStyle == UiStyle.UI_STYLE_CARD) {
                                if (model.firstBannerBackgroundIndex == 0) {
                                    dp2px(0f)
                                } else {
                                    dp2px(8f)
                                }
                            } else {
                                dp2px(0f)
                            }).toInt()
                        }
                    }
                }
                else -> {
                    binding.recyclerView.let {
                        // Only this branch attaches mLinearLayoutManager, so video scroll handling
                        // and initFirstPlay work only for these column types.
                        it.layoutManager = mLinearLayoutManager
                        it.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                            topMargin = (if (MMKVTenantOwner.uiStyle == UiStyle.UI_STYLE_CARD) {
                                if (model.firstBannerBackgroundIndex == 0) {
                                    dp2px(0f)
                                } else {
                                    dp2px(8f)
                                }
                            } else {
                                dp2px(0f)
                            }).toInt()
                        }
                    }
                }
            }

        }

        // The first page replaces the whole list, clearing any earlier pages.
        viewModel.firstListLiveData.observe(viewLifecycleOwner) {
            binding.stateLayout.showContent()
            mAdapter.submitList(it)
            initFirstPlay()
        }
        // Later pages are appended after the current items.
        viewModel.pagedListLiveData.observe(viewLifecycleOwner) {
            mAdapter.addAll(it)
        }

        viewModel.layerLiveData.observe(viewLifecycleOwner) {
            // The layer button is shown only when dataList has at least one entry, using the first
            // entry. Otherwise it is made INVISIBLE, which keeps its layout space.
            if (it?.propValue?.dataList?.isNullOrEmpty()==false){
                binding.rootLayer.visibility = View.VISIBLE
                it.propValue.dataList?.getOrNull(0)?.let {
                    binding.btnLayer.loadImage(it.layerImg)
                    binding.btnLayer.throttleClick(block = NewsListFragmentInitClosure12x1x1(it, this))
                }
            }else{
                binding.rootLayer.visibility = View.INVISIBLE
            }
        }

        // An apply-tab result replaces the list exactly as a first page does.
        viewModel.applyTabLiveData.observe(viewLifecycleOwner) {
            binding.stateLayout.showContent()
            mAdapter.submitList(it)
            initFirstPlay()
        }
    }

    /**
     * Stores the status before requesting data, so the request uses it; the result arrives through
     * applyTabLiveData.
     */
    fun onApplyTabClick(handleStatus: Int) {
        viewModel.applyHandleStatus = handleStatus
        viewModel.getApplyDataByType(false)
    }


    override fun onReturnTop() {
        binding.recyclerView.notifyChanged {
            // When the list can still scroll up, it scrolls smoothly to the top. When it is
            // already at the top, a pull-to-refresh is started instead.
            if (binding.recyclerView.canScrollVertically(-1)) {
                binding.recyclerView.smoothScrollToPosition(0)
            } else {
                binding.refreshLayout.autoRefresh()
            }
        }
    }

    private fun initFirstPlay(){
        // Posted so the check runs after the newly submitted list has been laid out.
        binding.root.post {
            mLinearLayoutManager?.let {
                val startPosition =  it?.findFirstVisibleItemPosition()

                // Acts only when the list is at its very top and item 0 is a video type. It sends
                // a scroll of 1 and then state 0, the idle scroll state, as if a scroll had just
                // ended.
                if (startPosition != null && startPosition == 0 && startPosition < mAdapter.items.size) {
                    if (mAdapter.getItemViewType(startPosition) == 1001) {
                        mScrollCalculatorHelper.onScrolled(1)
                        mScrollCalculatorHelper.onScrollStateChanged(binding.recyclerView,0)

                    } else if (mAdapter.getItemViewType(startPosition) == 17) {
                        mScrollCalculatorHelper.onScrolled(1)
                        mScrollCalculatorHelper.onScrollStateChanged(binding.recyclerView,0)
                    }
                }
            }

        }
    }

    private fun notifyDataChanged() {
        // Every item is cast to ComponentStyleModel, so any other item type throws. Each match
        // gets its own notifyChanged call, and duplicates all refresh.
        LiveEventBus.get("like_done", EventBean::class.java).observe(viewLifecycleOwner) { eventBean ->
            mAdapter.items.forEachIndexed { index, data ->
                val model = data as ComponentStyleModel
                val dataListModel: DataListModel? = model.propValue.dataList?.getOrNull(0)
                //相同jumpId 刷新
                if (dataListModel?.jumpId == eventBean.contentId) {
                    binding.recyclerView.notifyChanged(
                        NewsListFragmentNotifyDataChangedClosure1x1x1(this, index, model, eventBean)
                    )
                }
            }
        }
        // Follow events are matched on groupId of the first data entry rather than jumpId.
        LiveEventBus.get("event_follow", EventFollowModel::class.java).observe(viewLifecycleOwner) { eventBean ->
            //动态更新关注状态
            mAdapter.items.forEachIndexed { index, data ->
                val findModel = data as ComponentStyleModel
                var dataListModel: DataListModel? = findModel.propValue.dataList?.getOrNull(0)
                //相同groupId 刷新关注状态
                if (dataListModel?.groupId == eventBean.contentId) {
                    binding.recyclerView.notifyChanged(
                        NewsListFragmentNotifyDataChangedClosure2x1x1(this, index, findModel, eventBean)
                    )
                }
            }
        }
    }

    /**
     * The listeners are fragment fields that would otherwise stay registered on the old
     * RecyclerView; init adds them again to a recreated view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.recyclerView.removeOnScrollListener(mVideoPlayerOnScrollListener)
        binding.recyclerView.removeOnScrollListener(mBackgroundOnScrollListener)
    }

    companion object {
        /**
         * Scroll distance in dp at which the background fade reaches full scale.
         */
        private const val DEFAULT_SCALE_HEIGHT = 100f
    }
}
