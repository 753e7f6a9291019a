/*
 * Shows a gallery of images for one item: a ViewPager2 pages through the images that
 * AtlasViewModel loads, and a state layout switches between loading, empty, error and content.
 * When the detail result arrives, the list and title are set, the first page's indicator is drawn,
 * interaction status for jumpId is fetched to build the bottom toolbar and read count, and
 * media-group items may get a disclaimer entry. The page-change callback is registered in onCreate
 * and unregistered in onDestroy, and it redraws the indicator and description for each selected
 * page.
 */
package com.welmenia.media.news.ui.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.SpanUtils
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.global.Configuration
import com.welmenia.media.news.R
import com.welmenia.media.news.databinding.NewsActivityAtlasBinding
import com.welmenia.media.news.model.AtlasModel
import com.welmenia.media.news.ui.adapter.AtlasAdapter
import com.welmenia.media.news.viewmodels.AtlasViewModel
import com.welmenia.media.style.api.DefaultApi
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.common.ContentType
import com.welmenia.media.style.extensions.formatRead
import com.welmenia.media.style.model.InteractiveModel
import com.welmenia.media.style.share.ShareModel
import com.welmenia.media.style.ui.dialog.ResponsibilityDialog
import com.welmenia.media.style.utils.IntegralManager
import com.welmenia.media.style.utils.annotations.DetailsWhitelist
import com.welmenia.media.style.utils.tracker.annotations.PageWhitelist
import com.welmenia.media.style.widget.bottomToolView.BottomToolView
import com.welmenia.media.style.widget.bottomToolView.BottomToolViewHelper
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 图集详情
 */
@DetailsWhitelist
@PageWhitelist
class AtlasActivity: BaseActivity(R.layout.news_activity_atlas) {

    /**
     * 业务编码
     */
    @JvmField
    var batchCode: String? = null

    /**
     * 关联ID
     */
    @JvmField
    var jumpId: String? = null

    /**
     * Title cached from the last result. buildIndicator reads it on every page change, so it is
     * shown only once a result has set it.
     */
    private var mTitle: String? = null

    private val binding: NewsActivityAtlasBinding by viewBinding()
    private val viewModel: AtlasViewModel by viewModels()
    private val mAdapter by lazy { AtlasAdapter() }
    /**
     * Created once lazily so that the same instance registered in onCreate can be unregistered in
     * onDestroy.
     */
    private val mPagerCallback by lazy {
        object: ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) { setPageSelected(position) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitleBarTransparentCompat(binding.titleBar)
        (binding.viewer.getChildAt(0) as? RecyclerView)?.let {
            // ViewPager2's first child is its internal RecyclerView. Turning off clipping lets
            // page views draw outside their bounds, and removing the item animator stops change
            // animations when the list is replaced.
            it.clipChildren = false
            it.itemAnimator = null
        }
        binding.viewer.registerOnPageChangeCallback(mPagerCallback)
        binding.viewer.offscreenPageLimit = 1
        binding.viewer.isUserInputEnabled = true
        binding.viewer.adapter = mAdapter

        // Refresh requests the detail again. Loading is the starting state until one of the three
        // observers below switches it.
        binding.stateLayout.onRefresh {
            viewModel.getImageSetDetail()
        }.showLoading()

        viewModel.emptyLiveData.observe(this) {
            binding.stateLayout.showEmpty()
        }
        viewModel.errorLiveData.observe(this) {
            binding.stateLayout.showError()
        }
        viewModel.result.observe(this) {
            binding.stateLayout.showContent()
            mAdapter.setList(it.imageList ?: emptyList())
            // Stored before setPageSelected(0) so the first indicator already shows the title.
            mTitle = it.title
            binding.viewer.setCurrentItem(0, true)
            //初始化标签
            setPageSelected(0)
            //状态
            lifecycleScope.launch {
                // Status is fetched again for every result. An error is swallowed by the empty
                // catch, so buildBottom never runs and the toolbar and read count stay unset.
                // collectLatest cancels an unfinished buildBottom when a newer status is emitted.
                DefaultApi.getInteractionStatus(jumpId!!).catch {

                }.collectLatest { status ->
                    buildBottom(it, status)
                }
            }
            //作品责任
            val disclaimer = Configuration.getInstance().disclaimer
            // Shown only for media-group items when a disclaimer is configured. Nothing here hides
            // it again for a later result.
            if (disclaimer != null && it.isMediaGroup()) {
                binding.tvResponsibility.visibility = View.VISIBLE
                binding.tvResponsibility.throttleClick {
                    ResponsibilityDialog.show(this@AtlasActivity, disclaimer)
                }
            }
        }
        //阅读积分
        IntegralManager.addIntegralReadNews(this, jumpId)
    }

    /**
     * Called by the pager callback and once directly after a result, with position counted from 0.
     */
    internal fun setPageSelected(position: Int) {
        val item = mAdapter.getItem(position)
        //标签
        buildIndicator(position, item)
    }

    private fun buildIndicator(position: Int, item: AtlasModel.ImageModel) {
        // The counter is 1-based. For example, position 2 of 5 items gives "3/5", and only the
        // "/5" span is set to 14 dp.
        binding.atlasIndicator.text = SpanUtils()
            .append((position + 1).toString())
            .append("/${mAdapter.itemCount}")
            .setFontSize(14, true)
            .create()
        binding.atlasTitle.text = mTitle
        binding.atlasMessage.setContent(item.description)
    }

    internal fun buildBottom(it: AtlasModel, status: InteractiveModel) {
        val helper = BottomToolViewHelper(this)
        helper.setContent(jumpId, it.title, ContentType.CONTEXT_TYPE_ATLAS, it.isComment, it.isCanLike(),
            ShareModel(it.shareUrl, it.shareTitle, it.shareImageUrl, it.shareDescription))

        with(binding.rlBottom) {
            setBottomToolViewHelper(helper)
            setViewStatus(status.status.isLike(), status.statistics.likeCount, it.isCanLike(), status.statistics.commentCount, it.isComment, status.status.isCollect())
            initClickEvent()
        }

        // Media-group items use the group read-count flag, and all other items use the general
        // one.
        binding.tvReadCount.isVisible = when {
            it.isMediaGroup() -> Configuration.getInstance().groupReadDataShow()
            else -> Configuration.getInstance().readDataShow()
        }
        binding.tvReadCount.text = status.statistics.viewCount.toString().formatRead()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the callback so the pager no longer calls back into this destroyed activity.
        binding.viewer.unregisterOnPageChangeCallback(mPagerCallback)
    }
}
