/*
 * Shows one news item's detail page: a title bar that changes as the page scrolls, optional top
 * video and audio players, a web view for the body, editor credits, related items, comments and a
 * bottom tool bar. onCreate subscribes to the view model's LiveData, and each detail that arrives
 * goes through viewNewsDetail, which fills the views but loads the web page and binds comments
 * only on the initial delivery. Scroll events from ConsecutiveScrollerLayout drive the title bar's
 * fade, and checkLayoutChange is called whenever the web content, related items or comments change
 * height. Speech and the two media players keep each other from overlapping: speaking pauses both
 * players, and a player preparing or resuming, fullscreen, or onPause pauses speech. The public
 * fields mContentId, batchCode and mContentType are read in onCreate, so they must hold their
 * values by then.
 */
package com.welmenia.media.news.ui.activity

import android.animation.ArgbEvaluator
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ktx.fitsTitleBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.statusTitleBarHeight
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toDrawableNotNull
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.global.Configuration
import com.welmenia.media.news.R
import com.welmenia.media.news.databinding.NewsActivityDetailNewBinding
import com.welmenia.media.news.model.EditorJobObject
import com.welmenia.media.news.model.NewsDetailModel
import com.welmenia.media.news.model.NewsRelatedModel
import com.welmenia.media.news.ui.adapter.RelatedRecommendAdapter
import com.welmenia.media.news.utils.SpeakStatusHelper
import com.welmenia.media.news.viewmodels.NewsDetailViewModel
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.style.base.video.BaseVideoFullActivity
import com.welmenia.media.style.common.ContentType
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.extensions.obtainTintDrawable
import com.welmenia.media.style.share.ShareModel
import com.welmenia.media.style.share.shareTiktok
import com.welmenia.media.style.ui.dialog.ChangeFontDialog
import com.welmenia.media.style.utils.CommentManager
import com.welmenia.media.style.utils.IntegralManager
import com.welmenia.media.style.utils.annotations.DetailsWhitelist
import com.welmenia.media.style.utils.tracker.StatisticsHelper
import com.welmenia.media.style.utils.tracker.annotations.PageWhitelist
import com.welmenia.media.style.webview.TbsManager
import com.welmenia.media.style.webview.client.NewsWebChromeClient
import com.welmenia.media.style.webview.client.NewsWebViewClient
import com.welmenia.media.style.webview.jsbridge.ViewerJsApi
import com.welmenia.media.style.widget.bottomToolView.BottomToolViewHelper
import com.welmenia.media.style.widget.followView.FollowHelper
import com.welmenia.media.style.widget.gsyvideo.GSYVideo
import com.welmenia.media.style.widget.gsyvideo.player.HeadVideoPlayer
import com.welmenia.media.utils.Consecutive.ConsecutiveScrollerLayout
import com.welmenia.media.utils.PathUtils
import com.welmenia.media.utils.SpeakUtils
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import kotlinx.coroutines.launch

@DetailsWhitelist
@PageWhitelist
class NewsDetailActivity : BaseVideoFullActivity<HeadVideoPlayer>(R.layout.news_activity_detail_new),
    ConsecutiveScrollerLayout.OnScrollChangeListener, SpeakStatusHelper.SpeakStatusCallback,
    CommentManager.OnBindCommentListener {
    /**
     * Built on first access with no locking, so it must be touched only from the main thread.
     */
    internal val binding: NewsActivityDetailNewBinding by lazy(
        LazyThreadSafetyMode.NONE,
        NewsDetailActivitySpecialInlinedViewBindingDefaultClosure(this)
    )

    private val viewModel: NewsDetailViewModel by ViewModelLazy(
        NewsDetailViewModel::class,
        NewsDetailActivitySpecialInlinedViewModelsDefaultClosure2(this),
        NewsDetailActivitySpecialInlinedViewModelsDefaultClosure(this)
    )

    /**
     * Created in onCreate; the safe calls elsewhere make speech control a no-op before that.
     */
    private var mSpeakStatusHelper: SpeakStatusHelper? = null

    private var mWebViewClient: NewsWebViewClient? = null

    private var mWebChromeClient: NewsWebChromeClient? = null

    /**
     * Inflated from commentEmptyViewStub on the first comment error or empty result and reused
     * afterwards, because a ViewStub can be inflated only once.
     */
    private var mCommentStateLayout: View? = null

    /**
     * Latest detail delivered; the scroll handler and both player builders read it. While it is
     * null, both URL checks in onScrollChange are true, so the plain-text branch runs.
     */
    private var mCurNewsModel: NewsDetailModel? = null

    /**
     * Reassigned on every detail delivery, but loaded into the web view only on the initial one.
     */
    private var mContentUrl: String? = null

    @JvmField
    var mContentId: String? = null

    @JvmField
    var batchCode: String? = null

    @JvmField
    var mContentType = ContentType.CONTEXT_TYPE_NEWS

    private val mRelevantNewsAdapter: RelatedRecommendAdapter by lazy(NewsDetailActivityMRelevantNewsAdapterClosure2)

    internal var isClickedToComment = false

    /**
     * One evaluator is reused for every scroll tick instead of allocating one per event.
     */
    private val argbEvaluator = ArgbEvaluator()

    /**
     * Assigned early in onCreate, before any observer or callback can use it, and released in
     * onDestroy.
     */
    internal lateinit var mCommentManager: CommentManager

    internal var scrollOffset = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitleBarLightCompat(binding.titleBar)
        fitsTitleBar(binding.viewPlaceholder)
        mCommentManager = CommentManager(this)
        binding.ivBack.throttleClick {
            finish()
        }
        mSpeakStatusHelper = SpeakStatusHelper(this, binding.ivListen).apply {
            setSpeakStatusCallback(this@NewsDetailActivity)
        }
        // Tags come from mContentId before any detail arrives, so they depend on that field being
        // set ahead of onCreate.
        binding.videoPlayer.setPlayTag(mContentId)
        binding.audioPlayer.setPlayTag(mContentId)
        viewModel.setJumpId(mContentId)
        IntegralManager.addIntegralReadNews(this, mContentId)

        // The retry action re-runs viewModel.initialize(); the loading state stays until the
        // error, empty or detail observers replace it.
        binding.stateLayout.onRefresh { _, _ ->
            viewModel.initialize()
        }.showLoading()

        // Load-more pages only the comment list; pull-to-refresh completion comes back through
        // refreshCompleteLiveData, which onCommentFinishRefresh triggers via the view model.
        binding.refreshLayout.setOnLoadMoreListener {
            mCommentManager.loadMore()
        }

        viewModel.errorLiveData.observe(this) {
            binding.stateLayout.showError()
        }

        viewModel.emptyLiveData.observe(this) {
            binding.stateLayout.showEmpty()
        }

        viewModel.refreshCompleteLiveData.observe(this) {
            binding.refreshLayout.finishRefresh()
        }

        // A successful comment posted elsewhere reloads the comment list; a false value is
        // ignored.
        LiveEventBus.get("comment_success", Boolean::class.java).observe(this) { isSuccess ->
            if (isSuccess) {
                mCommentManager.refresh()
            }
        }

        // The initial delivery passes isInit = true, so only this path loads the web page and
        // binds comments; later deliveries through detailLiveData just refresh the views.
        viewModel.initDetailLiveData.observe(this) { detailModel ->
            binding.stateLayout.showContent()
            viewNewsDetail(detailModel, true)
        }

        viewModel.detailLiveData.observe(this) { detailModel ->
            binding.stateLayout.showContent()
            viewNewsDetail(detailModel, false)
        }

        // Registered after the detail observers; related items arrive through their own LiveData,
        // independent of the detail.
        viewRelatedNews()

        // Each content result either starts speaking at once or, when the speech engine is
        // unavailable, hides the listen button for good.
        viewModel.contentLiveData.observe(this) { content ->
            if (SpeakUtils.isIFlytekEnable()) {
                binding.ivListen.isVisible = true
                mSpeakStatusHelper?.startSpeak(content.toMutableList())
            } else {
                binding.ivListen.isVisible = false
            }
        }
    }

    override fun onSpeakPrepared() {}

    /**
     * Speech starting pauses both players so audio never overlaps.
     */
    override fun onSpeakPlaying() {
        binding.videoPlayer.currentPlayer.onVideoPause()
        binding.audioPlayer.currentPlayer.onVideoPause()
    }

    override fun onSpeakPaused() {}

    private fun viewNewsDetail(detailModel: NewsDetailModel, isInit: Boolean) {
        binding.tvAllComment.setTypeface(binding.tvAllComment.typeface, Typeface.BOLD)
        mCurNewsModel = detailModel
        mContentUrl = detailModel.contentUrl()
        // The result comes back asynchronously through contentLiveData, which starts speech in
        // onCreate's observer.
        viewModel.getContent(detailModel.title)

        binding.tvTitle.text = detailModel.title

        // 媒体号和普通新闻样式切换
        setupMediaLayout(detailModel)

        // Set on every delivery; each call replaces the previous listener rather than adding one.
        binding.scrollerLayout.setOnVerticalScrollChangeListener(this)

        // 没有图片,仅显示文字的编辑信息
        binding.llEditorContainer.removeAllViews()
        // Only jobs with both a non-blank name and non-blank members are shown. With three such
        // jobs, the first two get 8dp bottom padding and the last gets none, so the block ends
        // flush.
        detailModel.jobObject?.filter {
            !it.jobName.isNullOrBlank() && !it.members.isNullOrBlank()
        }?.let { jobs ->
            jobs.forEachIndexed { index: Int, model: EditorJobObject ->
                val view = TextView(this)
                view.setTextColor(ContextCompat.getColor(this@NewsDetailActivity, R.color.app_main_text_color_40))
                if (index != jobs.size - 1) {
                    view.setPadding(0, 0, 0, 8f.dp2px().toInt())
                }
                view.text = "${model.jobName}: ${model.members}"
                view.textSize = 11f
                binding.llEditorContainer.addView(view)
            }
        }

        // The player setup relies on mCurNewsModel having been assigned above, because the option
        // builders read it.
        initVideoPlayer(detailModel)

        initAudioPlayer(detailModel)

        changeFont()

        initInteractModule(detailModel)

        // Gated so that a later detail refresh neither reloads the page nor rebinds the comment
        // list.
        if (isInit) {
            //初始化
            loadUrl()
            initCommentList(detailModel)
        }

        // The disclaimer is shown only when the configuration provides one and the item belongs to
        // a media group.
        Configuration.instance.disclaimer?.let {
            if (detailModel.isMediaGroup()) {
                binding.tvResponsibility.text = it
                binding.tvResponsibility.isVisible = true
                binding.responsibilitySpace.isVisible = true
            }
        }
    }

    private fun viewRelatedNews() {
        binding.recyclerViewRelated.adapter = mRelevantNewsAdapter

        viewModel.relatedLiveData.observe(this) { models ->
            binding.tvRelatedTitle.setTypeface(binding.tvRelatedTitle.typeface, Typeface.BOLD)
            // A null or empty list hides the heading, the list and its spacer together.
            binding.tvRelatedTitle.isVisible = !models.isNullOrEmpty()
            binding.recyclerViewRelated.isVisible = !models.isNullOrEmpty()
            binding.relatedSpace.isVisible = !models.isNullOrEmpty()
            mRelevantNewsAdapter.setList(models)
            // The list height has changed, so the scroller must re-measure its children.
            binding.scrollerLayout.checkLayoutChange()
        }

        // A position out of range, or an item that is not a NewsRelatedModel, leaves the click
        // without effect.
        mRelevantNewsAdapter.setOnItemClickListener { _, _, position ->
            val model = mRelevantNewsAdapter.getItemOrNull(position) as? NewsRelatedModel ?: return@setOnItemClickListener
            startDetails(
                jumpType = "2",
                jumpContentType = "1",
                jumpId = model.id,
                jumpUrl = model.url,
                jumpTitle = model.title,
                batchCode = model.batchCode
            )
        }
    }

    private fun changeFont() {
        binding.ivMore.throttleClick {
            ChangeFontDialog.show(this@NewsDetailActivity, NewsDetailActivityChangeFontClosure1x1(this@NewsDetailActivity))
        }
    }

    /**
     * 根据当前模式判断显示媒体号样式还是普通新闻样式
     */
    private fun setupMediaLayout(model: NewsDetailModel) {
        // 媒体号和普通新闻样式切换
        binding.mediaRoot.isVisible = model.isMediaGroup()
        // Exactly one of the two header styles is visible: media-group items show the avatar
        // headers, other items show the author tag and the collapsed title.
        binding.mediaTopRoot.isVisible = model.isMediaGroup()
        binding.newsTagRoot.isVisible = !model.isMediaGroup()
        binding.tvTopTitle.isVisible = !model.isMediaGroup()
        // Media-group items fill both avatar headers, the one in the content and the one in the
        // top bar, from the same group image and name.
        if (model.isMediaGroup()) {
            binding.reFocus.ivHead.loadImage(
                model.groupImageUrl, R.mipmap.pic_login_avatar_def, R.mipmap.pic_login_avatar_def
            )
            binding.mediaAvatar.loadImage(
                model.groupImageUrl, R.mipmap.pic_login_avatar_def, R.mipmap.pic_login_avatar_def
            )
            binding.reFocus.tvName.text = model.groupName
            binding.reFocus.tvName.setTypeface(binding.reFocus.tvName.typeface, Typeface.BOLD)
            binding.reFocus.tvTimeGroup.text = model.publishTime
            binding.mediaName.text = model.groupName

            // 关注状态初始化
            setupFollowButton(model)

            // All four views share one click block, so the avatar and name in either header behave
            // the same.
            throttleClick(
                binding.reFocus.ivHead, binding.reFocus.llName, binding.mediaAvatar, binding.mediaName,
                block = NewsDetailActivitySetupMediaLayoutClosure(model)
            )
        } else {
            binding.tvTag.text = model.author
            binding.tvTime.text = model.publishTime
            binding.tvTopTitle.text = model.title
        }
    }

    /**
     * Two buttons show the same follow state; each one's callback pushes the new state onto the
     * other button and into model.groupIsFans, so they stay in sync. Without a groupId neither
     * button is wired.
     */
    private fun setupFollowButton(model: NewsDetailModel) {
        model.groupId?.let { id ->
            FollowHelper(binding.reFocus.tvFocus, model.groupIsFans)
                .withId(id)
                .observeStatusChange(this, NewsDetailActivitySetupFollowButtonClosure1x1(model))
                .build { isFollow: Boolean ->
                    // 状态变化回调：同步更新另一个关注按钮
                    binding.mediaFollow.followState = isFollow
                    model.groupIsFans = isFollow
                }

            FollowHelper(binding.mediaFollow, model.groupIsFans)
                .withId(id)
                .observeStatusChange(this, NewsDetailActivitySetupFollowButtonClosure1x3(model))
                .build { isFollow: Boolean ->
                    // 状态变化回调：同步更新另一个关注按钮
                    binding.reFocus.tvFocus.followState = isFollow
                    model.groupIsFans = isFollow
                }
        }
    }

    override fun onScrollChange(v: View?, scrollY: Int, oldScrollY: Int, scrollState: Int) {
        // Alpha is the scroll offset clamped to the range 0 through the bar height, divided by the
        // bar height. With a bar height of 80: scrollY -10 gives 0, 40 gives 0.5, and 200 gives
        // 1.0.
        val scrollYNew = if (scrollY < 0) 0 else scrollY
        val alpha = (if (scrollYNew > statusTitleBarHeight) statusTitleBarHeight.toInt() else scrollYNew) / statusTitleBarHeight
        // With no top video and no top audio, the page opens on plain text, so only the collapsed
        // title fades in. With a top player, the bar starts white with a black back icon and turns
        // transparent with a white back icon as it scrolls away.
        if (mCurNewsModel?.topVideoUrl.isNullOrEmpty() && mCurNewsModel?.topAudioUrl.isNullOrEmpty()) {
            // 图
            binding.tvTopTitle.alpha = alpha
            binding.mediaTopRoot.alpha = alpha
        } else {
            // 视频
            binding.ivBack.setImageDrawable(
                argbEvaluator.obtainTintDrawable(
                    R.mipmap.icon_com_return_back_24.toDrawableNotNull(), alpha,
                    Color.BLACK, Color.WHITE
                )
            )
            // When the speech engine is off, the listen button keeps the hidden state set by the
            // content observer.
            if (SpeakUtils.isIFlytekEnable()) {
                binding.ivListen.isInvisible = alpha > 0F
            }
            // Any scroll past the very top (alpha above 0) hides the more button; it reappears
            // only at alpha 0.
            binding.ivMore.isInvisible = alpha > 0F
            binding.titleBar.setBackgroundColor(
                argbEvaluator.evaluate(alpha, Color.WHITE, Color.TRANSPARENT) as Int
            )

            // Collapsed titles stay hidden in the player layout regardless of scroll position.
            binding.tvTopTitle.alpha = 0F
            binding.mediaTopRoot.alpha = 0F
        }
    }

    /**
     * 初始化评论列表
     */
    private fun initCommentList(detailModel: NewsDetailModel) {
        val recyclerView = binding.commentRecyclerView
        // The comment list is keyed by the detail's id and takes its comment and like permissions
        // from the same model.
        mCommentManager.bindView(
            recyclerView,
            detailModel.id,
            commentId = null,
            canComment = detailModel.isComment,
            contentType = mContentType,
            commentStyle = 1,
            canLike = detailModel.isCanLike()
        )
        // The listener is attached before refresh so the first load's result reaches the callbacks
        // below.
        mCommentManager.setOnBindCommentListener(this)
        mCommentManager.refresh()
    }

    override fun onCommentContentView() {
        binding.commentRecyclerView.isVisible = true
        mCommentStateLayout?.isVisible = false
    }

    override fun onCommentError(error: Throwable) {
        binding.commentRecyclerView.isVisible = false
        // Error and empty results share the same stub view; the list is hidden in both cases.
        mCommentStateLayout = mCommentStateLayout ?: binding.commentEmptyViewStub.inflate()
        mCommentStateLayout?.isVisible = true
    }

    /**
     * Forwarded through the view model so the refresh layout's observer in onCreate can finish its
     * animation, then the scroller re-measures for the new list height.
     */
    override fun onCommentFinishRefresh() {
        viewModel.showRefreshComplete()
        binding.scrollerLayout.checkLayoutChange()
    }

    override fun onCommentEmpty() {
        binding.commentRecyclerView.isVisible = false
        mCommentStateLayout = mCommentStateLayout ?: binding.commentEmptyViewStub.inflate()
        mCommentStateLayout?.isVisible = true
    }

    /**
     * 初始化互动模块
     */
    private fun initInteractModule(detailModel: NewsDetailModel) {
        // The same four share fields are also built into a ShareModel for the video player's share
        // button.
        val share = ShareModel(detailModel.shareUrl, detailModel.shareTitle, detailModel.shareImageUrl, detailModel.shareDescription)

        BottomToolViewHelper(this).apply {
            setContent(mContentId, detailModel.title, mContentType, detailModel.isComment, detailModel.isCanLike(), share)
            // Launched in lifecycleScope, so the work is cancelled when the activity is destroyed.
            lifecycleScope.launch(
                block = NewsDetailActivityInitInteractModuleClosure(detailModel, this@NewsDetailActivity, this@apply)
            )
        }
    }

    private fun loadUrl() {
        // The web view must be configured before the first load; a null URL skips the load.
        initWebView()
        mContentUrl?.let(binding.webView::loadUrl)
    }

    internal fun changeWebSize() {
        val settings = binding.webView.settings
        // Re-applies the stored font size, then waits 30 ms before re-measuring, giving the web
        // view a moment to reflow at the new size.
        TbsManager.applyFontSizeSettings(settings, MMKVTenantOwner.fontSize)
        binding.scrollerLayout.postDelayed({
            binding.scrollerLayout.checkLayoutChange()
        }, 30)
    }

    private fun initWebView() {
        // Assumes the web view's parent uses MarginLayoutParams; the cast throws otherwise.
        val params = (binding.webView.layoutParams as ViewGroup.MarginLayoutParams).apply {
            leftMargin = 16f.dp2px().toInt()
            rightMargin = 16f.dp2px().toInt()
        }
        binding.webView.layoutParams = params
        binding.webView.setLifecycleOwner(this)
        val settings = TbsManager.applySettings(binding.webView)
        val fontSize = MMKVTenantOwner.fontSize
        TbsManager.applyFontSizeSettings(settings, fontSize)
        mWebViewClient = NewsWebViewClient(binding.webView)
        binding.webView.setBaseWebViewClient(mWebViewClient)
        mWebChromeClient = NewsWebChromeClient(this, binding.webView)
        // The chrome client observes the activity lifecycle; the !! is safe because the client was
        // assigned on the line above.
        lifecycle.addObserver(mWebChromeClient!!)
        // As the page loads, its height grows, so every progress update re-measures the scroller.
        mWebChromeClient?.onProgressChanged = {
            binding.scrollerLayout.checkLayoutChange()
        }
        binding.webView.setBaseWebChromeClient(mWebChromeClient)

        // JsBridge API
        val jsApi = ViewerJsApi(this, binding.placeholderImage).apply {
            onImagePreviewCallback = {
                // 点击图片预览时，暂停正在播放的视频和音频
                binding.videoPlayer.currentPlayer.onVideoPause()
                binding.audioPlayer.currentPlayer.onVideoPause()
            }
        }
        binding.webView.addJsApi(jsApi)

        TbsManager.addUserAgentString(binding.webView, "sctv_district_2.0")
    }

    override fun onBackPressed() {
        // The first back press while web content is fullscreen only leaves fullscreen and does not
        // close the page.
        if (isBack()) return
        super.onBackPressed()
    }

    private fun isBack(): Boolean {
        // webView 全屏时，退出全屏播放
        if (mWebChromeClient?.mCustomView != null) {
            mWebChromeClient?.onHideCustomView()
            return true
        }
        return false
    }

    override fun getGSYVideoPlayer(): HeadVideoPlayer = binding.videoPlayer

    /**
     * Reads mCurNewsModel, which viewNewsDetail assigns before initVideoPlayer runs; the tag
     * matches the detail's id rather than mContentId.
     */
    override fun getGSYVideoOptionBuilder(): GSYVideoOptionBuilder =
        GSYVideo.initCommonsVideoPlayerWithBuilder(this, mCurNewsModel?.topCover) {
            setUrl(PathUtils.absolutePath(mCurNewsModel?.topVideoUrl))
            setVideoTitle(mCurNewsModel?.title)
            setPlayTag(mCurNewsModel?.id)
        }

    private fun getGSYAudioOptionBuilder(): GSYVideoOptionBuilder =
        GSYVideo.initCommonsVideoPlayerWithBuilder(this, mCurNewsModel?.topCover) {
            setUrl(PathUtils.absolutePath(mCurNewsModel?.topAudioUrl))
            setVideoTitle(mCurNewsModel?.title)
            setPlayTag(mCurNewsModel?.id)
        }

    private fun initVideoPlayer(detailModel: NewsDetailModel) {
        // With no top video URL the player is hidden and nothing else is set up.
        binding.videoPlayer.isVisible = !detailModel.topVideoUrl.isNullOrEmpty()
        if (detailModel.topVideoUrl.isNullOrEmpty()) return
        initVideoBuilderMode()
        // Starts playback as soon as the detail is shown.
        binding.videoPlayer.startPlayLogic()
        binding.videoPlayer.setShareCallback {
            shareTiktok(this, detailModel.id, mContentType, ShareModel(
                detailModel.shareUrl, detailModel.shareTitle, detailModel.shareImageUrl, detailModel.shareDescription
            ))
        }
    }

    private fun initAudioPlayer(detailModel: NewsDetailModel) {
        binding.audioPlayer.isVisible = !detailModel.topAudioUrl.isNullOrEmpty()
        if (detailModel.topAudioUrl.isNullOrEmpty()) return
        getGSYAudioOptionBuilder().build(binding.audioPlayer)
        binding.audioPlayer.setMute(false)
        // The activity is registered as the audio player's callback, so onPrepared, onClickResume
        // and the completion overrides below also fire for audio.
        binding.audioPlayer.setVideoAllCallBack(this)
        binding.audioPlayer.setMediaPlayerListener(this)
        binding.audioPlayer.startPlayLogic()
    }

    override fun onPrepared() {
        super.onPrepared()
        StatisticsHelper.startVideo(mCurNewsModel?.id, mCurNewsModel?.title, binding.videoPlayer.duration)
    }

    override fun onAutoCompletion() {
        super.onAutoCompletion()
        StatisticsHelper.stopVideoAutoCompletion(mCurNewsModel?.id, mCurNewsModel?.title, binding.videoPlayer.duration)
    }

    override fun onCompletion() {
        super.onCompletion()
        StatisticsHelper.stopVideoCompletion(
            mCurNewsModel?.id, mCurNewsModel?.title,
            binding.videoPlayer.duration, mCurrentPositionWhenPlaying
        )
    }

    /**
     * Any player preparing pauses speech, keeping media and speech from playing together.
     */
    override fun onPrepared(url: String?, vararg objects: Any?) {
        super.onPrepared(url, *objects)
        mSpeakStatusHelper?.pauseSpeak()
    }

    override fun onClickResume(url: String?, vararg objects: Any?) {
        super.onClickResume(url, *objects)
        mSpeakStatusHelper?.pauseSpeak()
    }

    override fun clickForFullScreen() {
        super.clickForFullScreen()
        mSpeakStatusHelper?.pauseSpeak()
    }

    override fun onPause() {
        super.onPause()
        mSpeakStatusHelper?.pauseSpeak()
    }

    override fun isAutoBackgroundPlay(): Boolean = GSYVideo.isAutoBackgroundPlay()

    /**
     * Extends the base class's background pause and resume to the audio player, which the base
     * class does not manage.
     */
    override fun onCustomPlayerPause() {
        super.onCustomPlayerPause()
        binding.audioPlayer.currentPlayer.onVideoPause()
    }

    override fun onCustomPlayerResume() {
        super.onCustomPlayerResume()
        binding.audioPlayer.currentPlayer.onVideoResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The audio player is released only while it is in a playing state; the comment manager is
        // always released.
        if (binding.audioPlayer.currentPlayer.isInPlayingState) {
            binding.audioPlayer.currentPlayer.release()
        }
        mCommentManager.release()
    }

}
