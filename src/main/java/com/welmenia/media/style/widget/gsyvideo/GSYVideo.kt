/*
 * Builds preset GSYVideoOptionBuilder instances for several player styles and reads the
 * auto-background-play setting. Each factory creates a new builder, and four of them also create a
 * new thumbnail ImageView through the private thumb helper. Every factory sets the Referer header
 * from MMKVTenantOwner.getDomain() at call time and applies the caller's block last, so the block
 * can override any preset. The presets differ in touch control, looping, cache-while-playing, the
 * mobile-data tip, the fullscreen lock and the thumbnail scale type.
 */
package com.welmenia.media.style.widget.gsyvideo

import android.content.Context
import android.widget.ImageView
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.persistence.MMKVAppSettings
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.style.R
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder

// GSY播放器全局初始化帮助类
object GSYVideo {

    /**
     * 是否打开了自动后台播放
     */
    fun isAutoBackgroundPlay(): Boolean {
        // Reads MMKVAppSettings.isAutoBackgroundPlay on every call instead of keeping a copy here.
        return MMKVAppSettings.isAutoBackgroundPlay
    }

    /**
     * 无触摸操作的循环播放器：
     * 1.封面图使用CENTER_CROP
     * 2.关闭滑动调整
     * 3.不显示4G提醒，不需要全屏锁定
     */
    fun initEmptyVideoPlayerWithBuilder(context: Context, thumbImageUrl: String?, block: GSYVideoOptionBuilder.() -> Unit): GSYVideoOptionBuilder {
        val thumbImageView = thumb(context, thumbImageUrl, 1)
        // apply(block) runs after every preset, so a block that calls setLooping(false) wins over
        // the setLooping(true) below. The Referer map is built from the domain at this call, not
        // at playback.
        return GSYVideoOptionBuilder()
            .setThumbImageView(thumbImageView)
            .setIsTouchWiget(false)//是否可以滑动调整
            .setRotateViewAuto(false)//是否可以旋转屏幕
            .setLockLand(false)//是否需要锁定屏幕
            .setAutoFullWithSize(true)//全屏时自动选择是否需要旋转或其他
            .setShowFullAnimation(false)
            .setNeedShowWifiTip(false)//显示4G提醒
            .setNeedLockFull(false)//是否需要全屏锁定屏幕功能
            .setCacheWithPlay(true)
            .setLooping(true)
            .setMapHeadData(mapOf("Referer" to MMKVTenantOwner.getDomain()))//设置请求头
            .apply(block)
    }

    /**
     * 通用播放器：封面图使用CENTER_CROP，可滑动调整，不循环，边播边缓存
     */
    fun initCommonsVideoPlayerWithBuilder(context: Context, thumbImageUrl: String?, block: GSYVideoOptionBuilder.() -> Unit): GSYVideoOptionBuilder {
        val thumbImageView = thumb(context, thumbImageUrl, 1)
        return GSYVideoOptionBuilder()
            .setThumbImageView(thumbImageView)
            .setIsTouchWiget(true)//是否可以滑动调整
            .setRotateViewAuto(false)//是否可以旋转屏幕
            .setLockLand(false)//是否需要锁定屏幕
            .setLooping(false)
            .setAutoFullWithSize(true)//全屏时自动选择是否需要旋转或其他
            .setShowFullAnimation(false)
            .setNeedLockFull(true)//是否需要全屏锁定屏幕功能
            .setCacheWithPlay(true)
            .setNeedShowWifiTip(true)//显示4G提醒
            .setMapHeadData(mapOf("Referer" to MMKVTenantOwner.getDomain()))//设置请求头
            .apply(block)
    }

    /**
     * m3u8播放器：与通用播放器相同，但不使用边播边缓存
     */
    fun initM3U8VideoPlayerWithBuilder(context: Context, thumbImageUrl: String?, block: GSYVideoOptionBuilder.() -> Unit): GSYVideoOptionBuilder {
        // Nothing shares settings with initCommonsVideoPlayerWithBuilder, so a change to one chain
        // has to be copied to the other by hand.
        val thumbImageView = thumb(context, thumbImageUrl, 1)
        return GSYVideoOptionBuilder()
            .setThumbImageView(thumbImageView)
            .setIsTouchWiget(true)//是否可以滑动调整
            .setRotateViewAuto(false)//是否可以旋转屏幕
            .setLockLand(false)//是否需要锁定屏幕
            .setLooping(false)
            .setAutoFullWithSize(true)//全屏时自动选择是否需要旋转或其他
            .setShowFullAnimation(false)
            .setNeedLockFull(true)//是否需要全屏锁定屏幕功能
            .setCacheWithPlay(false)
            .setNeedShowWifiTip(true)//显示4G提醒
            .setMapHeadData(mapOf("Referer" to MMKVTenantOwner.getDomain()))//设置请求头
            .apply(block)
    }

    /**
     * 短视频播放器：
     * 1.封面图不指定显示模式
     * 2.关闭滑动调整
     * 3.循环播放，边播边缓存
     */
    fun initTikTokVideoPlayerWithBuilder(context: Context, thumbImageUrl: String?, block: GSYVideoOptionBuilder.() -> Unit): GSYVideoOptionBuilder {
        // No display mode is passed, so thumb leaves the ImageView's default scale type in place.
        val thumbImageView = thumb(context, thumbImageUrl)
        // Compared with initEmptyVideoPlayerWithBuilder, this preset turns on the fullscreen lock
        // and the mobile-data tip; the other flags match.
        return GSYVideoOptionBuilder()
            .setThumbImageView(thumbImageView)
            .setIsTouchWiget(false)//是否可以滑动调整
            .setRotateViewAuto(false)//是否可以旋转屏幕
            .setLockLand(false)//是否需要锁定屏幕
            .setLooping(true)
            .setAutoFullWithSize(true)//全屏时自动选择是否需要旋转或其他
            .setShowFullAnimation(false)//是否使用全屏动画效果
            .setNeedLockFull(true)//是否需要全屏锁定屏幕功能
            .setCacheWithPlay(true)//使用边播边缓存模式，如果不传递缓存目录，采用缺省缓存目录
            .setNeedShowWifiTip(true)//显示4G提醒
            .setMapHeadData(mapOf("Referer" to MMKVTenantOwner.getDomain()))//设置请求头
            .apply(block)
    }

    /**
     * Sets no thumbnail view, so no Context is needed. Cache-while-playing is false here, unlike
     * initTikTokVideoPlayerWithBuilder; the remaining flags match that method.
     */
    fun initTikTokVideoPlayerWithoutThumb(block: GSYVideoOptionBuilder.() -> Unit): GSYVideoOptionBuilder {
        return GSYVideoOptionBuilder()
            .setIsTouchWiget(false)//是否可以滑动调整
            .setRotateViewAuto(false)//是否可以旋转屏幕
            .setLockLand(false)//是否需要锁定屏幕
            .setLooping(true)
            .setAutoFullWithSize(true)//全屏时自动选择是否需要旋转或其他
            .setShowFullAnimation(false)//是否使用全屏动画效果
            .setNeedLockFull(true)//是否需要全屏锁定屏幕功能
            .setCacheWithPlay(false)//使用边播边缓存模式，如果不传递缓存目录，采用缺省缓存目录
            .setNeedShowWifiTip(true)//显示4G提醒
            .setMapHeadData(mapOf("Referer" to MMKVTenantOwner.getDomain()))//设置请求头
            .apply(block)
    }

    /**
     * 构造GSY封面
     *
     * @param context 上下文
     * @param coverUrl 封面URL
     * @param displayMode 图片显示模式：1为CENTER_CROP，2为FIT_CENTER
     */
    private fun thumb(context: Context, coverUrl: String?, displayMode: Int? = null): ImageView {
        // A new ImageView is created on each call, so each builder gets its own thumbnail view.
        return ImageView(context).apply {
            // Any displayMode other than 1 or 2, including the default null, matches no branch and
            // leaves scaleType unchanged.
            when (displayMode) {
                2 -> scaleType = ImageView.ScaleType.FIT_CENTER
                1 -> scaleType = ImageView.ScaleType.CENTER_CROP
            }
            // The same placeholder resource is passed for both resource arguments, and coverUrl is
            // forwarded unchanged even when null.
            loadImage(coverUrl, R.mipmap.pic_placeholder_4_3, R.mipmap.pic_placeholder_4_3)
        }
    }

}
