/*
 * Shows a pull-to-refresh list of PlatformDetailModel social posts backed by ListViewModel, and
 * switches the state layout between loading, empty, error and content views. init wires the
 * refresh and load-more gestures to the view model, sets its label, ownership and type filters,
 * and observes its LiveData to fill or extend the adapter. lazyInit adds retry-on-refresh and
 * listens for "like_done" events to patch like state in place. The public flags are read when the
 * lazy adapter is first built and when init configures the view model.
 */
package com.welmenia.media.platform.ui.fragment

import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.base.BaseListControllerFragment
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.notifyChanged
import com.welmenia.media.extensions.toColorDrawable
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.global.UiStyle
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.platform.R
import com.welmenia.media.platform.databinding.PlatformSocialFragmentBinding
import com.welmenia.media.platform.model.PlatformDetailModel
import com.welmenia.media.platform.ui.adapter.SocialAdapter
import com.welmenia.media.platform.viewmodels.ListViewModel
import com.welmenia.media.style.extensions.autoPlay
import com.welmenia.media.style.model.EventBean
import com.welmenia.media.style.utils.annotations.PageTypeWhitelist
import com.welmenia.media.style.utils.tracker.annotations.ColumnWhitelist

/**
 * @Desc:社交投稿列表页面
 */
@PageTypeWhitelist
@ColumnWhitelist
class SocialFragment : BaseListControllerFragment(R.layout.platform_social_fragment) {
    private val binding by viewBinding<PlatformSocialFragmentBinding>()
    private val viewModel: ListViewModel by viewModels()

    /**
     * Built once, on first access, from the flag values at that moment; changing showLocation,
     * showInteraction, isClickLabel or isMySocial afterwards does not reach the adapter.
     */
    private val mAdapter by lazy {
        SocialAdapter(this, showLocation, showInteraction, isClickLabel = isClickLabel, isMySocial = isMySocial)
    }

    /**
     * 是否显示地址信息
     */
    @JvmField
    var showLocation = true

    /**
     * 是否显示喜欢评论数目
     */
    @JvmField
    var showInteraction = true

    /**
     * 标签id
     */
    @JvmField
    var mLabelId: String? = null

    /**
     * 是否点击标签
     */
    @JvmField
    var isClickLabel = false

    /**
     *我的图文列表
     */
    @JvmField
    var isMySocial = false

    override fun lazyInit() {
        // Retrying from the state layout reruns refresh, and loading stays visible until a result,
        // empty or error observer switches the view.
        binding.stateLayout.onRefresh { viewModel.refresh() }.showLoading()
        LiveEventBus.get("like_done", EventBean::class.java).observe(
            viewLifecycleOwner
        ) { bean ->
            mAdapter.data.forEachIndexed { index, any  ->
                (any as PlatformDetailModel).let {
                    if (it.id == bean.contentId) {
                        it.isLike = bean.isLike
                        it.likeCount = bean.likeCount
                        mAdapter.notifyItemChanged(index, "payload_interact")
                    }
                }
            }
        }
    }

    override fun init() {
        binding.refreshLayout.apply {
            // Load more starts off and is only turned on by loadMoreEnableLiveData.
            setEnableLoadMore(false)
            setOnRefreshListener { viewModel.refresh() }
            setOnLoadMoreListener { viewModel.loadMore() }
        }
        binding.recycleView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
            autoPlay(autoPlayFirstItem = true)
        }
        // Card style gives the list an 8dp top gap over the window background colour; any other
        // style paints the list itself white.
        if (MMKVTenantOwner.uiStyle == UiStyle.UI_STYLE_CARD) {
            binding.recycleView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = dp2px(8F).toInt()
            }
            binding.refreshLayout.background = R.color.windowBackgroundColor.toColorDrawable()
        } else {
            binding.recycleView.background = R.color.white.toColorDrawable()
        }
        viewModel.apply {
            // A null label id is sent as an empty string.
            setLabelId(mLabelId ?: "")
            isMine(isMySocial)
            // 列表类型
            setType("3")
            emptyLiveData.observe(viewLifecycleOwner) { binding.stateLayout.showEmpty() }
            errorLiveData.observe(viewLifecycleOwner) { binding.stateLayout.showError() }
            refreshCompleteLiveData.observe(viewLifecycleOwner) {
                // Both are finished because this single signal ends either a refresh or a
                // load-more.
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            }
            result.observe(viewLifecycleOwner) { dataModel ->
                binding.stateLayout.showContent()
                // Page 1 replaces the whole list, so a refresh drops stale rows; later pages
                // append, and null records append nothing.
                if (dataModel.current == 1) {
                    mAdapter.setList(dataModel.records)
                } else {
                    mAdapter.addData(dataModel.records ?: emptyList())
                }
            }
            loadMoreEnableLiveData.observe(viewLifecycleOwner) {
                binding.refreshLayout.setEnableLoadMore(
                    it
                )
            }
        }
    }

    override fun onReturnTop() {
        binding.recycleView.notifyChanged {
            // When the list can still scroll up it returns to the top; when already at the top it
            // starts a refresh instead.
            if (binding.recycleView.canScrollVertically(-1)) {
                binding.recycleView.smoothScrollToPosition(0)
            } else {
                binding.refreshLayout.autoRefresh()
            }
        }
    }
}
