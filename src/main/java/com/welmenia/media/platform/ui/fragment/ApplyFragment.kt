/*
 * Shows a paged list of application records from ListViewModel, with pull-to-refresh and
 * load-more. For the user's own applications with type 0, it shows a tab pager of three child
 * lists split by status instead. lazyInit copies the public fields into the view model's filters,
 * wires the refresh and load-more callbacks to it, and renders its LiveData into the state layout
 * and the adapter. Like changes sent on the event bus are patched into matching rows. In card
 * style with origin 2, a scroll listener fades in the refresh layout's background over the first
 * DEFAULT_SCALE_HEIGHT of scrolling, and onDestroyView detaches that listener.
 */
package com.welmenia.media.platform.ui.fragment

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.base.BaseListControllerFragment
import com.welmenia.media.extensions.applyAlpha
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.notifyChanged
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toColorDrawable
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.global.UiStyle
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.platform.R
import com.welmenia.media.platform.databinding.PlatformMainListBinding
import com.welmenia.media.platform.model.PlatformModel
import com.welmenia.media.platform.ui.adapter.ApplyAdapter
import com.welmenia.media.platform.viewmodels.ListViewModel
import com.welmenia.media.provider.platform.startPlatformApply
import com.welmenia.media.provider.platform.startPlatformApplyDetail
import com.welmenia.media.provider.style.startUndefined
import com.welmenia.media.style.extensions.autoPlay
import com.welmenia.media.style.extensions.imageTintListCompat
import com.welmenia.media.style.model.EventBean
import com.welmenia.media.style.ui.popup.withLogin
import com.welmenia.media.style.utils.annotations.PageTypeWhitelist
import com.welmenia.media.style.utils.tracker.annotations.ColumnWhitelist
import com.welmenia.media.theme.SkinTheme

@PageTypeWhitelist
@ColumnWhitelist
class ApplyFragment : BaseListControllerFragment(R.layout.platform_main_list) {
    /**
     * DEFAULT_SCALE_HEIGHT is passed through dp2px at every use, so the fade distance in pixels is
     * computed from this value each time.
     */
    companion object {
        // 设置默认最小缩放高度
        private const val DEFAULT_SCALE_HEIGHT = 100f
    }

    private val binding by viewBinding<PlatformMainListBinding>()
    /**
     * mLabelId, mKeyword, mPlatformType, isMyApply, isClickLabel and mPageOrigin are plain public
     * fields read only inside lazyInit, so they must be set before it runs; changing them later
     * does not reconfigure the list.
     */
    @JvmField
    var mLabelId: String? = null
    /**
     * Created in lazyInit; other methods reach it through safe calls, so a call made before then
     * does nothing.
     */
    private var mAdapter: ApplyAdapter? = null
    private val viewModel by viewModels<ListViewModel>()
    @JvmField
    var mKeyword: String? = null
    @JvmField
    var mPlatformType: Int = 0
    @JvmField
    var isMyApply: Boolean = false
    @JvmField
    var isClickLabel: Boolean = false

    @JvmField
    var mPageOrigin = 1
    /**
     * Lazy because requireContext can only succeed once the fragment is attached, which is not yet
     * true when fields are initialised.
     */
    private val linearLayoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(requireContext())
    }

    override fun lazyInit() {
        // Each model's third argument is the myApplyType that selects the child page below, so tab
        // titles and pages come out in the same order.
        val items = listOf(
            PlatformModel(
                requireContext().getString(R.string.str_apply_state_processed), 1, 1
            ),
            PlatformModel(
                requireContext().getString(R.string.str_apply_state_processing), 1, 2
            ),
            PlatformModel(
                requireContext().getString(R.string.str_apply_state_review), 1, 3
            ),
        )
        // Each status tab becomes a child list page marked as mine, with platform_type equal to
        // the tab's type; for example the review tab (type 3) opens a page with platform_type 3.
        // These pages are used only in the tab branch below.
        val fragments = items.map {
            when (it.myApplyType) {
                1 -> {
                    startPlatformApply {
                        withInt("page_origin", 1)//来源
                        withBoolean("isMine", true)
                        withBoolean("isClicked", isClickLabel)
                        withInt("platform_type", 1)
                    }
                }

                2 -> {
                    startPlatformApply {
                        withInt("page_origin", 1)//来源
                        withBoolean("isMine", true)
                        withBoolean("isClicked", isClickLabel)
                        withInt("platform_type", 2)
                    }
                }

                3 -> {
                    startPlatformApply {
                        withInt("page_origin", 1)//来源
                        withBoolean("isMine", true)
                        withBoolean("isClicked", isClickLabel)
                        withInt("platform_type", 3)
                    }
                }

                else -> {
                    startUndefined()
                }
            }
        }

        // The filters are handed to the view model here, before the state layout's refresh
        // callback is wired and showLoading is called.
        viewModel.setSearchContent(mKeyword)
        viewModel.setType("1")
        viewModel.isMine(isMyApply)
        viewModel.setLabelId(mLabelId)
        viewModel.handleStatus(mPlatformType)
        binding.stateLayout.onRefresh {
            viewModel.refresh()
        }.showLoading()
        // This click lambda and the item click listener set in initViews both route a row position
        // to startApplyDetail.
        mAdapter = ApplyAdapter(this, isClickLabel, isMyApply) {
            startApplyDetail(it)
        }
        val tabLayout = binding.tabLayout
        // With type 0 and the user's own applications, the tab pager replaces the single list: the
        // list is hidden, pull-to-refresh is disabled, and the offscreen limit keeps all three
        // pages alive.
        if (mPlatformType == 0 && isMyApply) {
            binding.myTab.isVisible = true
            binding.recycleView.isVisible = false
            binding.refreshLayout.isEnabled = false
            tabLayout.setIndicatorColor(applyAlpha(SkinTheme.colorPrimary(), 0.08f))
            tabLayout.setTextSelectColor(SkinTheme.colorPrimary())
            binding.viewPager.offscreenPageLimit = items.size
            // The pages go into the activity's fragment manager, tagged by the pager's id; an id
            // of its own keeps them apart from the pages of the pager that hosts this list.
            binding.viewPager.id = View.generateViewId()
            tabLayout.setViewPager(binding.viewPager,
                items.map { it.title }.toTypedArray(),
                requireActivity(),
                fragments)
        } else {
            binding.myTab.isVisible = false
            binding.recycleView.isVisible = true
            binding.refreshLayout.isEnabled = true
        }
        binding.recycleView.layoutManager = linearLayoutManager
        binding.recycleView.adapter = mAdapter

        // In card style the list sits 8dp lower on a transparent background, so the refresh
        // layout's background shows through. Origin 2 gets that background from the scroll fade,
        // while other origins get it as a solid colour at once.
        if (MMKVTenantOwner.uiStyle==UiStyle.UI_STYLE_CARD) {
            val layoutParams = binding.recycleView.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = 8f.dp2px().toInt()
            binding.recycleView.layoutParams = layoutParams
            if (mPageOrigin == 2) {
                binding.recycleView.addOnScrollListener(mBackgroundOnScrollListener)
            } else {
                binding.refreshLayout.background = R.color.windowBackgroundColor.toColorDrawable()
            }
            binding.recycleView.background = R.color.transparent.toColorDrawable()
        } else {
            binding.recycleView.background = R.color.white.toColorDrawable()
        }

        binding.refreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.loadMore()
        }
        // 监听空布局事件
        viewModel.emptyLiveData.observe(viewLifecycleOwner) {
            binding.stateLayout.showEmpty()
        }
        // 监听错误事件
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            binding.stateLayout.showError()
        }
        // 监听刷新完成事件
        viewModel.refreshCompleteLiveData.observe(viewLifecycleOwner) {
            // One completion event ends both kinds of request, so whichever indicator was running
            // is stopped.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
        // 禁用加载更多
        binding.refreshLayout.setEnableLoadMore(false)
        // 监听加载更多状态
        viewModel.loadMoreEnableLiveData
            .observe(viewLifecycleOwner) { enable ->
                binding.refreshLayout.setEnableLoadMore(enable)
            }
        // A page whose current is 1 replaces the list, as after a refresh; later pages are
        // appended, and null records append nothing.
        viewModel.result.observe(viewLifecycleOwner) { model ->
            binding.stateLayout.showContent()
            if (model.current == 1) {
                mAdapter?.setList(model.records)
            } else {
                mAdapter?.addData(model.records ?: emptyList())
            }
        }

        initViews()

        binding.releaseImage.imageTintListCompat()//发布按钮

        // The release button appears only for origin 2 and requires a login before its action
        // runs.
        binding.btnRelease.visibility = if (mPageOrigin == 2){
            View.VISIBLE
        }else{
            View.GONE
        }

        binding.btnRelease.throttleClick {
            withLogin(requireActivity(), ApplyFragmentLazyInitClosure12x1)
        }
    }

    private fun initViews() {
        binding.recycleView.autoPlay()

        // A like_done event updates every row whose id equals the event's contentId and notifies
        // it with the payload_interact payload, so the adapter can rebind just part of the row.
        LiveEventBus.get("like_done",
            EventBean::class.java).observe(viewLifecycleOwner) { bean ->
            mAdapter?.data?.forEachIndexed { index, item ->
                if (item.id == bean.contentId) {
                    item.isLike = bean.isLike
                    item.likeCount = bean.likeCount
                    mAdapter?.notifyItemChanged(index, "payload_interact")
                }
            }
        }

        mAdapter?.setOnItemClickListener { _, _, position ->
            startApplyDetail(position)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener is a single field object reused for every view this fragment creates;
        // removing it here detaches it from the list being destroyed.
        binding.recycleView.removeOnScrollListener(mBackgroundOnScrollListener)
    }

    private fun startApplyDetail(position: Int) {
        // getItemOrNull yields null for a position outside the data, and in that case nothing is
        // opened.
        mAdapter?.getItemOrNull(position)?.let {
            startPlatformApplyDetail(ApplyFragmentStartApplyDetailClosure1x1(it, this))
        }
    }
    /**
     * scrollY sums every dy the listener receives, giving the list's vertical offset in pixels
     * since the listener was added. mScrollY holds that offset capped at the fade distance, and
     * lastScrollY holds the value from the previous event.
     */
    private var mScrollY = 0
    private var scrollY = 0
    private var lastScrollY = 0
    private val mBackgroundOnScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                scrollY += dy
                var _scrollY = scrollY
                // 如果小于渐变的最小距离，则设置渐变
                if (lastScrollY < DEFAULT_SCALE_HEIGHT.dp2px()) {
                    _scrollY = _scrollY.coerceAtMost(DEFAULT_SCALE_HEIGHT.dp2px().toInt())
                    mScrollY = _scrollY.coerceAtMost(DEFAULT_SCALE_HEIGHT.dp2px().toInt())
                    // Alpha is the capped offset divided by the fade distance. For example, with a
                    // distance of 300 px, an offset of 150 gives 0.5, and an offset of 450 is
                    // capped to 300 and gives 1.0.
                    val alpha: Float = mScrollY * 1.0f / (DEFAULT_SCALE_HEIGHT.dp2px().toInt())
                    binding.refreshLayout.setBackgroundColor(applyAlpha(R.color.windowBackgroundColor.toColorInt(),
                        alpha))
                }
                lastScrollY = _scrollY
            }
        }

    override fun init() {
    }

    override fun onReturnTop() {
        binding.recycleView.notifyChanged {
            val recycleView = binding.recycleView
            // canScrollVertically(-1) is true while the list is away from its top, so a press
            // scrolls back up, and a press already at the top starts a refresh.
            if (recycleView.canScrollVertically(-1)) {
                recycleView.smoothScrollToPosition(0)
            } else {
                binding.refreshLayout.autoRefresh()
            }
        }
    }
}
