/*
 * Shows the signed-in user's paged list of media records, with refresh and load-more handled by
 * FansGroupViewModel. lazyInit sets up the state layout, the refresh layout and the LiveData
 * observers, and then the list. The list observer replaces the list on page 1, appends later
 * pages, and shows an empty state when searchCount is false. Login state decides which error
 * layout is used and whether refreshing is enabled. In card style, scrolling fades in the refresh
 * layout's background, and like or follow events from the bus patch or reload the list.
 */
package com.welmenia.media.news.ui.fragment

import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ktx.fitsTitleBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable
import com.welmenia.media.base.BaseListControllerFragment
import com.welmenia.media.extensions.applyAlpha
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.notifyChanged
import com.welmenia.media.extensions.toColorDrawable
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.global.UiStyle
import com.welmenia.media.model.UserInfo
import com.welmenia.media.news.R
import com.welmenia.media.news.model.MediaInfoPageModel
import com.welmenia.media.news.ui.adapter.MediaListAdapter
import com.welmenia.media.news.viewmodels.FansGroupViewModel
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.provider.news.startMedia
import com.welmenia.media.style.common.LazyInitializer
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.extensions.autoPlay
import com.welmenia.media.style.extensions.firstAndRetry
import com.welmenia.media.style.model.EventBean
import com.welmenia.media.style.model.EventFollowModel
import com.welmenia.media.style.ui.popup.withLogin
import com.welmenia.media.style.utils.annotations.PageTypeWhitelist
import com.welmenia.media.style.utils.tracker.annotations.ColumnWhitelist
import com.welmenia.media.utils.UserSaved
import com.welmenia.media.news.databinding.NewsFragmentMediaMyFocusBinding

@PageTypeWhitelist
@ColumnWhitelist
class MediaMyFocusFragment : BaseListControllerFragment(R.layout.news_fragment_media_my_focus) {

    companion object {
        /**
         * Scroll distance in dp over which the background goes from fully transparent to fully
         * opaque; it is converted to pixels with dp2px on each use.
         */
        private const val DEFAULT_SCALE_HEIGHT = 100F
    }

    private val binding by viewBinding<NewsFragmentMediaMyFocusBinding>()

    private val viewModel by viewModels<FansGroupViewModel>()

    private val mAdapter: MediaListAdapter by lazy { MediaListAdapter(requireActivity(), lifecycle, true) }

    /**
     * Built lazily without synchronisation; lazyInit observes it, and every emitted UserInfo
     * triggers a refresh.
     */
    private val liveEventBus: Observable<UserInfo> by lazy(LazyThreadSafetyMode.NONE, MediaMyFocusFragmentSpecialInlinedLiveEventBusClosure)

    /**
     * Offset clamped to the threshold, used as the numerator of the background alpha.
     */
    private var mScrollY: Int = 0
    /**
     * Total of every dy received by the scroll listener since it was added.
     */
    private var scrollY: Int = 0
    /**
     * Offset stored by the previous onScrolled call; the next call compares it with the threshold
     * to decide whether to recolour.
     */
    private var lastScrollY: Int = 0


    /**
     * Must be set before init runs, because init uses it to fit the title bar and lazyInit uses it
     * to show or hide the bar.
     */
    @JvmField
    var showTitle: Boolean = false
    /**
     * Starts true so the first retry refreshes; each loaded page then overwrites it with its own
     * searchCount.
     */
    private var searchCount = true

    override fun init() {
        if (showTitle) {
            fitsTitleBar(binding.titleBar)
        }
    }

    override fun lazyInit() {
        binding.stateLayout.onRefresh {
            viewModel.refresh()
        }.showLoading()

        binding.refreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.loadMore()
        }

        // The same login check is repeated in the error observer and in onResume, because login
        // can change while the fragment lives.
        if (UserSaved.isLogin()) {
            binding.stateLayout.setErrorLayout(R.layout.state_disable_network)
            binding.refreshLayout.setEnabled(true)
        } else {
            binding.stateLayout.setErrorLayout(R.layout.state_fansgroup_login)
            binding.refreshLayout.setEnabled(false)
        }

        liveEventBus.observe(this) {
            viewModel.refresh()
        }

        notifyDataChanged()
        binding.titleBar.visibility = if (showTitle) {
            View.VISIBLE
        } else {
            View.GONE
        }
        LazyInitializer.loadSkinConfig()
        // Logged in with searchCount true refreshes; logged in with searchCount false shows empty
        // and calls startMedia; logged out shows the login error layout and asks for login.
        binding.stateLayout.firstAndRetry {
            if (UserSaved.isLogin()) {
                if (searchCount) {
                    viewModel.refresh()
                } else {
                    binding.stateLayout.showEmpty()
                    startMedia { }
                }
            } else {
                //执行登录
                binding.stateLayout.showError()
                requireActivity().withLogin { }
            }
        }

        //数据为空处理
        viewModel.emptyLiveData.observe(viewLifecycleOwner) {
            binding.stateLayout.showEmpty()
        }

        //数据错误处理
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            if (UserSaved.isLogin()) {
                binding.stateLayout.setErrorLayout(R.layout.state_disable_network)
                binding.refreshLayout.setEnabled(true)
            } else {
                binding.stateLayout.setErrorLayout(R.layout.state_fansgroup_login)
                binding.refreshLayout.setEnabled(false)
            }
            binding.stateLayout.showError()
        }
        //刷新完成
        viewModel.refreshCompleteLiveData.observe(viewLifecycleOwner) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
        //加载更多使能
        viewModel.loadMoreEnableLiveData.observe(viewLifecycleOwner) {
            binding.refreshLayout.setEnableLoadMore(it)
        }
        //列表数据处理
        val linearLayoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.setLayoutManager(linearLayoutManager)
        binding.recyclerView.setAdapter(mAdapter)
        binding.recyclerView.autoPlay()

        // Card style adds an 8 dp top margin, a transparent list and the fading scroll listener;
        // other styles get a white list and no listener.
        if (MMKVTenantOwner.getUiStyle() == UiStyle.UI_STYLE_CARD) {
            binding.recyclerView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = 8F.dp2px().toInt()
            }
            binding.recyclerView.background = toColorDrawable(R.color.transparent)
            binding.recyclerView.addOnScrollListener(mBackgroundOnScrollListener)
        } else {
            binding.recyclerView.background = toColorDrawable(R.color.white)
        }

        // Page 1 replaces the adapter list; for example current 1 with empty records sets an empty
        // list and then shows state_empty_data. Any other page appends its records, or nothing if
        // they are null.
        viewModel.infoFansListData.observe(viewLifecycleOwner) { resultData: MediaInfoPageModel ->
            this.searchCount = resultData.searchCount
            val searchCount = resultData.searchCount
            if (searchCount) {
                binding.stateLayout.showContent()
                binding.refreshLayout.setEnabled(true)
                if (resultData.current == 1) {
                    mAdapter.setList(resultData.records)
                    val records = resultData.records
                    if (records.isNullOrEmpty()) {
                        binding.stateLayout.setEmptyLayout(R.layout.state_empty_data)
                        binding.stateLayout.showEmpty()
                    }
                } else {
                    mAdapter.addData(resultData.records ?: emptyList())
                }
            } else {
                mAdapter.data.clear()
                // searchCount false turns refresh off and shows the fans-group empty layout
                // instead of the list.
                binding.refreshLayout.setEnabled(false)
                binding.stateLayout.setEmptyLayout(R.layout.state_fansgroup_empty)
                binding.stateLayout.showEmpty()
            }
        }

        // A follow event reloads only when the adapter holds no rows, so a list that is already
        // shown is left as it is.
        LiveEventBus.get("event_follow", EventFollowModel::class.java).observe(this) {
            if (mAdapter.data.isEmpty()) viewModel.refresh()
        }

        val adapter = mAdapter
        // A click opens details with jumpType "2"; a position with no item passes nulls for the
        // type, id and title.
        adapter.setOnItemClickListener { _, view, i ->
            val item = adapter.getItemOrNull(i) as MediaInfoPageModel.Record?
            startDetails(jumpType = "2", jumpContentType = item?.type, jumpId = item?.id, jumpTitle = item?.title)
        }
    }

    private val mBackgroundOnScrollListener = object : RecyclerView.OnScrollListener() {
        // 滑动监听
        // 原理是滑动总距离换算成透明度
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // dy为每次间隔回调的值
            scrollY += dy
            var mDy = scrollY
            // Example: if 100 dp is 300 px, a total of 150 px gives alpha 0.5. Once the stored
            // offset reaches 300, later calls skip recolouring until an earlier call has stored a
            // value below 300 again.
            if (lastScrollY < DEFAULT_SCALE_HEIGHT.dp2px()) {
                // 限制在DEFAULT_SCALE_HEIGHT以内
                mDy = mDy.coerceAtMost(DEFAULT_SCALE_HEIGHT.dp2px().toInt())
                mScrollY = mDy.coerceAtMost(DEFAULT_SCALE_HEIGHT.dp2px().toInt())
                // 计算alpha值
                val alphaFloat =
                    (mScrollY * 1F / DEFAULT_SCALE_HEIGHT.dp2px().toInt())
                binding.refreshLayout.setBackgroundColor(
                    toColorInt(R.color.windowBackgroundColor).applyAlpha(alphaFloat)
                )
            }
            lastScrollY = mDy
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the fading listener from the RecyclerView whose view is being destroyed.
        binding.recyclerView.removeOnScrollListener(mBackgroundOnScrollListener)
    }

    private fun notifyDataChanged() {
        // Tied to viewLifecycleOwner. Each row whose id equals contentId gets the new like state
        // and a "payload_interact" change, so only that part of the row is rebound.
        LiveEventBus.get("like_done", EventBean::class.java)
            .observe(viewLifecycleOwner) { event ->
                mAdapter.data.forEachIndexed { index, o ->
                    val record = o
                    if (record.id == event.contentId) {
                        record.isLike = event.isLike
                        record.likeCount = event.likeCount
                        mAdapter.notifyItemChanged(
                            index, "payload_interact"
                        )
                    }
                }
            }
    }

    override fun onReturnTop() {
        binding.recyclerView.notifyChanged {
            with(binding.recyclerView) {
                // A list that can still scroll up smooth-scrolls to position 0; a list already at
                // the top starts a refresh instead.
                if (canScrollVertically(-1)) {
                    smoothScrollToPosition(0)
                } else {
                    binding.refreshLayout.autoRefresh()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so a user who logged out elsewhere sees the login error layout
        // with refresh disabled, even over loaded content.
        if (!UserSaved.isLogin()) {
            binding.stateLayout.setErrorLayout(R.layout.state_fansgroup_login)
            binding.refreshLayout.setEnabled(false)
            binding.stateLayout.showError()
        }
    }

}
