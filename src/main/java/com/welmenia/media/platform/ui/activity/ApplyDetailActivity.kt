/*
 * Shows the detail page of one apply item chosen by mJumpId. onCreate hands that id to
 * ApplyDetailViewModel, and the state layout's refresh block requests the item detail and its
 * audit record; both return through LiveData observers registered in initData. When the detail
 * arrives, initViews fills the text, status, media and rating controls, and initComment builds the
 * comment list and asks for page 1. Comment pages, the audit-step timeline, rating upload results
 * and a "comment_success" bus event also come back through observers. Star changes are stored in
 * mark, and the rating button sends that value to the view model.
 */
package com.welmenia.media.platform.ui.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.layoutParamsCompat
import com.welmenia.media.extensions.pxValue
import com.welmenia.media.extensions.setRadius
import com.welmenia.media.extensions.singleImageSizeCompat
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.toText
import com.welmenia.media.platform.databinding.PlatformApplyDetailBinding
import com.welmenia.media.platform.model.PlatformDetailModel
import com.welmenia.media.platform.ui.adapter.ApplyCommentAdapter
import com.welmenia.media.platform.viewmodels.ApplyDetailViewModel
import com.welmenia.media.provider.platform.startPlatformLabel
import com.welmenia.media.style.base.video.BaseEmptyVideoActivity
import com.welmenia.media.style.common.LazyInitializer
import com.welmenia.media.style.extensions.canSeeDetailOrOperate
import com.welmenia.media.style.extensions.drawableBackground
import com.welmenia.media.style.extensions.formatTime
import com.welmenia.media.style.extensions.handleStatusColor
import com.welmenia.media.style.extensions.previewModel
import com.welmenia.media.style.extensions.previewVideo
import com.welmenia.media.style.share.ShareModel
import com.welmenia.media.style.share.shareInteract
import com.welmenia.media.style.ui.adapter.NineGridImageAdapter
import com.welmenia.media.style.utils.LikeHelper
import com.welmenia.media.style.utils.annotations.DetailsWhitelist
import com.welmenia.media.style.utils.tracker.annotations.PageWhitelist
import com.welmenia.media.style.widget.gsyvideo.GSYVideo
import com.welmenia.media.style.widget.gsyvideo.player.EmptyVideoPlayer
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.utils.PathUtils
import com.welmenia.media.utils.UserSaved
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder

/**
 * Supplies its video player and option builder to BaseEmptyVideoActivity through the two overrides
 * below.
 */
@DetailsWhitelist
@PageWhitelist
class ApplyDetailActivity : BaseEmptyVideoActivity(com.welmenia.media.platform.R.layout.platform_apply_detail) {
    /**
     * Created on first use with no locking; every access shown here runs on the main thread.
     */
    private val binding: PlatformApplyDetailBinding by lazy(
        LazyThreadSafetyMode.NONE,
        ApplyDetailActivitySpecialInlinedViewBindingDefaultClosure(this)
    )
    private val viewModel: ApplyDetailViewModel by ViewModelLazy(
        ApplyDetailViewModel::class,
        ApplyDetailActivitySpecialInlinedViewModelsDefaultClosure2(this),
        ApplyDetailActivitySpecialInlinedViewModelsDefaultClosure(this)
    )
    /**
     * Stays null until the first detail reaches initComment, so comment pages that arrive before
     * then are skipped by the safe calls.
     */
    private var mCommentsAdapter: ApplyCommentAdapter? = null

    @JvmField
    var batchCode: String? = null



    /**
     * Id of the item to show: passed to the view model before any request and used as the player's
     * first play tag.
     */
    @JvmField
    var mJumpId: String? = null

    /**
     * Set in initViews and read by getGSYVideoOptionBuilder, so the builder only has real URLs
     * after a detail has been shown.
     */
    private var mCurDetailModel: PlatformDetailModel? = null

    /**
     * Last star count from the rating bar; it stays 0 until the user picks a rating.
     */
    private var mark: Long = 0

    /**
     * Nullable, and false by default; it decides whether the label span is clickable and feeds
     * canSeeDetailOrOperate.
     */
    @JvmField
    var isMyApply: Boolean? = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitleBarLightCompat(binding.titleBar)
        initData()
        binding.tvAllComment.setTypeface(binding.tvAllComment.typeface,Typeface.BOLD)
        binding.tvAllScore.setTypeface(binding.tvAllScore.typeface,Typeface.BOLD)
        // Runs after initData, so the player carries the jump id until a detail is loaded and the
        // builder sets the model id.
        binding.videoPlayer.setPlayTag(mJumpId)
    }

    private fun initData() {
        viewModel.setApply(mJumpId)
        // The detail and audit-record requests are issued only from this refresh block;
        // showLoading puts the page in its loading state.
        binding.stateLayout.onRefresh {
            viewModel.getApplyDetail()
            viewModel.getAuditRecord()
        }.showLoading()
        binding.refreshLayout.setOnRefreshListener { viewModel.refreshComments() }
        binding.refreshLayout.setOnLoadMoreListener { viewModel.loadmoreComments() }
        // Any error the view model posts replaces the whole page with the error state.
        viewModel.errorLiveData.observe(this) {
            binding.stateLayout.showError()
        }
        viewModel.emptyLiveData.observe(this) {
            binding.stateLayoutDiscuss.showEmpty()
        }
        // One observer serves both pull-to-refresh and load-more, so both indicators are stopped
        // whichever was running.
        viewModel.refreshCompleteLiveData.observe(this) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
        viewModel.loadMoreEnableLiveData.observe(this) {
            binding.refreshLayout.setEnableLoadMore(it)
        }
        viewModel.applyDetail.observe(this) {
            initViews(it)
            initComment(it)
        }
        viewModel.commentsLiveData.observe(this) { page ->
            binding.stateLayoutDiscuss.showContent()
            // The last page is reached when current equals pages, e.g. page 3 of 3 sets loadFinish
            // true.
            mCommentsAdapter?.loadFinish = page.current == page.pages
            // Page 1 replaces the list, as after a refresh; later pages append, and a null record
            // list appends nothing.
            if (page.current == 1) {
                mCommentsAdapter?.setList(page.records)
            } else {
                val records = page.records
                mCommentsAdapter?.addData(records ?: emptyList())
            }
        }

        // The button starts dimmed to 0.37 alpha and not clickable; only a star count above zero
        // makes it active.
        binding.btnRating.drawableBackground(alpha = 0.37f)
        binding.btnRating.isClickable = false
        binding.rating.setOnRatingChangeListener { _, ratingCount, _ ->
            mark = ratingCount.toLong()
            if (ratingCount > 0) {
                binding.btnRating.drawableBackground()
                binding.btnRating.isClickable = true
            } else {
                binding.btnRating.drawableBackground(alpha = 0.37f)
                binding.btnRating.isClickable = false
            }
        }
        // A true value on this bus key reloads the comments from page 1; false is ignored.
        LiveEventBus.get("comment_success", Boolean::class.java)
            .observe(this) {
                if (it) {
                    viewModel.refreshComments()
                }
            }
        viewModel.auditRecordData.observe(this) {
            // With no audit records, the timeline and its divider are hidden, though the step
            // count and lists are still set.
            binding.statusViewScroller.statusView.isVisible = it.isNotEmpty()
            binding.divStep.isVisible = it.isNotEmpty()
            binding.statusViewScroller.statusView.stepCount = it.size
            binding.statusViewScroller.statusView.lineColor =
                toColorInt(com.welmenia.media.platform.R.color.app_def_second_color)
            binding.statusViewScroller.statusView.textColorStatus =
                toColorInt(com.welmenia.media.platform.R.color.app_main_text_color_40)
            binding.statusViewScroller.statusView.textColorStatusTop =
                toColorInt(com.welmenia.media.platform.R.color.app_main_text_color_90)
            val dataList = mutableListOf<String>()
            val topDataList = mutableListOf<String>()
            it.forEach { auditRecord ->
                dataList.add(auditRecord.createTime.replace(" ", "\n",false))
                topDataList.add(auditRecord.event)
            }
            binding.statusViewScroller.statusView.setStatusList(dataList)
            binding.statusViewScroller.statusView.setStatusListTop(topDataList)

            // More than four steps adds an 8-unit left margin; nothing here removes it if a later
            // list is shorter.
            if (binding.statusViewScroller.statusView.stepCount > 4) {
                val lp = binding.statusViewScroller.layoutParams as LinearLayout.LayoutParams
                lp.setMargins(8f.pxValue.toInt(),0,0,0)
                binding.statusViewScroller.layoutParams = lp
            }
        }
    }

    override fun getGSYVideoPlayer(): EmptyVideoPlayer {
        return binding.videoPlayer
    }

    /**
     * Reads mCurDetailModel at call time, so it must run after initViews has stored the detail.
     */
    override fun getGSYVideoOptionBuilder(): GSYVideoOptionBuilder {
        return GSYVideo.initEmptyVideoPlayerWithBuilder(this, mCurDetailModel?.shotImageUrl) {
            setPlayTag(mCurDetailModel?.id)
            setUrl(PathUtils.absolutePath(mCurDetailModel?.videoUrl))
            setVideoTitle(mCurDetailModel?.title)
        }
    }

    private fun initViews(data: PlatformDetailModel) {
        binding.stateLayout.showContent()
        mCurDetailModel = data

        // The share action captures this detail's id, owner and share fields; the 4 is the same
        // type code given to LikeHelper.
        binding.titleBar.setOnRightListener {
            shareInteract(
                this,
                data.id,
                4,
                data.userId,
                ShareModel(
                    data.shareInfo?.shareUrl,
                    data.shareInfo?.shareTitle,
                    data.shareInfo?.shareImageUrl,
                    data.shareInfo?.shareDescription
                ),
                ApplyDetailActivityInitViewsClosure1x1(this, data)
            )
        }

        // Whether the like control works comes from canSeeDetailOrOperate, using showStatus and
        // isMyApply, with null treated as false.
        val likeHelper = LikeHelper(
            this,
            data.id,
            data.content,
            4,
            data.isLike,
            data.likeCount,
            binding.llFollow,
            binding.ivFollow,
            binding.tvFollowNum,
            canSeeDetailOrOperate(data.showStatus, isMyApply ?: false),
            data.isCanLike
        )
        likeHelper.build(ApplyDetailActivityInitViewsClosure2x1)

        binding.tvTitle.isVisible = !data.title.isNullOrEmpty()
        binding.tvTitle.text = data.title
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        // A non-empty label is shown as "#label#" in the primary color before the content; it
        // opens the label page only when this is not the user's own apply.
        binding.tvContent.text = SpanUtils().run {
            if (!data.label.isNullOrEmpty()) {
                append("#" + data.label + "#")
                setForegroundColor(SkinTheme.colorPrimary())
                if (!isMyApply!!) {
                    setClickSpan(SkinTheme.colorPrimary(), false){
                        startPlatformLabel {
                            withString("jumpTitle", data.label)
                            withInt("jumpType", 1)
                            withString("labelId",data.labelId)
                        }
                    }
                }
            }
            append(data.content ?: "")
        }.create()
        // An anonymous apply shows the anonymous text in place of the user name.
        binding.tvApply.text = if (data.isApplyAnonymous) {
            toText(com.welmenia.media.platform.R.string.txt_apply_title) + toText(com.welmenia.media.platform.R.string.txt_apply_annoymous)
        } else {
            toText(com.welmenia.media.platform.R.string.txt_apply_title) + "${data.userName}"
        }
        binding.tvTime.text = data.createTime?.formatTime()
        // With no location, the IP attribute is shown behind the "IP " prefix.
        binding.tvLocation.text = if (data.location.isNullOrEmpty()) {
            "IP " + data.attr
        } else {
            data.location
        }
        binding.tvStatus.isVisible = !data.handleStatus.isNullOrEmpty()
        binding.tvStatus.handleStatusColor(true, data.showStatus, data.groupName)
        // A null or non-numeric handleStatus counts as 0; values other than 0 and 1 leave the
        // reply section as it already is.
        when (data.handleStatus?.toIntOrNull() ?: 0) {
            0 -> {
                binding.liReply.isVisible = false
            }
            1 -> {
                // Only the logged-in owner sees the reply and rating section.
                if (UserSaved.isLogin() && UserSaved.userId == data.userId) {
                    binding.liReply.isVisible = true
                    // An existing score shows its stars read-only and hides the button; with no
                    // score, the button is shown enabled but dimmed until stars are chosen.
                    binding.btnRating.isVisible = data.userScore.isNullOrEmpty()
                    if (!data.userScore.isNullOrEmpty()) {
                        binding.rating.setProgress(data.userScore?.toIntOrNull() ?: 0)
                        binding.rating.setIsIndicator(true)
                    } else {
                        binding.btnRating.setEnabled(true)
                        binding.btnRating.drawableBackground(alpha = 0.37f)
                    }
                } else {
                    binding.liReply.isVisible = false
                }
            }

        }
        // A video takes precedence over images; with neither, both media views are hidden.
        if (!data.videoUrl.isNullOrEmpty()) {
            binding.videoPlayer.isVisible = true
            binding.nineGridView.isVisible = false
            // Only "1" selects the horizontal size; null or any other value uses the vertical
            // size.
            if(data.horizontalOrVertical?.toIntOrNull() == 1){
                binding.videoPlayer.layoutParamsCompat(LazyInitializer.viewSizeHorizontal)
            }else{
                binding.videoPlayer.layoutParamsCompat(LazyInitializer.viewSizeVertical)
            }
            binding.videoPlayer.setRadius(4f.dp2px())
            // Builds the player options from mCurDetailModel, which was stored earlier in this
            // method.
            initVideoBuilderMode()
            binding.videoPlayer.previewVideo(this, data.shotImageUrl, data.videoUrl)
            // Posting defers playback until the view has been laid out with its new size.
            binding.videoPlayer.post {
                binding.videoPlayer.startPlayLogic()
            }
        } else if (!data.accessoryList.isNullOrEmpty()) {
            binding.nineGridView.isVisible = true
            binding.videoPlayer.isVisible = false
            // The grid displays accessoryUrls, while the image preview is built from
            // accessoryList.
            binding.nineGridView.adapter = NineGridImageAdapter(this, data.accessoryUrls)
            if(data.horizontalOrVertical?.toIntOrNull() == 1){
                binding.nineGridView.singleImageSizeCompat(LazyInitializer.viewSizeHorizontal)
            }else{
                binding.nineGridView.singleImageSizeCompat(LazyInitializer.viewSizeVertical)
            }
            binding.nineGridView.previewModel(this, data.accessoryList)
        } else {
            binding.nineGridView.isVisible = false
            binding.videoPlayer.isVisible = false
        }

        // Setting the tap makes the button clickable: it keeps the state the stars gave it.
        val ratingClickable = binding.btnRating.isClickable
        binding.btnRating.throttleClick {
            viewModel.uploadRating(mark.toString())
        }
        // Without this, a dimmed button could be tapped and send a rating of 0.
        binding.btnRating.isClickable = ratingClickable
        // This observer is added on each call to initViews; a successful upload locks the stars
        // and removes the button.
        viewModel.uploadRating.observe(this) {
            if (it) {
                ToastUtils.showShort(com.welmenia.media.platform.R.string.txt_reply_success)
                binding.rating.setIsIndicator(true)
                binding.btnRating.setEnabled(false)
                binding.btnRating.isVisible = false
            }
        }
    }

    /**
     * A new adapter is built for each detail, so reloading the detail clears the old list before
     * page 1 is requested.
     */
    private fun initComment(data: PlatformDetailModel) {
        mCommentsAdapter = ApplyCommentAdapter(this, data.id, data.userId)

        binding.recycleView.layoutManager = LinearLayoutManager(this)
        binding.recycleView.adapter = mCommentsAdapter

        viewModel.refreshComments()
    }
}
