/*
 * Plays ad clips in its own layout on top of the base player. It resets the shared show type
 * before starting and disables drag seek, volume and brightness. The start button shows an icon
 * only when idle or failed, and the thumbnail cover is hidden once the surface is ready or
 * updated.
 */
package com.welmenia.media.style.widget.gsyvideo.player

import android.content.Context
import android.util.AttributeSet
import android.view.Surface
import android.view.View
import android.widget.ImageView
import com.welmenia.media.style.R
import com.shuyu.gsyvideoplayer.utils.GSYVideoType

class AdVideoPlayer : BaseVideoPlayer {

    constructor(context: Context) : super(context)
    constructor(context: Context, fullFlag: Boolean?) : super(context, fullFlag)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun startPlayLogic() {
        // The show type is static GSYVideoType state shared by all players, so it is reset before
        // each start.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT)
        super.startPlayLogic()
    }

    override fun startButtonLogic() {
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT)
        super.startButtonLogic()
    }

    override fun getLayoutId(): Int {
        return R.layout.player_video_ad
    }

    override fun touchSurfaceMoveFullLogic(absDeltaX: Float, absDeltaY: Float) {
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY)
        // Clearing the flags after the base picks a gesture means full-screen drags neither seek
        // nor change volume or brightness.
        mChangePosition = false
        mChangeVolume = false
        mBrightness = false
    }

    override fun updateStartImage() {
        val imageView = (mStartButton as? ImageView)
        // Any state other than normal or error passes 0, which leaves the button with no image,
        // for example while playing.
        when (mCurrentState) {
            CURRENT_STATE_NORMAL -> imageView?.setImageResource(R.mipmap.icon_video_play_white_40)
            CURRENT_STATE_ERROR -> imageView?.setImageResource(R.mipmap.icon_video_error_white)
            else -> imageView?.setImageResource(0)
        }
    }


    override fun onSurfaceUpdated(surface: Surface?) {
        super.onSurfaceUpdated(surface)
        if (mThumbImageViewLayout?.visibility == View.VISIBLE) {
            mThumbImageViewLayout?.visibility = View.INVISIBLE
        }
    }

    /**
     * TextureView renders rely on onSurfaceUpdated to hide the cover.
     */
    override fun onSurfaceAvailable(surface: Surface?) {
        super.onSurfaceAvailable(surface)
        //非 TextureView 渲染时，隐藏缓冲图
        if (GSYVideoType.getRenderType() != GSYVideoType.TEXTURE && mThumbImageViewLayout?.visibility == View.VISIBLE) {
            mThumbImageViewLayout?.visibility = View.INVISIBLE
        }
    }
}
