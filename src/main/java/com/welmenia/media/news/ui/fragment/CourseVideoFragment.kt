/*
 * Shows a paged list of course videos above one shared player. Results from the view model fill
 * the adapter. Page 1 marks the row at playIndex as chosen and prepares the first item without
 * playing it. Tapping a row releases any current playback, then after a short delay loads that row
 * and starts it. chooseVideo stores the selected item in mCurDataModel; getGSYVideoOptionBuilder
 * reads it for the URL, title and thumbnail, and the playback callbacks read it to report
 * statistics.
 */
package com.welmenia.media.news.ui.fragment

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.chad.library.adapter4.QuickAdapterHelper
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.toColorDrawable
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.global.Configuration
import com.welmenia.media.global.UiStyle
import com.welmenia.media.news.R
import com.welmenia.media.news.databinding.NewsFragmentCourseBinding
import com.welmenia.media.news.ui.adapter.CourseAdapter
import com.welmenia.media.news.viewmodels.CourseViewModel
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.style.api.DefaultApiRepository
import com.welmenia.media.style.base.video.BaseVideoFullFragment
import com.welmenia.media.style.extensions.firstAndRetry
import com.welmenia.media.style.model.DataListModel
import com.welmenia.media.style.share.ShareModel
import com.welmenia.media.style.share.shareTiktok
import com.welmenia.media.style.ui.dialog.ColumnAdDialog
import com.welmenia.media.style.utils.annotations.PageTypeWhitelist
import com.welmenia.media.style.utils.tracker.StatisticsHelper
import com.welmenia.media.style.utils.tracker.annotations.ColumnWhitelist
import com.welmenia.media.style.widget.gsyvideo.GSYVideo
import com.welmenia.media.style.widget.gsyvideo.player.ListVideoPlayer
import com.welmenia.media.utils.GrayManager
import com.welmenia.media.utils.PathUtils
import com.welmenia.media.widget.setCustomTrailingLoadStateAdapter
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder

@PageTypeWhitelist
@ColumnWhitelist
class CourseVideoFragment : BaseVideoFullFragment<ListVideoPlayer>(R.layout.news_fragment_course) {

    /**
     * Passed to the view model, used as the player tag and the column ad key, and checked against
     * the gray node ids.
     */
    @JvmField
    var jumpId: String? = null
    private val binding by viewBinding<NewsFragmentCourseBinding>()
    internal lateinit var mAdapter: CourseAdapter
    private lateinit var helper: QuickAdapterHelper
    private val viewModel by viewModels<CourseViewModel>()
    private var mCurDataModel: DataListModel? = null
    /**
     * Index of the highlighted row. It is kept across refreshes, so page 1 marks the same index
     * again when the new list is long enough.
     */
    internal var playIndex = 0

    override fun init() {
        // Comparing with == true means a null result from getAshNodeId leaves the page in color.
        if (Configuration.instance.getAshNodeId()?.contains(jumpId) == true) GrayManager.setLayerGrayType(
            binding.root
        )
    }

    override fun lazyInit() {
        viewModel.jumpId = jumpId
        binding.videoPlayer.setPlayTag(jumpId)
        jumpId?.let {
            ColumnAdDialog.show(this, it)
        }
        binding.stateLayout.firstAndRetry {
            viewModel.refresh()
        }
        binding.refreshLayout.setOnRefreshListener { viewModel.refresh() }
        viewModel.emptyLiveData.observe(viewLifecycleOwner) {
            binding.stateLayout.showEmpty()
        }
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            binding.stateLayout.showError()
        }
        viewModel.refreshCompleteLiveData.observe(viewLifecycleOwner) {
            binding.refreshLayout.finishRefresh()
        }
        viewModel.resultLiveData.observe(viewLifecycleOwner) { list ->
            binding.stateLayout.showContent()
            if (list.page == 1) {
                mAdapter.submitList(list.data)
                // Bounds check: with playIndex 5 and a 3-item page, no row is marked, but the
                // first item is still prepared below.
                if (playIndex < list.data.size) list.data[playIndex].isChoose = true
                // Prepare the first video without starting playback
                chooseVideo(list.data.first(), false)
                // A full redraw is needed because isChoose was changed after submitList had
                // already bound the rows.
                mAdapter.notifyDataSetChanged()
            } else {
                mAdapter.addAll(list.data)
            }
        }

        mAdapter = CourseAdapter()
        // In the trailing load state adapter, the first lambda fetches the next page and the
        // second restarts from page 1 by calling refresh.
        helper = QuickAdapterHelper.Builder(mAdapter)
            .setCustomTrailingLoadStateAdapter(
                {
                    viewModel.loadMore()
                },
                {
                    viewModel.refresh()
                },
                !binding.refreshLayout.isRefreshing
            )
            .build()

        // Load-more fires when the list scrolls to within one item of its end.
        helper.trailingLoadStateAdapter?.preloadSize = 1

        binding.recyclerView.adapter = helper.adapter
        binding.recyclerView.background =  if (MMKVTenantOwner.getUiStyle() == UiStyle.UI_STYLE_CARD) R.color.windowBackgroundColor.toColorDrawable()
        else R.color.white.toColorDrawable()

        // In card style the player is inset 8dp on the left, right and top, and its height is
        // fixed at 194dp. The cast assumes the parent layout supplies margin layout params.
        if (MMKVTenantOwner.getUiStyle() == UiStyle.UI_STYLE_CARD) {
            binding.videoPlayer.layoutParams = binding.videoPlayer.layoutParams.apply {
                this as ViewGroup.MarginLayoutParams
                leftMargin = 8f.dp2px().toInt()
                rightMargin = 8f.dp2px().toInt()
                topMargin = 8f.dp2px().toInt()
                height = 194f.dp2px().toInt()
            }
        }
        binding.videoPlayer.visibility = View.VISIBLE
        viewModel.loadStateLiveData.observe(viewLifecycleOwner) {
            helper.trailingLoadState = it
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            // Release the current playback before switching to the clicked item
            if (binding.videoPlayer.getCurrentPlayer().isInPlayingState) {
                binding.videoPlayer.getCurrentPlayer().release()
            }
            // The 100 ms delay gives the released player time to stop before it is set up again.
            // The item is looked up by position only when the delay ends.
            binding.videoPlayer.postDelayed({
                mAdapter.getItem(position)?.let {
                    chooseVideo(it, true)
                    playIndex = position
                    // Clears every other row's flag so that only the tapped row stays highlighted.
                    mAdapter.items.forEachIndexed { index, dataListModel ->
                        dataListModel.isChoose = (index == position)
                    }
                    mAdapter.notifyDataSetChanged()
                }
            }, 100)
        }

    }

    /**
     * Reads mCurDataModel at call time. With no selection yet, the URL, title and tag are all
     * built from nulls.
     */
    override fun getGSYVideoOptionBuilder(): GSYVideoOptionBuilder {
        return GSYVideo.initCommonsVideoPlayerWithBuilder(
            requireContext(),
            thumbImageUrl = mCurDataModel?.getMinImageUrl()
        ) {
            setUrl(PathUtils.absolutePath(mCurDataModel?.mediaUrl))
            setVideoTitle(mCurDataModel?.title)
            setPlayTag(mCurDataModel?.jumpId)
        }
    }

    override fun getGSYVideoPlayer(): ListVideoPlayer {
        return binding.videoPlayer
    }


    internal fun chooseVideo(data: DataListModel, autoPlay: Boolean) {
        mCurDataModel = data
        // mCurDataModel must be assigned before the builder is rebuilt, because
        // getGSYVideoOptionBuilder reads it.
        initVideoBuilderMode()
        if (autoPlay) {
            binding.videoPlayer.startPlayLogic()
        }
        // The callback is replaced on each selection so that sharing always uses the item now in
        // the player.
        binding.videoPlayer.setShareCallback {
            shareTiktok(requireContext(), data.jumpId.orEmpty(),2,
                ShareModel(data.shareUrl, data.shareTitle, data.shareImageUrl, data.shareDescription))
        }
        // A read is counted on every selection, including the page-1 preparation that does not
        // start playback.
        DefaultApiRepository.getInstance().addReadCount(data.jumpId.orEmpty(), 2)
    }

    override fun onPrepared() {
        super.onPrepared()
        // Statistics are sent only once a video has been chosen. The duration comes from the
        // player after it is prepared.
        if (mCurDataModel != null) {
            StatisticsHelper.startVideo(mCurDataModel?.jumpId,mCurDataModel?.title,binding.videoPlayer.getDuration())
        }
    }

    override fun onAutoCompletion() {
        super.onAutoCompletion()
        if (mCurDataModel != null) {
            StatisticsHelper.stopVideoAutoCompletion(mCurDataModel?.jumpId,mCurDataModel?.title,binding.videoPlayer.getDuration())
        }
    }

    override fun onCompletion() {
        super.onCompletion()
        if (mCurDataModel != null) {
            // Unlike auto-completion, this report also passes the last recorded playing position.
            StatisticsHelper.stopVideoCompletion(mCurDataModel?.jumpId,mCurDataModel?.title,binding.videoPlayer.getDuration(),mCurrentPositionWhenPlaying)
        }
    }

}
