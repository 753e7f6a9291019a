/*
 * Auto-plays a video in a RecyclerView once scrolling stops. onScrolled records how many children
 * are visible, and an idle scroll state runs playVideo. playVideo scans those children for the
 * view with playId and picks the first player that is fully visible. If that player has not been
 * started, it posts a PlayRunnable after 400 ms. The runnable starts playback only if the player's
 * centre lies in a band around the screen middle (or isFirstPlay is set), and sends non-Wi-Fi
 * starts through SamplePlayerCache flags and a confirm dialog. When no fully visible player is
 * found, all videos are released.
 */
package com.welmenia.media.style.widget.gsyvideo.helper

import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.welmenia.media.basiclib.R
import com.welmenia.media.extensions.toText
import com.welmenia.media.extensions.toast
import com.welmenia.media.style.ui.dialog.DialogManager
import com.welmenia.media.utils.cache.SamplePlayerCache
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.shuyu.gsyvideoplayer.utils.NetworkUtils
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView

/**
 * RecycleView 滑动监听播放视频
 */
class ScrollCalculatorHelper(private val playId: Int) {

    /**
     * 视频可见数量
     */
    private var visibleCount: Int = 0

    /**
     * 播放范围
     */
    private val rangeTop: Int = ScreenUtils.getAppScreenHeight() / 2 - SizeUtils.dp2px(180f)
    /**
     * Together with rangeTop this forms a band 180dp above and below the screen's vertical centre;
     * e.g. a 2000 px screen at density 3 gives 460 to 1540 px, and PlayRunnable checks the
     * player's centre against it.
     */
    private val rangeBottom: Int = ScreenUtils.getAppScreenHeight() / 2 + SizeUtils.dp2px(180f)

    /**
     * 避免重复操作的handler
     */
    private val playHandler = Handler()
    /**
     * Holds the pending delayed start so that a later idle event can cancel it before it runs.
     */
    private var runnable: PlayRunnable? = null

    /**
     * Set only when the chosen player is child 0 in the normal or error state, and never cleared
     * here, so from then on every PlayRunnable skips the band check.
     */
    private var isFirstPlay = false

    fun onScrollStateChanged(view: RecyclerView?, scrollState: Int) {
        if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            playVideo(view)
        }
    }

    /**
     * Must be fed from the scroll listener so that playVideo knows how many children to inspect.
     */
    fun onScrolled(visibleItemCount: Int) {
        visibleCount = visibleItemCount
    }

    private fun playVideo(view: RecyclerView?) {
        if (view == null) return
        var gsyBaseVideoPlayer: GSYBaseVideoPlayer? = null
        var isNeedStart = false
        val layoutManager = view.layoutManager
        // Before any onScrolled call the count is 0, so the first two children are checked by
        // default.
        if (visibleCount == 0) visibleCount = 2
        val count = visibleCount
        for (i in 0 until count) {
            if (layoutManager?.getChildAt(i) == null) continue

            // Children without a view of playId are skipped; a found view that is not a
            // GSYBaseVideoPlayer leaves player null and an empty rect, so it is skipped below.
            val findViewById = layoutManager?.getChildAt(i)?.findViewById<View>(playId) ?: continue
            val player = findViewById as? GSYBaseVideoPlayer
            val rect = Rect()
            player?.getLocalVisibleRect(rect)
            val height = player?.height


            //播放器必须完整可见
            if (rect.top != 0 || rect.bottom != 0) {
                if (rect.top == 0 && rect.bottom == height) {
                    isNeedStart = true
                } else {
                    continue
                }
            } else {
                continue
            }
            gsyBaseVideoPlayer = player
            //如果已经是播放过，就不进行播放了
            if (player!!.currentPlayer.currentState != GSYVideoView.CURRENT_STATE_NORMAL &&
                player.currentPlayer.currentState != GSYVideoView.CURRENT_STATE_ERROR
            ) {
                isNeedStart = false
            } else if (i == 0) {
                isFirstPlay = true
            }
            //满足范围的第一个则跳出
            break
        }

        //没有可播放的视频时释放所有视频
        if (gsyBaseVideoPlayer == null) {
            // Releases every player through the shared GSYVideoManager when no child qualified.
            GSYVideoManager.releaseAllVideos()
        }

        if (gsyBaseVideoPlayer != null && isNeedStart) {
            // Any pending start is cancelled; when it was for this same player the method returns
            // without posting a new one.
            if (runnable != null) {
                val videoPlayer = runnable!!.videoPlayer
                playHandler.removeCallbacks(runnable!!)
                runnable = null
                if (videoPlayer === gsyBaseVideoPlayer) {
                    return
                }
            }
            runnable = PlayRunnable(gsyBaseVideoPlayer)
            // The 400 ms delay lets quick successive idle events replace each other before
            // playback begins.
            playHandler.postDelayed(runnable!!, 400)
        }
    }

    private fun startPlayLogic(videoPlayer: GSYBaseVideoPlayer, context: Context) {
        // On Wi-Fi playback starts at once; otherwise showWifiDialog applies the cellular rules.
        if (CommonUtil.isWifiConnected(context)) {
            videoPlayer.startPlayLogic()
        } else {
            showWifiDialog(videoPlayer, context)
        }
    }

    private fun showWifiDialog(videoPlayer: GSYBaseVideoPlayer, context: Context) {
        // The order matters: no network shows a toast, stored playWithoutWifi consent starts at
        // once, autoPlay false returns silently, and only then is the user asked.
        if (!NetworkUtils.isAvailable(context)) {
            toast(toText(R.string.no_net))
            return
        }
        if (SamplePlayerCache.getInstance().playWithoutWifi) {
            videoPlayer.startPlayLogic()
            return
        }
        if (!SamplePlayerCache.getInstance().autoPlay) {
            return
        }
        DialogManager.showMessageDialog(
            context,
            toText(R.string.tips_not_wifi),
            toText(R.string.tips_not_wifi_confirm),
            toText(R.string.tips_not_wifi_cancel),
            {
                // Confirming stores both flags, so later non-Wi-Fi starts play without the dialog.
                SamplePlayerCache.getInstance().playWithoutWifi = true
                SamplePlayerCache.getInstance().autoPlay = true
                videoPlayer.startPlayLogic()
            },
            {
                // Cancelling clears both flags, so later non-Wi-Fi starts stop at the autoPlay
                // check without asking.
                SamplePlayerCache.getInstance().playWithoutWifi = false
                SamplePlayerCache.getInstance().autoPlay = false
                videoPlayer.onVideoPause()
            }
        )
    }

    private inner class PlayRunnable(var videoPlayer: GSYBaseVideoPlayer?) : Runnable {
        override fun run() {
            if (videoPlayer != null) {
                val location = IntArray(2)
                videoPlayer!!.getLocationOnScreen(location)
                val center = location[1] + videoPlayer!!.height / 2
                // Skips playback when the centre falls outside the band unless isFirstPlay is set;
                // e.g. a centre at 1600 with rangeBottom 1540 returns without starting.
                if ((center > rangeBottom || rangeTop > center) && !isFirstPlay) {
                    return
                }
                startPlayLogic(videoPlayer!!, videoPlayer!!.context)
            }
        }
    }
}
