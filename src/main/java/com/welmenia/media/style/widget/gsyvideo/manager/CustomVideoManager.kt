package com.welmenia.media.style.widget.gsyvideo.manager

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.shuyu.gsyvideoplayer.GSYVideoBaseManager
import com.shuyu.gsyvideoplayer.utils.CommonUtil

/**
 * One playing engine per play tag, so players with different tags (live, telecast, short video)
 * play side by side without stopping each other.
 */
class CustomVideoManager : GSYVideoBaseManager() {

    companion object {
        @JvmField
        val FULLSCREEN_ID = View.generateViewId()

        @JvmField
        val SMALL_ID = View.generateViewId()

        private val managers = HashMap<String?, CustomVideoManager>()

        @Synchronized
        fun instance(key: String?): CustomVideoManager = managers.getOrPut(key) { CustomVideoManager() }

        /** Leaves the fullscreen copy in the activity of context; false when none is shown. */
        fun backFromWindowFull(context: Context?, key: String?): Boolean {
            if (!isFullState(CommonUtil.scanForActivity(context))) return false
            instance(key).lastListener()?.onBackFullscreen()
            return true
        }

        fun releaseAllVideos(key: String?) {
            instance(key).listener()?.onCompletion()
            instance(key).releaseMediaPlayer()
        }

        fun isFullState(activity: Activity?): Boolean =
            activity?.findViewById<ViewGroup>(android.R.id.content)?.findViewById<View>(FULLSCREEN_ID) != null

        @Synchronized
        fun clearManager() {
            managers.values.forEach { it.releaseMediaPlayer() }
            managers.clear()
        }
    }
}
