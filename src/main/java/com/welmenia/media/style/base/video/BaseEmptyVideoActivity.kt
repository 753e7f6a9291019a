package com.welmenia.media.style.base.video

import androidx.annotation.LayoutRes

import com.welmenia.media.style.widget.gsyvideo.player.EmptyVideoPlayer

/**
 * A detail screen whose video plays in the bare inline player.
 */
abstract class BaseEmptyVideoActivity(@LayoutRes contentLayoutId: Int) :
    BaseVideoFullActivity<EmptyVideoPlayer>(contentLayoutId)
