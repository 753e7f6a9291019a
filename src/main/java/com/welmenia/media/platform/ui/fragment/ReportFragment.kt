/*
 * Shows a paged list of reports that is configured through the public fields, which must be set
 * before lazyInit runs. lazyInit passes the keyword, type "2", the mine flag and the label id to
 * ListViewModel. It then wires pull-to-refresh and load-more to the view model and renders its
 * LiveData into the state layout and ReportAdapter. Like events from LiveEventBus update matching
 * items in place, and item clicks open the report detail screen. In card style with page origin 2,
 * a scroll listener fades in the refresh layout background over the first 100 dp of scrolling, and
 * onDestroyView removes that listener.
 */
package com.welmenia.media.platform.ui.fragment

import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.base.BaseListControllerFragment
import com.welmenia.media.extensions.applyAlpha
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toColorDrawable
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.notifyChanged
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.global.UiStyle
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.platform.R
import com.welmenia.media.platform.databinding.PlatformMainListBinding
import com.welmenia.media.platform.ui.adapter.ReportAdapter
import com.welmenia.media.platform.viewmodels.ListViewModel
import com.welmenia.media.provider.platform.startPlatformReportCommit
import com.welmenia.media.provider.platform.startPlatformReportDetail
import com.welmenia.media.style.extensions.autoPlay
import com.welmenia.media.style.extensions.imageTintListCompat
import com.welmenia.media.style.model.EventBean
import com.welmenia.media.style.ui.popup.withLogin
import com.welmenia.media.style.utils.annotations.PageTypeWhitelist
import com.welmenia.media.style.utils.tracker.annotations.ColumnWhitelist
import com.welmenia.media.extensions.dp2px as sizeDp2px

@PageTypeWhitelist
@ColumnWhitelist
class ReportFragment :
    BaseListControllerFragment(R.layout.platform_main_list) {

    /**
     * Passed to ReportAdapter once in lazyInit, so changing it afterwards has no effect on the
     * current view.
     */
    @JvmField
    var isClickLabel = false
    @JvmField
    var isMyReport = false
    /**
     * Read only in lazyInit, where it is passed to the view model along with mKeyword.
     */
    @JvmField
    var mLabelId: String? = null
    @JvmField
    var mKeyword: String? = null
    private val binding by viewBinding<PlatformMainListBinding>()

    /**
     * Running sum of every dy since the listener was attached, so it can exceed the fade distance
     * or drop back toward zero.
     */
    private var scrollY = 0
    /**
     * Offset seen by the previous scroll callback: clamped while below the fade distance, raw once
     * past it.
     */
    private var lastScrollY = 0
    private var mScrollY = 0

    companion object {
        /**
         * Fade distance in dp, converted to pixels for each use.
         */
        private const val DEFAULT_SCALE_HEIGHT = 100f
    }

    override fun init() {}

    private val viewModel: ListViewModel by viewModels()
    private var mAdapter: ReportAdapter? = null

    /**
     * Value 2 shows the release button and attaches the fading scroll listener. In card style, any
     * other value gets a fixed window background instead.
     */
    @JvmField
    var mPageOrigin = 1

    override fun lazyInit() {
        viewModel.setSearchContent(mKeyword)
        viewModel.setType("2")
        viewModel.isMine(isMyReport)
        viewModel.setLabelId(mLabelId)

        // Retry on the state layout refreshes the list. Loading stays visible until a result,
        // empty or error event switches the state.
        binding.stateLayout.onRefresh {
            viewModel.refresh()
        }.showLoading()

        mAdapter = ReportAdapter(this, isClickLabel, isMyReport) {
            startReportDetail(it)
        }
        val recycleView = binding.recycleView
        binding.myTab.isGone = true
        recycleView.isVisible = true

        recycleView.layoutManager = LinearLayoutManager(requireContext())
        recycleView.adapter = mAdapter

        // Card style adds an 8 dp top margin and a transparent list, so the refresh layout
        // background shows behind the items.
        if (MMKVTenantOwner.uiStyle == UiStyle.UI_STYLE_CARD) {
            recycleView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = dp2px(8f).toInt()
            }
            if (mPageOrigin == 2) {
                recycleView.addOnScrollListener(mBackgroundOnScrollListener)
            } else {
                binding.refreshLayout.background = R.color.windowBackgroundColor.toColorDrawable()
            }
            recycleView.background = R.color.transparent.toColorDrawable()
        } else {
            recycleView.background = R.color.white.toColorDrawable()
        }

        binding.refreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }

        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.loadMore()
        }

        viewModel.emptyLiveData.observe(viewLifecycleOwner) {
            binding.stateLayout.showEmpty()
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            binding.stateLayout.showError()
        }
        viewModel.refreshCompleteLiveData.observe(viewLifecycleOwner) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
        // Load-more starts disabled and is enabled only when the view model reports that more
        // pages exist.
        binding.refreshLayout.setEnableLoadMore(false)
        viewModel.loadMoreEnableLiveData.observe(viewLifecycleOwner) {
            binding.refreshLayout.setEnableLoadMore(it)
        }

        viewModel.result.observe(viewLifecycleOwner) {
            binding.stateLayout.showContent()
            // Page 1 replaces the whole list, for example after a pull-to-refresh. Later pages are
            // appended, and null records append nothing.
            if (it.current == 1) {
                mAdapter?.setList(it.records)
            } else {
                mAdapter?.addData(it.records ?: listOf())
            }
        }

        initViews()
        binding.releaseImage.imageTintListCompat()

        // The release button is only shown for page origin 2
        binding.btnRelease.isVisible = mPageOrigin == 2
        binding.btnRelease.throttleClick {
            withLogin(requireActivity()) {
                startPlatformReportCommit { }
            }
        }
    }

    private fun initViews() {
        binding.recycleView.autoPlay()
        // On each like_done event, the adapter data is scanned and every item whose id matches is
        // updated. The item is then notified with the payload_interact payload, so the adapter can
        // bind only that part.
        LiveEventBus.get("like_done", EventBean::class.java).observe(viewLifecycleOwner) { eventBean ->
            mAdapter?.data?.forEachIndexed { index, platformDetailModel ->
                if (platformDetailModel.id == eventBean.contentId) {
                    platformDetailModel.isLike = eventBean.isLike
                    platformDetailModel.likeCount = eventBean.likeCount
                    mAdapter?.notifyItemChanged(index, "payload_interact")
                }
            }
        }

        // Item clicks and the adapter's own callback both go through startReportDetail by
        // position.
        mAdapter?.setOnItemClickListener { _, _, position ->
            startReportDetail(position)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs for every origin, including those where the listener was never added.
        binding.recycleView.removeOnScrollListener(mBackgroundOnScrollListener)
    }

    private fun startReportDetail(position: Int) {
        // Positions that are out of range resolve to null and are ignored.
        mAdapter?.getItemOrNull(position)?.let {
            startPlatformReportDetail(ReportFragmentStartReportDetailClosure1x1(it, this))
        }
    }

    override fun onReturnTop() {
        binding.recycleView.notifyChanged {
            val recycleView = binding.recycleView
            // Not at the top yet, so scroll up. Already at the top, so trigger a refresh instead.
            if (recycleView.canScrollVertically(-1)) {
                recycleView.smoothScrollToPosition(0)
            } else {
                binding.refreshLayout.autoRefresh()
            }
        }
    }

    private val mBackgroundOnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            scrollY += dy
            var currY = scrollY
            // Updates happen only while the previous offset is under the fade distance. With 100
            // dp at 300 px, scrollY 150 gives fraction 0.5. The callback that crosses 300 still
            // clamps to 1.0, and later ones leave the color at full until scrolling drops back
            // below the fade distance.
            if (lastScrollY < sizeDp2px(DEFAULT_SCALE_HEIGHT)) {
                currY = currY.coerceAtMost(sizeDp2px(DEFAULT_SCALE_HEIGHT).toInt())
                mScrollY = currY.coerceAtMost(sizeDp2px(DEFAULT_SCALE_HEIGHT).toInt())
                val fraction: Float = mScrollY * 1f / sizeDp2px(DEFAULT_SCALE_HEIGHT).toInt()
                binding.refreshLayout.setBackgroundColor(
                    R.color.windowBackgroundColor.toColorInt().applyAlpha(fraction)
                )
            }
            lastScrollY = currY
        }
    }
}
