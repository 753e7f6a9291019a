/*
 * Mirrors each emitted Boolean onto the next button, setting enabled and clickable together and
 * dimming its background to 37% opacity when false.
 */
package com.welmenia.media.center.ui.fragment

import com.welmenia.media.style.extensions.drawableBackground
import kotlinx.coroutines.flow.FlowCollector

/**
 * 更改下一步的按钮的状态
 */
class EditUserInfoFragmentNextBtnStatusClosure1x1(private val fragment: EditUserInfoFragment): FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.binding.btNext.isEnabled   = value
        fragment.binding.btNext.isClickable = value
        fragment.binding.btNext.drawableBackground(
            alpha = if (value) 1F else .37F
        )
    }


}
