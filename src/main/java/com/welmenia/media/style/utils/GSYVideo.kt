/*
 * Prepares GSYVideoPlayer option builders for different playback screens. Each builder pairs a
 * cover ImageView, loaded through imageLoaderOf with the 4:3 placeholder, with a fixed set of
 * player flags and the video URL resolved by PathUtils.absolutePath. initGSYVideoWeiChat applies
 * its options directly to a SampleCoverVideo. The other two builders return the builder unbuilt,
 * so the caller must call build on its player. Two extension helpers hide the title bar and attach
 * a fullscreen action to a SampleCoverVideo.
 */
package com.welmenia.media.style.utils

import android.content.Context
import android.widget.ImageView
import androidx.core.view.isGone
import com.welmenia.media.extensions.emptyString
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.style.R
import com.welmenia.media.style.widget.gsyvideo.SampleCoverVideo
import com.welmenia.media.utils.PathUtils
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import kotlin.jvm.JvmStatic

object GSYVideo {

    /**
     * Builds straight onto the player, so playback is configured once this returns. It hides the
     * back button and title, enables clean mode and mute, and always loops. Touch gestures and the
     * WiFi tip are off, and caching while playing is on.
     */
    fun initGSYVideoWeiChat(
        context: Context,
        videoPlayer: SampleCoverVideo,
        originThumbUrl: String?,
        videoId: String?,
        videoUrl: String?,
        videoTitle: String? = null
    ) {
        videoPlayer.backButton.isGone = true
        videoPlayer.titleTextView.isGone = true
        videoPlayer.setCleanMode(true)
        videoPlayer.setMute(true)
        val imageView = thumb(context, originThumbUrl)
        val builder = GSYVideoOptionBuilder()
        // A null or empty video id or title is replaced by emptyString() before it reaches the
        // builder.
        builder.setThumbImageView(imageView)
            .setIsTouchWiget(false)
            .setRotateViewAuto(false)
            .setLockLand(false)
            .setAutoFullWithSize(true)
            .setShowFullAnimation(false) //设置全屏动画
            .setNeedShowWifiTip(false) //是否需要显示WIFI提示
            .setNeedLockFull(false) //是否需要锁屏动能
            .setCacheWithPlay(true) //是否边播边缓存
            .setLooping(true)
            .setPlayTag(if (videoId.isNullOrEmpty()) emptyString() else videoId)
            .setVideoTitle(if (videoTitle.isNullOrEmpty()) emptyString() else videoTitle)
            .setUrl(PathUtils.absolutePath(videoUrl))
        builder.build(videoPlayer)
    }

    @JvmStatic
    fun initGSYVideoOption(
        context: Context?,
        videoUrl: String?,
        originThumbUrl: String? = null,
        videoTitle: String? = null,
        videoId: String? = null,
        displayMode: Int? = null,
        isTouchWidget: Boolean = true,
        isLooping: Boolean = false
    ): GSYVideoOptionBuilder {
        // With displayMode 2 the cover is fitted whole (FIT_CENTER). Any other value, including
        // null, crops it to fill the view (CENTER_CROP).
        val imageView = thumb(context, originThumbUrl, displayMode)
        val builder = GSYVideoOptionBuilder()
        builder.setThumbImageView(imageView)
            .setIsTouchWiget(isTouchWidget)
            .setRotateViewAuto(false)
            .setLockLand(false)
            .setLooping(isLooping)
            .setAutoFullWithSize(true)
            .setShowFullAnimation(false) //设置全屏动画
            .setNeedLockFull(true) //是否需要锁屏动能
            .setCacheWithPlay(false) //是否边播边缓存
            .setNeedShowWifiTip(true) //是否需要显示WIFI提示
            .setVideoTitle(if (videoTitle.isNullOrEmpty()) emptyString() else videoTitle)
            .setPlayTag(if (videoId.isNullOrEmpty()) emptyString() else videoId)
            .setUrl(PathUtils.absolutePath(videoUrl))
        return builder
    }

    /**
     * Uses the same flags as initGSYVideoOption, but builds its own cover view instead of going
     * through thumb. No scale type is set on that cover, so it keeps ImageView's default.
     */
    @JvmStatic
    fun initGSYVideoTikTokOption(
        context: Context?,
        videoUrl: String?,
        originThumbUrl: String? = null,
        videoTitle: String? = null,
        videoId: String? = null,
        displayMode: Int? = null,
        isTouchWidget: Boolean = true,
        isLooping: Boolean = false
    ): GSYVideoOptionBuilder {
        val imageView = ImageView(context)
        imageLoaderOf().loadImage(
            imageView,
            PathUtils.absolutePath(originThumbUrl),
            R.mipmap.pic_placeholder_4_3,
            R.mipmap.pic_placeholder_4_3
        )
        val builder = GSYVideoOptionBuilder()
        builder.setThumbImageView(imageView)
            .setIsTouchWiget(isTouchWidget)
            .setRotateViewAuto(false)
            .setLockLand(false)
            .setLooping(isLooping)
            .setAutoFullWithSize(true)
            .setShowFullAnimation(false)
            .setNeedLockFull(true)
            .setCacheWithPlay(false)
            .setNeedShowWifiTip(true)
            .setVideoTitle(if (videoTitle.isNullOrEmpty()) emptyString() else videoTitle)
            .setPlayTag(if (videoId.isNullOrEmpty()) emptyString() else videoId)
            .setUrl(PathUtils.absolutePath(videoUrl))
        return builder
    }

    /**
     * Creates a new cover view on every call. The same placeholder mipmap serves as both the
     * loading image and the error image.
     */
    @JvmStatic
    private fun thumb(
        context: Context?,
        coverUrl: String?,
        displayMode: Int? = null
    ): ImageView {
        val imageView = ImageView(context)
        if (displayMode == 2) {
            imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        } else {
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        }
        imageLoaderOf().loadImage(
            imageView,
            PathUtils.absolutePath(coverUrl),
            R.mipmap.pic_placeholder_4_3,
            R.mipmap.pic_placeholder_4_3
        )
        return imageView
    }

    /**
     * Hides the same two views that initGSYVideoWeiChat hides before building.
     */
    fun SampleCoverVideo.hideTitleBar() {
        titleTextView.isGone = true
        backButton.isGone = true
    }

    /**
     * On each click that throttleClick passes through, the caller's block runs first and only then
     * does the player enter window fullscreen.
     */
    fun SampleCoverVideo.fullscreen(block: () -> Unit) {
        fullscreenButton.throttleClick {
            block()
            // context here is the clicked button's context
            startWindowFullscreen(context, true, true)
        }
    }

}
