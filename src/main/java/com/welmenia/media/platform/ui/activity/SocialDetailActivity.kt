/*
 * Shows the detail page of one social post: the post is loaded through ReportDetailViewModel and
 * rendered with its title, tagged text, author info and either a video player or an image grid,
 * followed by a comment list. onCreate prepares the views and creates the CommentManager, then
 * initData wires the loading state, the observers and the refresh hooks. Each reportDetail
 * emission goes to initViews, which stores the model in mCurDetailModel for
 * getGSYVideoOptionBuilder, binds every view and starts the comment list. CommentManager is
 * created in onCreate, bound and refreshed in initViews, refreshed again on pull-down or on a
 * comment_success event, and released in onDestroy.
 */
package com.welmenia.media.platform.ui.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.viewModels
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
import com.welmenia.media.platform.databinding.PlatformSocialDetailBinding
import com.welmenia.media.platform.model.PlatformDetailModel
import com.welmenia.media.platform.viewmodels.ReportDetailViewModel
import com.welmenia.media.provider.platform.startPlatformLabel
import com.welmenia.media.style.base.video.BaseEmptyVideoActivity
import com.welmenia.media.style.common.LazyInitializer
import com.welmenia.media.style.extensions.formatTime
import com.welmenia.media.style.extensions.previewModel
import com.welmenia.media.style.extensions.previewVideo
import com.welmenia.media.extensions.viewBinding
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
import com.therouter.router.Autowired
import kotlinx.coroutines.launch

/**
 * 社交详情
 */
@DetailsWhitelist
@PageWhitelist
class SocialDetailActivity : BaseEmptyVideoActivity(R.layout.platform_social_detail) {

    internal val binding: PlatformSocialDetailBinding by viewBinding()

    /**
     * Filled from route parameters through Autowired injection; used as the view model's apply id,
     * the integral read key and the initial video play tag.
     */
    @Autowired
    @JvmField
    var mJumpId: String? = null

    @Autowired
    @JvmField
    var batchCode: String? = null

    private val viewModel by viewModels<ReportDetailViewModel>()

    /**
     * Created in onCreate before initData runs, so the refresh listener, the event observer and
     * onDestroy can all rely on it.
     */
    internal lateinit var mCommentManager: CommentManager

    /**
     * Stays null until the first reportDetail emission; getGSYVideoOptionBuilder reads it, so a
     * builder made earlier would get null cover, url and title.
     */
    private var mCurDetailModel: PlatformDetailModel? = null

    /**
     * The label click opens the label page only when this is exactly false; a null value blocks it
     * too, because null == false is false.
     */
    @JvmField
    var isMySocial: Boolean? = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitleBarLightCompat(binding.titleBar)
        mCommentManager = CommentManager(this)
        binding.tvTitle.setTypeface(binding.tvTitle.typeface, Typeface.BOLD)
        binding.tvAllComment.setTypeface(binding.tvAllComment.typeface, Typeface.BOLD)
        // This is a provisional tag from the route id; the option builder later sets the tag from
        // the loaded model's id.
        binding.videoPlayer.setPlayTag(mJumpId)
        initData()
    }

    private fun initData() {
        viewModel.setApply(mJumpId)
        IntegralManager.addIntegralReadNews(this, mJumpId)
        // The state layout's refresh callback requests the post detail, so retrying from the error
        // state reloads it.
        binding.stateLayout.onRefresh {
            viewModel.microPlatformDetail()
        }.showLoading()
        // Pull-to-refresh reloads only the comments; the spinner stops when the comment listener
        // reports onCommentFinishRefresh.
        binding.refreshLayout.setOnRefreshListener {
            mCommentManager.refresh()
        }
        // Every emission runs initViews again, which rebinds the click listeners, the media views
        // and the comment manager.
        viewModel.reportDetail.observe(this) {
            binding.stateLayout.showContent()
            initViews(it)
        }
        viewModel.errorLiveData.observe(this) {
            binding.stateLayout.showError()
        }
        // Comment success events with true refresh the list, and false is ignored; the observer is
        // bound to this activity's lifecycle.
        LiveEventBus.get("comment_success", Boolean::class.java).observe(this) {
            if (it) {
                mCommentManager.refresh()
            }
        }
    }

    private fun initViews(data: PlatformDetailModel) {
        mCurDetailModel = data
        // Commenting needs both the post's flag and the global switch; the combined value drives
        // the input's click handler and its text colour.
        val canComment = data.isCanComment && Configuration.instance.globalCanComment()
        binding.input.throttleClick(block = SocialDetailActivityInitViewsClosure(canComment, this, data))
        binding.btnShare.throttleClick(block = SocialDetailActivityInitViewsClosure2(data, this))
        // Sharing uses share type 31, and if shareInfo is null then all four ShareModel fields are
        // null.
        binding.titleBar.setOnRightListener {
            shareInteract(
                this,
                data.id,
                31,
                data.userId,
                ShareModel(
                    data.shareInfo?.shareUrl,
                    data.shareInfo?.shareTitle,
                    data.shareInfo?.shareImageUrl,
                    data.shareInfo?.shareDescription
                ),
                SocialDetailActivityInitViewsClosure3x1(this, data)
            )
        }
        // Runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch(block = SocialDetailActivityInitViewsClosure4(data, this))
        if (!data.title.isNullOrEmpty()) {
            binding.tvTitle.text = data.title
            binding.tvTitle.visibility = View.VISIBLE
        } else {
            binding.tvTitle.visibility = View.GONE
        }
        // Label "Travel" with content "Hello" yields "#Travel#Hello", and only the "#Travel#" part
        // is clickable and drawn in the skin's primary colour.
        SpanUtils().apply {
            if (!data.label.isNullOrEmpty()) {
                append("#${data.label}#")
                setClickSpan(SkinTheme.colorPrimary(), false) {
                    if (isMySocial == false) {
                        startPlatformLabel {
                            withString("jumpTitle", data.label)
                            withInt("jumpType", 3)
                            withString("labelId", data.labelId)
                        }
                    }
                }
            }
            append(data.content ?: "")
        }.create().apply {
            // The text view is hidden only when there is no label and no content;
            // LinkMovementMethod is needed for the click span to receive taps.
            binding.tvContent.visibility = if (isNotEmpty()) View.VISIBLE else View.GONE
            binding.tvContent.text = this
            binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        }
        // The avatar is loaded only for a non-empty URL, and the default avatar covers both the
        // placeholder and the error cases.
        if (!data.userHeaderImage.isNullOrEmpty()) {
            binding.ivHead.loadImage(
                data.userHeaderImage,
                R.mipmap.pic_login_avatar_def,
                R.mipmap.pic_login_avatar_def
            )
        }
        binding.commentName.text = data.userName
        binding.tvTime.text = data.createTime?.formatTime()
        // Without a location the text falls back to "IP " followed by attr.
        binding.tvLocation.text = if (data.location.isNullOrEmpty()) {
            "IP ${data.attr}"
        } else {
            data.location
        }
        binding.input.setTextColor(
            if (canComment) {
                R.color.app_main_text_color_60.toColorInt()
            } else {
                R.color.app_main_text_color_20.toColorInt()
            }
        )
        // A video URL takes precedence over attachments; a horizontalOrVertical value of "1" picks
        // the horizontal size, and any other value, including null or a non-number, picks the
        // vertical size.
        if (!data.videoUrl.isNullOrEmpty()) {
            binding.videoPlayer.visibility = View.VISIBLE
            binding.nineGridView.visibility = View.GONE
            if (data.horizontalOrVertical?.toIntOrNull() == 1) {
                binding.videoPlayer.layoutParamsCompat(LazyInitializer.viewSizeHorizontal)
            } else {
                binding.videoPlayer.layoutParamsCompat(LazyInitializer.viewSizeVertical)
            }
            binding.videoPlayer.setRadius(dp2px(4f))
            // Builder setup reads mCurDetailModel through getGSYVideoOptionBuilder, which is why
            // the model is assigned at the top of this method.
            initVideoBuilderMode()
            binding.videoPlayer.previewVideo(
                this,
                data.shotImageUrl,
                data.videoUrl
            )
            binding.videoPlayer.startPlayLogic()
        } else {
            if (!data.accessoryList.isNullOrEmpty()) {
                binding.nineGridView.visibility = View.VISIBLE
                binding.videoPlayer.visibility = View.GONE
                // The grid adapter gets accessoryUrls, while the tap preview below gets
                // accessoryList.
                binding.nineGridView.setAdapter(NineGridImageAdapter(this, data.accessoryUrls))
                if (data.horizontalOrVertical?.toIntOrNull() == 1) {
                    binding.nineGridView.singleImageSizeCompat(LazyInitializer.viewSizeHorizontal)
                } else {
                    binding.nineGridView.singleImageSizeCompat(LazyInitializer.viewSizeVertical)
                }
                binding.nineGridView.previewModel(this, data.accessoryList)
            } else {
                binding.nineGridView.visibility = View.GONE
                binding.videoPlayer.visibility = View.GONE
            }
        }
        // Binding uses only the post's own isCanComment flag, not the combined canComment value.
        mCommentManager.bindView(binding.recycleView, data.id, null, data.isCanComment, 31, 3, data.isCanLike)
        // Maps comment load outcomes onto the discussion state layout and ends the pull-to-refresh
        // animation.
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
        mCommentManager.refresh()
    }

    override fun getGSYVideoPlayer(): EmptyVideoPlayer {
        return binding.videoPlayer
    }

    /**
     * Built from mCurDetailModel, and the video URL is passed through PathUtils.absolutePath
     * before playback.
     */
    override fun getGSYVideoOptionBuilder(): GSYVideoOptionBuilder {
        return GSYVideo.initEmptyVideoPlayerWithBuilder(this, mCurDetailModel?.shotImageUrl) {
            setPlayTag(mCurDetailModel?.id)
            setUrl(PathUtils.absolutePath(mCurDetailModel?.videoUrl))
            setVideoTitle(mCurDetailModel?.title)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the comment manager once the base class has finished its own teardown.
        mCommentManager.release()
    }
}
