/*
 * Fills the right list from one day's programs, scrolls it to the top and plays the first program
 * through the fragment's player extension.
 */
package com.welmenia.media.news.ui.fragment.channel

import com.welmenia.media.extensions.runOnUIThread
import com.welmenia.media.news.model.LookBackModel

internal class ChannelProgramFragmentLazyInitClosure8x2(
    private val item: LookBackModel?,
    private val fragment: ChannelProgramFragment,
) : Function0<Unit> {
    override fun invoke() {
        val curItem = item?.list?.getOrNull(0)
        fragment.mRightAdapter.setList(
            if (curItem?.state != "3") {
                item?.list?.mapIndexed { index, lookBackItemModel ->
                    lookBackItemModel.apply {
                        isChoose = index == 0
                    }

                }
            } else {
                // This branch is reached only when curItem is non-null, so item cannot be null
                // here.
                item!!.list
            }
        )
        fragment.binding.recycleViewTvRight.post {
            fragment.binding.recycleViewTvRight.smoothScrollToPosition(0)
        }
        runOnUIThread(500) {
            curItem?.let { model ->
                with(fragment) { model.player() }
            }
        }
    }
}
