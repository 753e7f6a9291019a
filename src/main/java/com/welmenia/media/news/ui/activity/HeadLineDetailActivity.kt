/*
 * Shows the detail page of one headline item: onCreate sets up the title bar and comment manager,
 * then initData puts the page in a loading state and starts observing the view model. Each detail
 * emission runs initViews, which fills the author or group header, the title, one media area
 * (video, image grid or neither) and the comment list. getGSYVideoOptionBuilder reads
 * mCurDetailModel, which initViews stores before calling initVideoBuilderMode. mCommentManager is
 * created in onCreate, refreshed from several sources, and released in onDestroy.
 */
package com.welmenia.media.news.ui.activity

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SpanUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.layoutParamsCompat
import com.welmenia.media.extensions.setRadius
import com.welmenia.media.extensions.singleImageSizeCompat
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.global.Configuration
import com.welmenia.media.news.R
import com.welmenia.media.news.databinding.NewsActivityHeadlineDetailBinding
import com.welmenia.media.news.model.HeadLineDetailModel
import com.welmenia.media.news.viewmodels.HeadLineDetailViewModel
import com.welmenia.media.style.base.video.BaseEmptyVideoActivity
import com.welmenia.media.style.common.ContentType
import com.welmenia.media.style.common.LazyInitializer
import com.welmenia.media.style.extensions.formatTime
import com.welmenia.media.style.extensions.previewModel
import com.welmenia.media.style.extensions.previewVideo
import com.welmenia.media.style.extensions.videoCoverUrl
import com.welmenia.media.style.ui.adapter.NineGridImageAdapter
import com.welmenia.media.style.utils.CommentManager
import com.welmenia.media.style.utils.IntegralManager
import com.welmenia.media.style.utils.annotations.DetailsWhitelist
import com.welmenia.media.style.utils.tracker.annotations.PageWhitelist
import com.welmenia.media.style.widget.followView.FollowHelper
import com.welmenia.media.style.widget.gsyvideo.GSYVideo
import com.welmenia.media.style.widget.gsyvideo.player.EmptyVideoPlayer
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.utils.PathUtils
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import kotlinx.coroutines.launch

@PageWhitelist
@DetailsWhitelist
class HeadLineDetailActivity :
    BaseEmptyVideoActivity(R.layout.news_activity_headline_detail) {

    /**
     * LazyThreadSafetyMode.NONE skips locking, which holds up only while every access happens on
     * the main thread, as the lifecycle callbacks here do.
     */
    internal val binding: NewsActivityHeadlineDetailBinding by lazy(
        LazyThreadSafetyMode.NONE,
        HeadLineDetailActivitySpecialInlinedViewBindingDefaultClosure(this)
    )
    private val viewModel by ViewModelLazy(
        HeadLineDetailViewModel::class,
        HeadLineDetailActivitySpecialInlinedViewModelsDefaultClosure2(this),
        HeadLineDetailActivitySpecialInlinedViewModelsDefaultClosure(this)
    )
    /**
     * Assigned in onCreate before initData runs, because the listeners registered there and
     * onDestroy all call it.
     */
    internal lateinit var mCommentManager: CommentManager
    /**
     * Stays null until the first detail arrives; until then getGSYVideoOptionBuilder builds with
     * null cover, id, url and title.
     */
    private var mCurDetailModel: HeadLineDetailModel? = null
    /**
     * Public JvmField so it can be assigned as a plain field; it must be set before onCreate,
     * since initData, the points award and the player tag all read it there.
     */
    @JvmField
    var mJumpId: String? = null
    @JvmField
    var batchCode: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitleBarLightCompat(binding.titleBar)
        mCommentManager = CommentManager(this)
        initData()
        // The player tag here comes from mJumpId, while getGSYVideoOptionBuilder tags with the
        // loaded model's id.
        binding.videoPlayer.setPlayTag(mJumpId)
    }

    private fun initData() {
        // The onRefresh callback re-requests the detail by mJumpId, so retrying from the error
        // state reloads the whole page.
        binding.stateLayout
            .onRefresh { viewModel.findMictopDetail(mJumpId) }
            .showLoading()
        binding.refreshLayout.setOnRefreshListener { mCommentManager.refresh() }
        // Runs once per onCreate, before and regardless of whether the detail loads.
        IntegralManager.addIntegralReadNews(this, mJumpId)

        // Every emission re-runs initViews, rebinding the comment manager and its listener each
        // time.
        viewModel.micTopicDetail.observe(this) { data -> initViews(data) }
        // Only the main state layout shows the error; the comment section has its own state
        // layout.
        viewModel.errorLiveData.observe(this) { binding.stateLayout.showError() }
        // A false payload on this event is ignored; only true triggers a comment reload.
        LiveEventBus.get("comment_success", Boolean::class.java)
            .observe(
                this,
                Observer { refresh ->
                    if (refresh) {
                        mCommentManager.refresh()
                    }
                }
            )
    }

    private fun initViews(data: HeadLineDetailModel) {
        binding.stateLayout.showContent()
        mCurDetailModel = data
        // Passes the current typeface so only the style changes to bold.
        binding.tvCommentTitle.setTypeface(binding.tvCommentTitle.typeface, Typeface.BOLD)

        // Both flags must be true: for example, item true and global false gives false, a 20% text
        // colour and the disabled branch of the input click. The comment list itself is bound with
        // data.isComment instead.
        val canComment = data.isCanComment() && Configuration.getInstance().globalCanComment()
        if (data.isMediaGroup()) {
            binding.tvFocus.visibility = View.VISIBLE
            binding.ivHead.loadImage(
                data.groupImageUrl,
                placeholderId = R.mipmap.pic_login_avatar_def,
                errorId = R.mipmap.pic_login_avatar_def
            )
            binding.commentName.text = data.groupName
            // The status callback writes back into data.groupIsFans, so later reads of this model
            // see the current follow state.
            FollowHelper(binding.tvFocus, data.groupIsFans)
                .withId(data.groupId)
                .observeStatusChange(this) { data.groupIsFans = it }
                .build(action = HeadLineDetailActivityInitViewsClosure2(data))
            throttleClick(
                binding.ivHead,
                binding.commentName,
                block = HeadLineDetailActivityInitViewsClosure3(data)
            )
        } else {
            // Plain author items have no follow button.
            binding.tvFocus.visibility = View.GONE
            binding.ivHead.loadImage(
                data.authorHeadUrl,
                placeholderId = R.mipmap.pic_login_avatar_def,
                errorId = R.mipmap.pic_login_avatar_def
            )
            binding.commentName.text = data.author
        }

        // On an empty time the previous text is left as it is.
        if (!data.publishTime.isNullOrEmpty()) {
            binding.tvTime.text = data.publishTime.formatTime()
        }
        // SpanUtils colours only the last appended segment, so label "Sport" with title "Cup"
        // gives "#Sport#Cup" with just "#Sport#" in the primary colour.
        binding.readmoreText.text = SpanUtils().apply {
            if (!data.labelName.isNullOrEmpty()) {
                append("#${data.labelName}#")
                setForegroundColor(SkinTheme.colorPrimary())
            }
            append(data.title.orEmpty())
        }.create()
        binding.input.setTextColor(
            (if (canComment) R.color.app_main_text_color_60 else R.color.app_main_text_color_20).toColorInt()
        )
        // Only a displayMode that parses to 2 selects the horizontal size; null, non-numeric or
        // any other value falls to vertical.
        val videoDisplayModel = data.video?.displayMode?.toIntOrNull() == 2
        // A video URL takes priority over images, so the grid is hidden even when images exist.
        if (data.video?.url.isNullOrEmpty().not()) {
            binding.nineGridView.isVisible = false
            binding.videoPlayer.isVisible = true
            if (videoDisplayModel) {
                binding.videoPlayer.layoutParamsCompat(LazyInitializer.viewSizeHorizontal)
            } else {
                binding.videoPlayer.layoutParamsCompat(LazyInitializer.viewSizeVertical)
            }
            binding.videoPlayer.setRadius(4F.dp2px())
            // Runs after mCurDetailModel is set above, so the option builder sees this item's URL
            // and title.
            initVideoBuilderMode()
            binding.videoPlayer
                .previewVideo(this, data.video?.url?.videoCoverUrl(), data.video?.url)
            binding.videoPlayer.startPlayLogic()
        } else if (data.listNewsImage.isNullOrEmpty().not()) {
            binding.nineGridView.isVisible = true
            binding.videoPlayer.isVisible = false
            binding.nineGridView.adapter = NineGridImageAdapter(
                context = this,
                images = data.getAccessoryUrls()
            )
            // Only the first image decides the grid size; width >= height counts as horizontal, so
            // 800x800 is horizontal.
            data.listNewsImage!!.getOrNull(0)?.let {
                if (it.getWidth_2() >= it.getHeight_2()) {
                    // 横图
                    binding.nineGridView.singleImageSizeCompat(LazyInitializer.viewSizeHorizontal)
                } else {
                    // 竖图
                    binding.nineGridView.singleImageSizeCompat(LazyInitializer.viewSizeVertical)
                }
            }
            binding.nineGridView.previewModel(this, data.listNewsImage)
        } else {
            // With neither video nor images, both media views are hidden.
            binding.videoPlayer.isVisible = false
            binding.nineGridView.isVisible = false
        }
        // 点赞 评论条数
        mCommentManager.bindView(
            recyclerView = binding.recycleView,
            contentId = data.id,
            commentId = null,
            canComment = data.isComment,
            contentType = ContentType.CONTEXT_TYPE_HEADLINES,
            commentStyle = 1,
            canLike = data.isCanLike
        )
        // Maps comment loading outcomes onto the discussion state layout and ends the
        // pull-to-refresh spinner.
        mCommentManager.setOnBindCommentListener(object : CommentManager.OnBindCommentListener {
            override fun onCommentError(t: Throwable) {
                binding.stateLayoutDiscuss.showError()
            }

            override fun onCommentFinishRefresh() {
                binding.refreshLayout.finishRefresh()
            }

            override fun onCommentEmpty() {
                binding.stateLayoutDiscuss.showEmpty()
            }

            override fun onCommentContentView() {
                binding.stateLayoutDiscuss.showContent()
            }

        })
        // Initial comment load for this item; later loads come from pull-to-refresh or the
        // comment_success event.
        mCommentManager.refresh()

        // 评论
        binding.input.throttleClick(block = HeadLineDetailActivityInitViewsClosure7(canComment, this, data))

        binding.btnShare.throttleClick(block = HeadLineDetailActivityInitViewsClosure8(data, this))

        // Launched in lifecycleScope, so the work is cancelled when the activity is destroyed.
        lifecycleScope.launch(block = HeadLineDetailActivityInitViewsClosure9(data, this))

        // The disclaimer shows only for media-group items; otherwise tvResponsibility's visibility
        // is left untouched.
        Configuration.getInstance().disclaimer?.let {
            if (data.isMediaGroup()) {
                binding.tvResponsibility.text = it
                binding.tvResponsibility.isVisible = true
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees comment manager resources after the base class finishes its own teardown.
        mCommentManager.release()
    }

    override fun getGSYVideoPlayer(): EmptyVideoPlayer {
        return binding.videoPlayer
    }

    override fun getGSYVideoOptionBuilder(): GSYVideoOptionBuilder {
        val currentBannerCoverUrl = mCurDetailModel?.video?.url?.videoCoverUrl()
        return GSYVideo.initEmptyVideoPlayerWithBuilder(
            this@HeadLineDetailActivity,
            currentBannerCoverUrl
        ) {
            setPlayTag(mCurDetailModel?.id)
            // The URL is resolved through PathUtils.absolutePath before playback.
            setUrl(PathUtils.absolutePath(mCurDetailModel?.video?.url))
            setVideoTitle(mCurDetailModel?.title)
        }
    }
}
