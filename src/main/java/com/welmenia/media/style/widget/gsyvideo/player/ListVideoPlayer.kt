package com.welmenia.media.style.widget.gsyvideo.player

import android.content.Context
import android.util.AttributeSet

import com.welmenia.media.style.R

/**
 * The head player's controls in the layout of a list of videos.
 */
class ListVideoPlayer : HeadVideoPlayer {
    constructor(context: Context) : super(context)

    constructor(context: Context, fullFlag: Boolean?) : super(context, fullFlag)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun getLayoutId(): Int = R.layout.player_video_list
}
