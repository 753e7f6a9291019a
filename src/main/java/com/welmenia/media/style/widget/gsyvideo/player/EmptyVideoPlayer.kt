/*
 * Gives a BaseVideoPlayer variant with its own layout that plays muted on the shared manager. It
 * sets the global display type to full before each start, switches off touch gestures for seeking,
 * volume and brightness, and shows a start icon only in the normal and error states. The thumbnail
 * is hidden directly once a surface is available or updated.
 */
package com.welmenia.media.style.widget.gsyvideo.player

import android.content.Context
import android.util.AttributeSet
import android.view.Surface
import android.view.View
import android.widget.ImageView
import com.welmenia.media.style.R
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.GSYVideoType

class EmptyVideoPlayer : BaseVideoPlayer {

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?) : super(context)
    constructor(context: Context?, fullFlag: Boolean?) : super(context, fullFlag)

    override fun getLayoutId(): Int {
        return R.layout.player_video_empty
    }

    override fun touchSurfaceMoveFullLogic(absDeltaX: Float, absDeltaY: Float) {
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY)
        // These flags are cleared after the base class sets them, so moving a finger across the
        // surface does not seek or change volume or brightness.
        mChangePosition = false
        mChangeVolume = false
        mBrightness = false
    }

    override fun updateStartImage() {
        val imageView = mStartButton as? ImageView
        // In states other than NORMAL or ERROR, resource 0 clears the icon.
        when (mCurrentState) {
            CURRENT_STATE_NORMAL -> imageView?.setImageResource(R.mipmap.icon_video_play_white_40)
            CURRENT_STATE_ERROR -> imageView?.setImageResource(R.mipmap.icon_video_error_white)
            else -> imageView?.setImageResource(0)
        }
    }

    override fun startPlayLogic() {
        // The display type is a global setting, so it also applies to every other player.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL)
        super.startPlayLogic()
    }

    override fun startButtonLogic() {
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL)
        super.startButtonLogic()
    }

    override fun onSurfaceAvailable(surface: Surface?) {
        super.onSurfaceAvailable(surface)
        // 非 TEXTURE 渲染时在此隐藏封面
        if (GSYVideoType.getRenderType() != GSYVideoType.TEXTURE) {
            // Visibility is set directly because setViewShowState ignores requests to hide the
            // thumbnail.
            if (mThumbImageViewLayout != null && mThumbImageViewLayout.visibility == View.VISIBLE) {
                mThumbImageViewLayout.visibility = View.INVISIBLE
            }
        }
    }

    override fun onSurfaceUpdated(surface: Surface?) {
        super.onSurfaceUpdated(surface)
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.visibility == View.VISIBLE) {
            mThumbImageViewLayout.visibility = View.INVISIBLE
        }
    }

    override fun startAfterPrepared() {
        super.startAfterPrepared()
        // This runs after the base class has applied the global flag, so this player is muted no
        // matter what that flag holds.
        GSYVideoManager.instance().setNeedMute(true)
    }
}
