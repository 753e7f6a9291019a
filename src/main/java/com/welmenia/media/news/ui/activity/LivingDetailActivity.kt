/*
 * Shows one live broadcast. The detail is requested through LiveDetailViewModel, and when it
 * arrives the pager, tabs, title bar, bottom actions and (if a stream exists) the player are built
 * from it. The loaded model is kept in mCurLiveModel, which the player builder and the playback
 * statistics callbacks read later, so those paths depend on the detail having arrived first. The
 * bottom bar handles collecting, sharing and commenting, and the collected state is written back
 * by a callback. Socket open and close events follow onResume and onPause, keyed by mJumpId.
 */
package com.welmenia.media.news.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toText
import com.welmenia.media.global.Configuration
import com.welmenia.media.news.CLOSE_SOCKET
import com.welmenia.media.news.OPEN_SOCKET
import com.welmenia.media.news.R
import com.welmenia.media.news.databinding.NewsActivityLiveBinding
import com.welmenia.media.news.model.LiveDetailModel
import com.welmenia.media.news.viewmodels.LiveDetailViewModel
import com.welmenia.media.style.api.DefaultApiRepository
import com.welmenia.media.style.base.video.BaseVideoFullActivity
import com.welmenia.media.style.extensions.isCommentTextColor
import com.welmenia.media.style.share.ShareModel
import com.welmenia.media.style.share.shareContent
import com.welmenia.media.style.share.shareTiktok
import com.welmenia.media.style.ui.popup.LivePopup
import com.welmenia.media.style.utils.IntegralManager
import com.welmenia.media.style.utils.annotations.DetailsWhitelist
import com.welmenia.media.style.utils.tracker.StatisticsHelper
import com.welmenia.media.style.utils.tracker.annotations.PageWhitelist
import com.welmenia.media.style.widget.gsyvideo.GSYVideo
import com.welmenia.media.style.widget.gsyvideo.player.LiveVideoPlayer
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.utils.PathUtils
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

@DetailsWhitelist
@PageWhitelist
class LivingDetailActivity : BaseVideoFullActivity<LiveVideoPlayer>(R.layout.news_activity_live) {

    /**
     * Set only by the detail observer. Reading it earlier, from the option builder or a player
     * callback, throws, because it is lateinit.
     */
    private lateinit var mCurLiveModel: LiveDetailModel

    @JvmField
    var batchCode: String?=null

    /**
     * Used as the detail request id, the player tag, the id for points, and the socket event
     * payload.
     */
    @JvmField
    var mJumpId: String? = null

    /**
     * The non-synchronized lazy assumes the binding is only touched from the main thread.
     */
    internal val binding: NewsActivityLiveBinding by lazy(
            LazyThreadSafetyMode.NONE,
            LivingDetailActivitySpecialInlinedViewBindingDefaultClosure(this)
    )

    internal val viewModel: LiveDetailViewModel by ViewModelLazy(
            LiveDetailViewModel::class,
            LivingDetailActivitySpecialInlinedViewModelsDefaultClosure2(this),
            LivingDetailActivitySpecialInlinedViewModelsDefaultClosure(this)
    )

    /**
     * Sent as the current state on each collect click and replaced by the collect callback with
     * the new state.
     */
    internal var isCollected = false

    /**
     * There are three tab titles; index 1 is the one the pager opens on.
     */
    internal val titles = arrayOf(
            toText(R.string.news_str_living_detail_room),
            toText(R.string.news_str_living_detail_chat_room),
            toText(R.string.news_str_living_detail_more_live)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showStatusBarDarkCompat(binding.statusBar)
        binding.ivBack.throttleClick { onBackPressed() }

        binding.videoPlayer.setPlayTag(mJumpId)

        //添加积分
        IntegralManager.addIntegralReadNews(this, mJumpId)


        // The detail request is registered as the refresh action, and the layout starts in the
        // loading state. Results come back through the three observers below.
        binding.stateLayout.onRefresh {
            viewModel.liveDetailInfo(mJumpId)
        }.showLoading()

        viewModel.errorLiveData.observe(this, Observer {
            binding.stateLayout.showError()
        })
        viewModel.emptyLiveData.observe(this, Observer {
            binding.stateLayout.showEmpty()
        })
        viewModel.liveDetailLiveData.observe(this, Observer {
            binding.stateLayout.showContent()
            // This is stored before initViews runs, because the player setup started there reads
            // mCurLiveModel.
            mCurLiveModel = it
            binding. viewPager2.adapter = LivingDetailActivityOnCreateClosure5x1(this,it)
            binding.viewPager2.registerOnPageChangeCallback(LivingDetailActivityOnCreateClosure5x2(this))
            binding.tabLayout.setViewPager(binding.viewPager2, titles)
            binding.tabLayout.setIndicatorColor(SkinTheme.colorPrimary())
            binding.tabLayout.setTextSelectColor(SkinTheme.colorPrimary())

            // Page 1 is the default. The tab chosen below can override it: liveStatus "1" gives
            // tab 0, while "2" or "3" keeps tab 1.
            binding.viewPager2.setCurrentItem(1, false)

            initViews(it)
            if(mCurLiveModel.liveStatus=="1"){
                //未开播
                binding.tabLayout.currentTab=0
                // The bottom bar is hidden only while the live has not started.
                binding.bottomRoot.visibility= View.GONE

            }else{
                binding.tabLayout.currentTab=1
            }
        })
    }

    private fun initViews(model: LiveDetailModel) {
        //初始化标题
        binding.topTitleView.text = model.title
        binding.topTitleView.requestFocus()

        //更多
        binding.ivMore.throttleClick {
            XPopup.Builder(this@LivingDetailActivity)
                    .atView(binding.ivMore)
                    .hasShadowBg(false)
                    .isDestroyOnDismiss(true)
                    .asCustom(LivePopup(this@LivingDetailActivity,model.id,model.title, LivingDetailActivityInitViewsClosure1x1(this@LivingDetailActivity, model)))
                    .show()
        }


        // Without a stream URL the player is never initialised, and the screen shows only the tabs
        // and the bottom bar.
        if (model.stream.isNullOrEmpty().not()) {
            initVideoPlay(model)
        }
        lifecycleScope.launch(block = LivingDetailActivityInitViewsClosure2(model, this@LivingDetailActivity))

        binding.inBottom.ivCollect.throttleClick {
            // The code 3 is the same value passed to shareContent and shareTiktok for this screen.
            DefaultApiRepository.getInstance().updateCollectStatus(
                    this@LivingDetailActivity,
                    model.id,
                    model.title,
                    3,
                    isCollected,
                    LivingDetailActivityInitViewsClosure3x1(this@LivingDetailActivity)
                   )
        }
        binding.inBottom.llShare.throttleClick {
           callShare(model)
        }

        // Commenting is enabled only when both the model flag and the global setting allow it. The
        // text colour reflects the result.
        val canComment = model.isComment && Configuration.getInstance().globalCanComment()
        binding.inBottom.comment.isCommentTextColor(canComment)
        binding.inBottom.comment.throttleClick(block = LivingDetailActivityInitViewsClosure5(canComment,this,model))
        // Each comment result reported by the view model awards comment points for mJumpId.
        viewModel.commentLiveData.observe(this, Observer {
            //添加积分
            IntegralManager.addIntegralComment(this@LivingDetailActivity, mJumpId)
        })

    }

    /**
     * This is internal so the popup's share closure can call it.
     */
    internal fun callShare(model: LiveDetailModel){
       val shareModel =  ShareModel(model.shareUrl,model.shareTitle,model.shareImageUrl,model.shareDescription)
        shareContent(this,model.id,3, shareModel)
    }

    override fun getGSYVideoOptionBuilder(): GSYVideoOptionBuilder {
        // The URL depends on liveStatus via getUrl. Controls hide after 5000 ms.
        return GSYVideo.initM3U8VideoPlayerWithBuilder(this, mCurLiveModel.coverImg) {
            setUrl(getUrl(mCurLiveModel))
            setVideoTitle(mCurLiveModel.title)
            setPlayTag(mJumpId)
            setDismissControlTime(5000)
        }
    }

    override fun getGSYVideoPlayer(): LiveVideoPlayer {
        return binding.videoPlayer
    }

    override fun isAutoBackgroundPlay(): Boolean {
        return GSYVideo.isAutoBackgroundPlay()
    }

    private fun initVideoPlay(model: LiveDetailModel) {
        initVideoBuilderMode()

        // The title bar is shown and hidden together with the player's own controls.
        binding.videoPlayer.setUiStatusChangeListener(object : LiveVideoPlayer.UiStatusChangeListener {
            override fun showWidget() {
                binding.topTitleView.visibility = View.VISIBLE
                binding.topTitleView.requestFocus()
            }

            override fun hideWidget() {
                binding.topTitleView.visibility = View.GONE
            }
        })

        // Only liveStatus "3" plays as playback. Other values are treated as live.
        binding.videoPlayer.isPlayback = model.liveStatus == "3"
        binding.videoPlayer.startPlayLogic()

        // The player's built-in share button uses shareTiktok, while the bottom bar uses
        // shareContent.
        binding.videoPlayer.setShareCallback {
            val shareModel =  ShareModel(model.shareUrl,model.shareTitle,model.shareImageUrl,model.shareDescription)
            shareTiktok(this,model.id,3, shareModel)
        }

    }

    override fun onPrepared() {
        super.onPrepared()
        // Statistics start when the stream is prepared, not when the page opens.
        StatisticsHelper.startLive(mCurLiveModel.id,mCurLiveModel.title)
    }

    override fun onClickStop(url: String?, vararg objects: Any?) {
        super.onClickStop(url, *objects)
        StatisticsHelper.stopLive(mCurLiveModel.id,mCurLiveModel.title)
    }

    override fun onCompletion() {
        super.onCompletion()
        // stopLive is sent here only when isClickStop is false, which pairs with the stop already
        // sent from onClickStop.
        if(!isClickStop){
            StatisticsHelper.stopLive(mCurLiveModel.id,mCurLiveModel.title)
        }
    }

    override fun onPause() {
        super.onPause()
        // The socket is closed while the page is not visible and reopened in onResume.
        LiveEventBus.get(CLOSE_SOCKET,String::class.java).post(mJumpId)
    }

    override fun onResume() {
        super.onResume()
        LiveEventBus.get(OPEN_SOCKET,String::class.java).post(mJumpId)
    }

    private fun getUrl(model: LiveDetailModel): String? {
        // For example, status "2" gives PathUtils.getSignUrl(stream), while "3" or any unknown
        // status uses stream unchanged.
        return when (model.liveStatus) {
            "1" -> {
                //未开始
                PathUtils.getSignUrl(model.stream)
            }
            "2" -> {
                //直播中
                PathUtils.getSignUrl(model.stream)
            }
            "3" -> {
                //直播结束
                model.stream
            }
            else -> {
                model.stream
            }
        }
    }
}
