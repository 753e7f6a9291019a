package com.welmenia.media.music.ui.activity

import com.welmenia.media.music.ui.adapter.RadioStationAdapter

/** 创建列表Adapter */
internal object RadioStationActivityMAdapterClosure2 : () -> RadioStationAdapter {
    /**
     * Returns a new RadioStationAdapter each time it is invoked.
     */
    override fun invoke() = RadioStationAdapter()
}
