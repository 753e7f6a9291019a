/*
 * Shows one report and its comments: onCreate creates the comment manager and, through initData,
 * hands mJumpId to the view model while the state layout shows loading. Each reportDetail emission
 * runs initViews, which fills the header text, picks a video, image-grid or text-only display, and
 * binds and refreshes the comment list. Errors switch the state layout to its error view.
 * mCurDetailModel keeps the last emitted item for getGSYVideoOptionBuilder. mCommentManager is
 * shared by pull-to-refresh, the comment-success bus event and the closure classes, and is
 * released in onDestroy.
 */
package com.welmenia.media.platform.ui.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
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
import com.welmenia.media.platform.R
import com.welmenia.media.platform.databinding.PlatformReportDetailBinding
import com.welmenia.media.platform.model.PlatformDetailModel
import com.welmenia.media.platform.viewmodels.ReportDetailViewModel
import com.welmenia.media.provider.platform.startPlatformLabel
import com.welmenia.media.style.base.video.BaseEmptyVideoActivity
import com.welmenia.media.style.common.LazyInitializer
import com.welmenia.media.style.extensions.formatTime
import com.welmenia.media.style.extensions.previewModel
import com.welmenia.media.style.extensions.previewVideo
import com.welmenia.media.style.share.ShareModel
import com.welmenia.media.style.share.shareInteract
import com.welmenia.media.style.ui.adapter.NineGridImageAdapter
import com.welmenia.media.style.utils.CommentManager
import com.welmenia.media.style.utils.IntegralManager
import com.welmenia.media.style.utils.annotations.DetailsWhitelist
import com.welmenia.media.style.utils.tracker.annotations.PageWhitelist
import com.welmenia.media.style.widget.gsyvideo.GSYVideo
import com.welmenia.media.style.widget.gsyvideo.player.EmptyVideoPlayer
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.utils.PathUtils
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import kotlinx.coroutines.launch

@PageWhitelist
@DetailsWhitelist
class ReportDetailActivity : BaseEmptyVideoActivity(R.layout.platform_report_detail) {
    /**
     * Built on first access without locking, so it must only be touched from one thread; onCreate
     * is the first to use it.
     */
    internal val binding: PlatformReportDetailBinding by lazy(
        LazyThreadSafetyMode.NONE,
        ReportDetailActivitySpecialInlinedViewBindingDefaultClosure(this)
    )

    private val viewModel: ReportDetailViewModel by ViewModelLazy(
        ReportDetailViewModel::class,
        ReportDetailActivitySpecialInlinedViewModelsDefaultClosure2(this),
        ReportDetailActivitySpecialInlinedViewModelsDefaultClosure(this)
    )

    /**
     * Stays null until the first reportDetail emission, so getGSYVideoOptionBuilder uses safe
     * calls and gets null URL and title before then.
     */
    private var mCurDetailModel: PlatformDetailModel? = null

    /**
     * Read in onCreate by setApply, addIntegralReadNews and setPlayTag, so it must hold the item
     * id before onCreate runs.
     */
    @JvmField
    var mJumpId: String? = null

    @JvmField
    var batchCode: String? = null

    /**
     * Assigned in onCreate before initData registers the listeners that use it; any read before
     * that throws UninitializedPropertyAccessException.
     */
    internal lateinit var mCommentManager: CommentManager

    /**
     * When false, the label span becomes clickable and opens the label page; when true, the label
     * is only colored.
     */
    @JvmField
    var isMyReport: Boolean? = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitleBarLightCompat(binding.titleBar)
        // Must come before initData, because the refresh listener and the bus observer registered
        // there call the comment manager.
        mCommentManager = CommentManager(this)
        initData()
        binding.tvAllComment.setTypeface(binding.tvAllComment.typeface, Typeface.BOLD)
        binding.videoPlayer.setPlayTag(mJumpId)
    }

    private fun initData() {
        // The view model gets the id first, because microPlatformDetail, registered below as the
        // reload action, takes no id argument.
        viewModel.setApply(mJumpId)
        IntegralManager.addIntegralReadNews(this,mJumpId)
        binding.stateLayout.onRefresh {
            viewModel.microPlatformDetail()
        }.showLoading()
        // Pull-to-refresh reloads only the comments, not the report; the spinner is stopped by
        // onCommentFinishRefresh in initViews.
        binding.refreshLayout.setOnRefreshListener {
            mCommentManager.refresh()
        }
        // initViews runs on every emission, so the click listeners, the comment binding and the
        // comment listener are set again each time.
        viewModel.reportDetail.observe(this) {
            initViews(it)
        }
        viewModel.errorLiveData.observe(this) {
            binding.stateLayout.showError()
        }
        // The observer is tied to this activity's lifecycle; a false value is ignored.
        LiveEventBus.get("comment_success", Boolean::class.java).observe(this){
            if (it){
                mCommentManager.refresh()
            }
        }
    }

    private fun initViews(data: PlatformDetailModel) {
        binding.stateLayout.showContent()
        // Stored before the video branch below, so getGSYVideoOptionBuilder reads this item rather
        // than null or an earlier one.
        mCurDetailModel = data
        // Both flags must hold: an item that allows comments while the global switch is off gives
        // false, which greys the input below.
        val canComment = data.isCanComment && Configuration.getInstance().globalCanComment()
        binding.input.throttleClick(block = ReportDetailActivityInitViewsClosure(canComment, this, data))
        binding.titleBar.setOnRightListener {
            val shareModel = ShareModel(
                data.shareInfo?.shareUrl,
                data.shareInfo?.shareTitle,
                data.shareInfo?.shareImageUrl,
                data.shareInfo?.shareDescription
            )
            shareInteract(this, data.id, 5, data.userId, shareModel, ReportDetailActivityInitViewsClosure2x1(this, data))
        }
        binding.btnShare.throttleClick(block = ReportDetailActivityInitViewsClosure3(data, this))
        lifecycleScope.launch(block = ReportDetailActivityInitViewsClosure4(data, this))
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        SpanUtils().apply {
            // A label of "news" is shown as "#news#" in the primary color ahead of the content; a
            // null or empty label adds nothing.
            if (data.label.isNullOrEmpty().not()) {
                append("#" + data.label + "#")
                setForegroundColor(SkinTheme.colorPrimary())
                if (!isMyReport!!) {
                    setClickSpan(SkinTheme.colorPrimary(), false) {
                        startPlatformLabel {
                            withString("jumpTitle", data.label)
                            withInt("jumpType", 1)
                            withString("labelId", data.labelId)
                        }
                    }
                }
            }
            // A null content appends an empty string, so the text can be the label alone.
            append(data.content.orEmpty())
            binding.tvContent.text = create()
        }
        if (data.userHeaderImage.isNullOrEmpty().not()) {
            binding.ivHead.loadImage(
                data.userHeaderImage,
                com.welmenia.media.platform.R.mipmap.pic_login_avatar_def,
                com.welmenia.media.platform.R.mipmap.pic_login_avatar_def
            )
        }
        binding.commentName.text = data.userName
        binding.tvTime.text = data.createTime?.formatTime()
        // Falls back only when location is null or empty: a location "" with attr "X" shows "IP
        // X".
        binding.tvLocation.text = if (data.location.isNullOrEmpty()) {
            "IP " + data.attr
        } else {
            data.location
        }
        // The input text color shows whether commenting is possible: text color 60 when it is, 20
        // when it isn't.
        binding.input.setTextColor(
            if(canComment){
                R.color.app_main_text_color_60.toColorInt()
            }else{
                R.color.app_main_text_color_20.toColorInt()
            }
        )
        // 优先展示视频数据，其次是pic数据
        when {
            // 视频逻辑
            data.videoUrl.isNullOrEmpty().not() -> {
                binding.videoPlayer.visibility = View.VISIBLE
                binding.nineGridView.visibility = View.GONE
                // Only a value that parses to 1 means horizontal; null, non-numeric or any other
                // number gives vertical sizing.
                val isHorizontal = data.horizontalOrVertical?.toIntOrNull() == 1
                if (isHorizontal) {
                    binding.videoPlayer.layoutParamsCompat(LazyInitializer.viewSizeHorizontal)
                } else {
                    binding.videoPlayer.layoutParamsCompat(LazyInitializer.viewSizeVertical)
                }
                binding.videoPlayer.setRadius(dp2px(4f))
                initVideoBuilderMode()
                binding.videoPlayer.previewVideo(this, data.shotImageUrl, data.videoUrl)
                binding.videoPlayer.startPlayLogic()
            }
            // 图片加载逻辑
            data.accessoryList.isNullOrEmpty().not() -> {
                binding.nineGridView.visibility = View.VISIBLE
                binding.videoPlayer.visibility = View.GONE
                // The grid is filled from accessoryUrls even though the branch tests
                // accessoryList, which also feeds the preview.
                binding.nineGridView.setAdapter(NineGridImageAdapter(this, data.accessoryUrls))
                val isHorizontal = data.horizontalOrVertical?.toIntOrNull() == 1
                if (isHorizontal) {
                    binding.nineGridView.singleImageSizeCompat(LazyInitializer.viewSizeHorizontal)
                } else {
                    binding.nineGridView.singleImageSizeCompat(LazyInitializer.viewSizeVertical)
                }
                binding.nineGridView.previewModel(this, data.accessoryList)
            }
            // 文字内容逻辑
            else -> {
                binding.nineGridView.visibility = View.GONE
                binding.videoPlayer.visibility = View.GONE
            }
        }
        // Passes the item's own isCanComment, not the globally gated canComment used for the
        // input.
        mCommentManager.bindView(
            binding.recycleView,
            data.id,
            null,
            data.isCanComment,
            5,
            3,
            data.isCanLike
        )
        // Routes comment loading outcomes to the discussion state layout and ends the
        // pull-to-refresh animation.
        mCommentManager.setOnBindCommentListener(object : CommentManager.OnBindCommentListener {
            override fun onCommentError(e: Throwable) {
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
        // Loads the first page of comments once the list is bound to this item.
        mCommentManager.refresh()
    }

    override fun getGSYVideoPlayer(): EmptyVideoPlayer {
        return binding.videoPlayer
    }

    /**
     * The builder reads mCurDetailModel when called, so it reflects the latest emitted item.
     */
    override fun getGSYVideoOptionBuilder(): GSYVideoOptionBuilder {
        return GSYVideo.initEmptyVideoPlayerWithBuilder(
            this, mCurDetailModel?.shotImageUrl
        ) {
            setPlayTag(mCurDetailModel?.id)
            // The video URL goes through PathUtils.absolutePath before it reaches the player.
            setUrl(PathUtils.absolutePath(mCurDetailModel?.videoUrl))
            setVideoTitle(mCurDetailModel?.title)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy so the base class finishes its own teardown first.
        mCommentManager.release()
    }
}
