/*
 * Shows one radio station: its header details, a program list that can be filtered by date, and a
 * play button that drives the shared MusicPlayerManager. initView copies the station id into the
 * view model and starts the detail and program-list requests. initObserver routes each request
 * code's success or failure to setData, setDate, radioList or buildCollect. Picking a date or a
 * program flows through setDate, getRadioList and radioList into findMusicInfo and play, which
 * build a RadioPlayModel and start playback only for a new station or a forced switch.
 * showProgress and updateProgressLayout fade the seek bar row out for live or m3u8 streams and
 * back in for others.
 */
package com.welmenia.media.music.ui.activity

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.viewModels
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import com.drake.net.time.Interval
import com.welmenia.media.coroutines.onSeekBarChangeListener
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.toColorDrawable
import com.welmenia.media.extensions.toDrawableNotNull
import com.welmenia.media.extensions.runOnUIThread
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.toText
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.factory.imageloader.loadGlideOfTarget
import com.welmenia.media.model.RadioProgramModel
import com.welmenia.media.music.KEY_PLAY_PROGRESS_LISTENER_RADIO
import com.welmenia.media.music.R
import com.welmenia.media.music.databinding.MusicActivityRadioStationBinding
import com.welmenia.media.music.needRadioNotification
import com.welmenia.media.music.ui.adapter.RadioStationAdapter
import com.welmenia.media.music.viewmodels.RadioStationViewModel
import com.welmenia.media.network.state.SingleUiState
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.extensions.divider
import com.welmenia.media.style.extensions.firstAndRetry
import com.welmenia.media.style.extensions.formatNumberHandle
import com.welmenia.media.style.extensions.spannableViewClicked
import com.welmenia.media.style.extensions.spannableViewColor
import com.welmenia.media.style.music.MusicPlayerManager
import com.welmenia.media.style.music.PlayingInfoCache
import com.welmenia.media.style.music.model.RadioPlayModel
import com.welmenia.media.style.share.ShareModel
import com.welmenia.media.style.share.shareContent
import com.welmenia.media.style.ui.dialog.BottomCommentDialog.Companion.showComment
import com.welmenia.media.style.ui.dialog.DatePickerDialog
import com.welmenia.media.style.ui.dialog.IntroductionDialog
import com.welmenia.media.style.ui.dialog.RadioStationListDialog
import com.welmenia.media.style.ui.popup.withLogin
import com.welmenia.media.style.utils.TimingCloseHelper
import com.welmenia.media.style.utils.tracker.annotations.PageWhitelist
import com.welmenia.media.style.widget.superLike.LikeHelper
import com.welmenia.media.style.widget.superLike.LikeUpdateHelper

import java.util.concurrent.TimeUnit

import jp.wasabeef.blurry.Blurry

import kotlin.LazyThreadSafetyMode

import kotlinx.coroutines.launch

@PageWhitelist
class RadioStationActivity : BaseActivity(R.layout.music_activity_radio_station) {
    /**
     * Binds to the first child of the window's content frame, so it must not be read before the
     * content view exists; the first read is in onCreate after super.onCreate. Mode NONE skips
     * locking, which holds only while the main thread alone reads it.
     */
    internal val binding: MusicActivityRadioStationBinding by lazy(LazyThreadSafetyMode.NONE) {
        MusicActivityRadioStationBinding.bind(
            findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        )
    }
    internal val viewModel: RadioStationViewModel by viewModels()
    internal val mAdapter: RadioStationAdapter by lazy { RadioStationAdapter() }
    @JvmField
    var id_2: String? = null
    internal var isPlayedIn = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitleBarTransparentCompat(binding.titleBar)
        // Finishes any running MusicPlayActivity before this page sets up its own player controls.
        ActivityUtils.finishActivity(MusicPlayActivity::class.java)
        initView()
        initObserver()
        needNotificationPermission()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.also {
            val jumpId = it.getStringExtra("jumpId")
            // Reloads only when a different station is asked for. A missing extra, or the id
            // already shown, leaves the page as it is; otherwise initView runs again with the new
            // id.
            if (jumpId != null && jumpId != viewModel.id) {
                id_2 = jumpId
                initView()
            }
        }
    }

    private fun initView() {
        viewModel.id = id_2.orEmpty()
        binding.apply {
            //加载页
            rootStateLayout.firstAndRetry {
                //获取电台详情
                viewModel.getRadioDetail()
                //获取节目单
                viewModel.getRadioList()
            }
            ivTime.throttleClick {
                TimingCloseHelper.getInstance().showDialog(this@RadioStationActivity)
            }
            // Stays disabled until the first play-state callback below enables it; a failed detail
            // request (code 0) disables it again.
            ivPlay.isEnabled = false
            ivPlay.throttleClick {
                if (MusicPlayerManager.isPlaying()) {
                    MusicPlayerManager.pauseMusic()
                } else {
                    // With nothing loaded in the player, findMusicInfo builds a model from this
                    // page. Its isSwitch defaults to false, so play starts playback there only
                    // when viewModel.isNewRadio is true.
                    if (MusicPlayerManager.getNowPlayingSongId().isEmpty()) {
                        findMusicInfo()
                    } else {
                        MusicPlayerManager.restoreMusic()
                    }
                }
            }

            tvStationName.setTypeface(tvStationName.typeface, Typeface.BOLD)
            tvDatePick.setTypeface(tvDatePick.typeface, Typeface.BOLD)

            recyclerView.adapter = mAdapter
            recyclerView.layoutManager = LinearLayoutManager(this@RadioStationActivity)
            recyclerView.divider { }
            mAdapter.setOnItemClickListener(RadioStationActivityInitViewLambdaInlinedOnItemClickClosure3x1(mAdapter, this@RadioStationActivity))
            // Keeps the button in step with every state change: selected means playing, and the
            // first callback also enables it.
            MusicPlayerManager.setOnPlayStateListener(this@RadioStationActivity) { _ ->
                ivPlay.isEnabled = true
                ivPlay.isSelected = MusicPlayerManager.isPlaying()
            }

            // Registered under KEY_PLAY_PROGRESS_LISTENER_RADIO and removed by the same key in
            // onDestroy; both values are converted with toInt for the SeekBar.
            MusicPlayerManager.setOnPlayProgressListener(KEY_PLAY_PROGRESS_LISTENER_RADIO) { progress, duration ->
                sbProgress.max = duration.toInt()
                sbProgress.progress = progress.toInt()
            }
            sbProgress.onSeekBarChangeListener { }
        }
    }

    private fun initObserver() {
        // Launched in lifecycleScope without repeatOnLifecycle, so states are collected until the
        // activity is destroyed, including while it is stopped.
        lifecycleScope.launch {
            viewModel.singleUiStateFlow.collect { singleUiState ->
                when (singleUiState) {
                    is SingleUiState.Success -> {
                        when (singleUiState.requestCode) {
                            0 -> {
                                //获取电台信息
                                setData()
                            }
                            // No date is passed, so setDate falls back to today's entry or the
                            // first one and then requests that date's programs.
                            1 -> {
                                //选择节目日期
                                setDate()
                            }
                            2 -> {
                                //获取节目列表
                                radioList(viewModel.radioProgramList)
                            }
                            3 -> {
                                //关注电台
                                buildCollect(true)
                            }
                            4 -> {
                                //取关电台
                                buildCollect(false)
                            }
                        }
                    }
                    is SingleUiState.Failed -> {
                        // On failure, a follow (3) or unfollow (4) puts the button back to its
                        // previous state, and a failed date step (1) falls back to setToday
                        // without a new request. A failed program list (2) goes through
                        // getRadioList again, and a failed detail (0) shows the error layout.
                        when (singleUiState.requestCode) {
                            1 -> setToday()
                            2 -> getRadioList()
                            4 -> buildCollect(true)
                            3 -> buildCollect(false)
                            0 -> binding.apply {
                                rootStateLayout.showError()
                                ivPlay.isEnabled = false
                            }
                        }
                    }
                    // The view model sends loading, result and list states: RadioStateCollector handles them
                    else -> RadioStateCollector(this@RadioStationActivity).emit(singleUiState)
                }
            }
        }
    }

    private fun invalidateTitleBar(alpha: Float) {
        binding.toolbar.setBackgroundColor(ColorUtils.setAlphaComponent(-1, alpha))
        val evaluator = ArgbEvaluator()
        val tintColor = evaluator.evaluate(
            alpha,
            R.color.white.toColorInt(),
            R.color.app_main_text_color_90.toColorInt()
        ) as Int
        DrawableCompat.setTint(
            DrawableCompat.wrap(R.mipmap.icon_com_return_white_24.toDrawableNotNull()), tintColor
        )
    }

    /**
     * Fills the header from viewModel.detailModel and wires its buttons. Every detail field is
     * read through ?., so a null detailModel passes nulls on to the views and helpers.
     */
    internal fun setData() {
        binding.apply {
            rootStateLayout.showContent()
            //电台名称
            tvStationName.text = viewModel.detailModel?.title
            //电台封面
            ivCover.loadImage(
                viewModel.detailModel?.logoUrl,
                R.mipmap.pic_placeholder_avatar,
                R.mipmap.pic_placeholder_avatar
            )
            //顶部背景
            ivTop.loadGlideOfTarget(viewModel.detailModel?.logoUrl,
                {
                    // The first two callbacks and a null bitmap all show the color_black_68
                    // drawable; only a loaded bitmap is blurred into the header.
                    binding.ivTop.setImageDrawable(
                        R.color.color_black_68.toColorDrawable()
                    )
                },
                {
                    binding.ivTop.setImageDrawable(
                        R.color.color_black_68.toColorDrawable()
                    )
                },
                { bitmap: Bitmap? ->
                    if (bitmap != null) {
                        // Blurry samples the bitmap down by a factor of 10 before blurring it into
                        // ivTop.
                        Blurry.with(this@RadioStationActivity).sampling(10)
                            .from(bitmap).into(binding.ivTop)
                    } else {
                        binding.ivTop.setImageDrawable(
                            R.color.color_black_68.toColorDrawable()
                        )
                    }
                })
            tvHeadName.text = viewModel.detailModel?.author
            // Group-owned stations show the group's avatar, and taps on the name or avatar open
            // the group page (see mediaClick). Other stations show the generic author icon, and
            // those taps do nothing.
            if (viewModel.detailModel?.isGroup() == true) {
                ivHead.loadImage(
                    viewModel.detailModel?.groupImageUrl,
                    R.mipmap.pic_login_avatar_def,
                    R.mipmap.pic_login_avatar_def
                )
            } else {
                ivHead.loadImage(R.mipmap.icon_com_author)
            }

            tvHeadName.throttleClick {
                mediaClick()
            }
            ivHead.throttleClick {
                mediaClick()
            }
            tvContent.apply {
                setContent(viewModel.detailModel?.description)
                spannableViewColor()
                spannableViewClicked()
                setExpandTextColor(R.color.white.toColorInt())
                // Tapping the expand or collapse label opens the full description in
                // IntroductionDialog, with an empty string when there is no detail.
                setExpandOrContractClickListener({ _ ->
                    IntroductionDialog.showDialog(
                        this@RadioStationActivity,
                        R.string.music_radio_introduction.toText(),
                        viewModel.detailModel?.description.orEmpty()
                    )
                }, false)
            }
            // A picked date goes through setDate, which ignores dates that are not in
            // detailModel.dateList and falls back to today.
            tvDatePick.throttleClick {
                DatePickerDialog
                    .setDateList(viewModel.convertDateList())
                    .showDialog(this@RadioStationActivity) { date ->
                        setDate(date)
                    }
            }
            // Choosing another station reloads this same activity in place with the new id instead
            // of starting a new one.
            tvExchange.throttleClick {
                RadioStationListDialog
                    .setDateList(viewModel.convertRadioList())
                    .showDialog(this@RadioStationActivity) { radioId ->
                        id_2 = radioId
                        initView()
                    }
            }
            //关注
            this@RadioStationActivity.buildCollect(viewModel.detailModel?.isCollected)
            collect.throttleClick {
                withLogin(this@RadioStationActivity, RadioStationActivitySetDataClosure1x9x1(this@RadioStationActivity))
            }
            //分享
            share.viewBuild(text = R.string.share.toText())
            share.throttleClick {
                shareContent(
                    this@RadioStationActivity,
                    viewModel.id,
                    33,
                    ShareModel(
                        viewModel.detailModel?.shareUrl,
                        viewModel.detailModel?.shareTitle,
                        viewModel.detailModel?.shareImageUrl,
                        viewModel.detailModel?.shareDescription
                    )
                )
            }


            //评论
            val commentText =
                viewModel.detailModel?.interactiveModel?.statistics?.commentCount?.toString()
                    .formatNumberHandle()
            // When the formatted count is null or empty, the plain comment label is shown instead
            // of a number.
            comment.viewBuild(
                text = if (commentText.isNullOrEmpty()) {
                    R.string.txt_comment.toText()
                } else {
                    commentText
                }
            )
            comment.throttleClick {
                // Does nothing until the detail has loaded.
                viewModel.detailModel?.also { model ->
                    showComment(
                        model.id,
                        model.title.orEmpty(),
                        true,
                        true,
                        33
                    )
                }
            }

            //点赞
            val updateHelper = LikeUpdateHelper(
                this@RadioStationActivity,
                viewModel.id,
                viewModel.detailModel?.title,
                33
            )
            val likeHelper =
                LikeHelper(this@RadioStationActivity, like)
            likeHelper.initView(
                13,
                viewModel.detailModel?.interactiveModel?.status?.isLike(),
                viewModel.detailModel?.interactiveModel?.statistics?.likeCount,
                like.interactionImage as ImageView,
                like.interactionText as TextView, true
            )
            likeHelper.initEvent(viewModel.detailModel != null)
            likeHelper.setUpdateHelper(updateHelper)
        }
    }

    /**
     * Sets viewModel.dateForRadioList and then always requests programs. For a list [A, B] where B
     * is today: setDate(A) picks A, while setDate(C), for a date not in the list, and setDate()
     * both pick B through setToday.
     */
    internal fun setDate(date: String? = null) {
        date?.also {
            // let gives null both when dateList is null and when no entry matches, because a match
            // returns the non-null Unit of run. Either case falls to setToday; the outer elvis
            // runs only when date is null.
            viewModel.detailModel?.dateList?.let { list ->
                list.firstOrNull { currDate ->
                    currDate == it
                }?.run {
                    viewModel.dateForRadioList = this
                }
            } ?: setToday()
        } ?: setToday()
        // Hidden when no date could be chosen, for example when dateList is null or empty.
        binding.tvDatePick.visibility =
            if (viewModel.dateForRadioList.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Today's date gets the str_today label appended; any other date is shown as it is.
        binding.tvDatePick.text =
            if (viewModel.dateForRadioList.isNullOrEmpty().not() && viewModel.dateForRadioList!!.isToday()) {
                viewModel.dateForRadioList + R.string.str_today.toText()
            } else {
                viewModel.dateForRadioList
            }
        // Runs even with no chosen date; getRadioList then shows the empty state and falls back to
        // the station stream.
        getRadioList()
    }

    /**
     * Prefers the entry that parses as today in yyyy-MM-dd, then the first entry; a null or empty
     * dateList leaves the date null. It requests nothing by itself.
     */
    private fun setToday() {
        viewModel.dateForRadioList = viewModel.detailModel?.dateList?.firstOrNull {
            it?.isToday() == true
        }
        if (viewModel.dateForRadioList == null) {
            viewModel.dateForRadioList = viewModel.detailModel?.dateList?.getOrNull(0)
        }
    }

    /**
     * Shows the programs and picks one to select. A new station takes the first program with state
     * "1". Otherwise it looks for the program in viewModel.playingInfoCache. It falls back to the
     * first state "1" program only when that program is missing and its saved date is not in the
     * station's dateList. For example, if program p7 is missing and its date is listed, the index
     * stays -1.
     */
    internal fun radioList(data: List<RadioProgramModel>?) {
        mAdapter.setList(data)
        val position = if (viewModel.isNewRadio) {
            data?.indexOfFirst {
                it.state == "1"
            }
        } else {
            val index =
                data?.indexOfFirst { it.id == viewModel.playingInfoCache?.radioProgramModel?.id }
            // contains gives null when dateList is null, and null == false is false, so a missing
            // dateList keeps index, possibly -1.
            if (index == -1 && viewModel.detailModel?.dateList?.contains(viewModel.playingInfoCache?.radioDate) == false) {
                data?.indexOfFirst {
                    it.state == "1"
                }
            } else {
                index
            }
        }
        // position is null only when data is null; then nothing is selected or played.
        if (position != null) {
            if (position != -1) {
                // Selects the program by calling the adapter's own click listener, so the same
                // code that handles a user tap runs here.
                mAdapter.getOnItemClickListener()?.onItemClick(
                    mAdapter, binding.recyclerView, position
                )
                // Scrolls after 500 ms to the row two past the selected one; for example, row 3
                // scrolls to row 5.
                runOnUIThread(500) {
                    binding.recyclerView.smoothScrollToPosition(position + 2)
                }
            } else {
                // No program matched. If the last play type was not 2, playback is switched to
                // this station; if it was 2, the switch happens only while nothing is playing,
                // leaving a running radio as it is.
                if (MMKVTenantOwner.playType != 2) {
                    findMusicInfo(true)
                } else {
                    findMusicInfo(!MusicPlayerManager.isPlaying())
                }
            }
        }
    }

    /**
     * Uses the adapter row marked isPlaying, taking its id and url along with the station's title,
     * logo, id and author. When no row is marked, it uses the station itself with its stream URL.
     * The same row goes to play so showProgress can tell live from recorded.
     */
    internal fun findMusicInfo(isSwitch: Boolean = false) {
        (mAdapter.data.find { it.isPlaying }?.run {
            RadioPlayModel(
                id,
                url.orEmpty(),
                viewModel.detailModel?.title,
                viewModel.detailModel?.logoUrl,
                viewModel.detailModel?.id.orEmpty(),
                viewModel.detailModel?.author.orEmpty()
            )
        } ?: RadioPlayModel(
            viewModel.detailModel?.id.orEmpty(),
            viewModel.detailModel?.stream.orEmpty(),
            viewModel.detailModel?.title,
            viewModel.detailModel?.logoUrl,
            viewModel.detailModel?.id.orEmpty(),
            viewModel.detailModel?.author.orEmpty(),
        )).play(isSwitch, mAdapter.data.find { it.isPlaying })
    }

    /**
     * Does nothing on a null receiver. An empty playUrl is replaced by a fixed placeholder before
     * use. The progress row is hidden when no program is given or the program's state is "1".
     */
    private fun RadioPlayModel?.play(
        isSwitch: Boolean = false, radioProgramModel: RadioProgramModel?
    ) {
        this?.apply {
            if (playUrl.isNullOrEmpty()) {
                playUrl = "www.media.example"
            }
            showProgress(
                playUrl ?: "", radioProgramModel == null || radioProgramModel.state == "1"
            )
            // The player is touched only for a new station or a forced switch; otherwise only the
            // progress row changes, and current playback keeps running.
            if (viewModel.isNewRadio || isSwitch) {
                // Records play type 2, which radioList later reads to decide whether an unmatched
                // list may take over the player.
                MMKVTenantOwner.playType = 2
                isPlayedIn = true
                MusicPlayerManager.playMusicByInfo(
                    this
                )
                MusicPlayerManager.setRepeatMode(
                    200, true
                )
                // Stores the station id, the selected date and the program, which is null when the
                // plain station stream is played.
                PlayingInfoCache.getInstance().setPlayingInfo(
                    id_2, viewModel.dateForRadioList, radioProgramModel
                )
            }
        }
    }

    /**
     * With a date set, requests that date's programs. Without one, it clears the list, shows the
     * empty state and plays the station stream. The switch is forced only when the player holds a
     * different id; if the same station is already loaded, nothing restarts unless the station is
     * new.
     */
    private fun getRadioList() {
        if (viewModel.dateForRadioList != null) {
            viewModel.getRadioProgramList_2()
        } else {
            mAdapter.setList(emptyList())
            findMusicInfo(!(viewModel.detailModel?.id.orEmpty() == MusicPlayerManager.getNowPlayingSongId()))
            binding.apply {
                stateLayout.showEmpty()
            }
        }
    }

    /**
     * True when the string parses as yyyy-MM-dd and falls on the current day.
     */
    private fun String.isToday() = TimeUtils.isToday(this, TimeUtils.getSafeDateFormat("yyyy-MM-dd"))

    /**
     * 广播不需要显示进度条
     */
    private fun showProgress(url: String, isLiving: Boolean) {
        when {
            url.isEmpty() || isLiving -> {
                updateProgressLayout(-38f, true)
            }

            else -> {
                // split always yields at least one element, so the query is cut off and only the
                // path is tested. "a/b.M3U8?t=1" becomes "a/b.M3U8", which matches
                // case-insensitively and hides the bar, while "a/b.mp3?t=1" shows it.
                url.split("?").takeIf {
                    it.isNotEmpty()
                }?.let {
                    val playUrl = it.getOrElse(0) { url }
                    if (playUrl.endsWith(".m3u8", true)) {
                        updateProgressLayout(-38f, true)
                    } else {
                        updateProgressLayout(-16f, false)
                    }
                }
            }
        }
    }

    /**
     * h is the top margin of flDate in dp (-38 with the progress bar gone, -16 with it shown). The
     * layout keeps flDate below the bar's row either way: while the bar is gone its gone-margin (0)
     * stands in for h, and -16 only takes up the bar's bottom padding.
     */
    private fun updateProgressLayout(h: Float, isGone: Boolean) {
        // Hiding always fades out over 500 ms, then sets GONE and the margin at the end. Showing
        // runs only when the row is GONE: the row becomes visible and the margin is set at the
        // start of the fade-in. A show request while the row is visible changes nothing.
        when {
            isGone -> {
                ObjectAnimator.ofFloat(binding.llProgress, View.ALPHA, 1f, 0f).apply {
                    duration = 500
                }.also {
                    it.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(p0: Animator) {

                        }

                        override fun onAnimationEnd(p0: Animator) {
                            binding.llProgress.visibility = View.GONE
                            binding.flDate.apply {
                                (layoutParams as ViewGroup.MarginLayoutParams).also { params ->
                                    params.topMargin = h.dp2px().toInt()
                                    // Assigning layoutParams again makes the view lay out anew
                                    // with the changed margin.
                                    layoutParams = params
                                }
                            }
                        }

                        override fun onAnimationCancel(p0: Animator) {
                        }

                        override fun onAnimationRepeat(p0: Animator) {
                        }
                    })
                    it.start()
                }
            }

            binding.llProgress.visibility == View.GONE -> {
                ObjectAnimator.ofFloat(binding.llProgress, View.ALPHA, 0f, 1f).apply {
                    duration = 500
                }.also {
                    it.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(p0: Animator) {
                            binding.llProgress.visibility = View.VISIBLE
                            binding.flDate.apply {
                                (layoutParams as ViewGroup.MarginLayoutParams).also { params ->
                                    params.topMargin = h.dp2px().toInt()
                                    layoutParams = params
                                }
                            }
                        }

                        override fun onAnimationEnd(p0: Animator) {

                        }

                        override fun onAnimationCancel(p0: Animator) {
                        }

                        override fun onAnimationRepeat(p0: Animator) {
                        }
                    })
                    it.start()
                }
            }
        }
    }


    /**
     * Null is shown as not followed. The observer also calls this to roll the button back after a
     * failed follow or unfollow.
     */
    internal fun buildCollect(isCollected: Boolean?) {
        binding.apply {
            collect.run {
                isCollected?.also {
                    viewBuild(
                        it, if (it) {
                            R.string.txt_already_colleted
                        } else {
                            R.string.txt_collect
                        }.toText()
                    )
                } ?: run {
                    viewBuild(false, R.string.txt_collect.toText())
                }
            }
        }
    }

    /**
     * Only group-owned stations open a details page, using groupId; taps for other stations are
     * ignored.
     */
    private fun mediaClick() {
        viewModel.detailModel?.takeIf {
            it.isGroup()
        }?.apply {
            startDetails(
                "2", "24", groupId, context = this@RadioStationActivity
            )
        }
    }

    override fun onDestroy() {
        // Removes the progress listener by its key, so the player stops updating this page's seek
        // bar once the activity is destroyed.
        MusicPlayerManager.removeProgressListener(KEY_PLAY_PROGRESS_LISTENER_RADIO)
        super.onDestroy()
    }

    /**
     * Checks notification permission after a short timer that is bound to this activity's
     * lifecycle and runs only while the activity is resumed.
     */
    private fun needNotificationPermission() {
        //延时检查通知权限
        Interval(2, 1, TimeUnit.SECONDS).life(this@RadioStationActivity).onlyResumed(this)
            .finish { _ ->
                needRadioNotification(this@RadioStationActivity)
            }.start()
    }
}
