package com.welmenia.media.style.base.video

import androidx.annotation.LayoutRes

import com.welmenia.media.style.widget.gsyvideo.player.TelecastPlayer

/**
 * A lazily loaded page whose broadcast plays in the telecast player.
 */
abstract class BaseTelecastFullFragment(@LayoutRes contentLayoutId: Int) :
    BaseVideoFullFragment<TelecastPlayer>(contentLayoutId)
