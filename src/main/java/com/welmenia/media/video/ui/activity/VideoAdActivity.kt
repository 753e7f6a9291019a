/*
 * Plays an advertisement video full screen, with a back button and a throttled details button that
 * opens the jump target held in the public fields. onCreate reads the view binding only after
 * super.onCreate has set the layout. It starts playback only when mAdUrl is non-empty. The
 * player's options come from getGSYVideoOptionBuilder, which reads the same fields.
 */
package com.welmenia.media.video.ui.activity

import android.os.Bundle

import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.style.base.video.BaseVideoFullActivity
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.utils.tracker.annotations.PageWhitelist
import com.welmenia.media.style.widget.gsyvideo.GSYVideo
import com.welmenia.media.style.widget.gsyvideo.player.AdVideoPlayer
import com.welmenia.media.utils.PathUtils
import com.welmenia.media.video.R
import com.welmenia.media.video.databinding.VideoActivityVideoAdBinding
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder

@PageWhitelist
class VideoAdActivity :
  BaseVideoFullActivity<AdVideoPlayer>(R.layout.video_activity_video_ad) {

  /**
   * The binding is built on first access by reflectively calling bind on the content view's first
   * child, so accessing it before the layout is set throws IllegalStateException.
   */
  private val binding by lazy(LazyThreadSafetyMode.NONE, VideoAdViewBindingFactory(this))

  @JvmField
  var mAdUrl: String? = null
  @JvmField
  var mJumpUrl: String? = null
  @JvmField
  var mJumpId: String? = null
  @JvmField
  var mJumpType: String? = null
  @JvmField
  var mJumpTitle: String? = null
  @JvmField
  var mJumpContentType: String? = null
  @JvmField
  var batchCode: String? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    showStatusBarDarkCompat(binding.statusBar)

    binding.titleBar.setOnBackListener {
      onBackPressed()
    }

    binding.videoPlayer.apply {
      setPlayTag(mJumpId)
    }

    binding.tvDetail.throttleClick {
      startDetails(mJumpType, mJumpContentType, mJumpId, mJumpUrl, mJumpTitle)
    }

    // A null or empty URL leaves the player without options and nothing plays.
    if (!mAdUrl.isNullOrEmpty()) {
      initVideoPlayer()
    }
  }

  /**
   * The URL passes through PathUtils.absolutePath, and looping makes the ad repeat until the
   * activity closes.
   */
  override fun getGSYVideoOptionBuilder(): GSYVideoOptionBuilder {
    return GSYVideo.initCommonsVideoPlayerWithBuilder(this, null) {
      this.setUrl(PathUtils.absolutePath(mAdUrl))
      this.setPlayTag(mJumpId)
      this.setLooping(true)
    }
  }

  override fun getGSYVideoPlayer(): AdVideoPlayer = binding.videoPlayer

  private fun initVideoPlayer() {
    initVideoBuilderMode()
    binding.videoPlayer.startPlayLogic()
  }
}
