/*
 * Sets up the first selection on a channel's lookback screen. It picks a day for the left list,
 * then a program of that day for the right list. It scrolls both lists to those picks and then
 * plays the chosen program. The picking runs on Dispatchers.Default, and each adapter update runs
 * back in the caller's context.
 */
package com.welmenia.media.news.ui.fragment.channel

import com.blankj.utilcode.util.TimeUtils
import com.welmenia.media.extensions.runOnUIThread
import com.welmenia.media.news.model.LookBackModel
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ChannelProgramFragmentLazyInitClosure7x1(
    private val fragment: ChannelProgramFragment,
    private val data: List<LookBackModel>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // 默认加载今天的数据
        val leftList = withContext(Dispatchers.Default) {
            // Every day whose yyyy-MM-dd date is today gets isChoose set, and when no day matches,
            // only index 0 does. apply changes the models in place, so data and leftList hold the
            // same objects.
            if (data.any { TimeUtils.isToday(it.date, SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())) }) {
                data.map {
                    it.apply {
                        isChoose = TimeUtils.isToday(it.date, SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()))
                    }
                }
            } else {
                data.mapIndexed { index, lookBackModel ->
                    lookBackModel.apply {
                        isChoose = index == 0
                    }
                }
            }
        }
        fragment.mLeftAdapter.setList(leftList)
        val rightList = withContext(Dispatchers.Default) {
            val model = leftList.firstOrNull { it.isChoose }
            val list = model?.list ?: emptyList()
            // A missing or non-numeric state counts as 2, so only state 1 leads to choosing by
            // state. Otherwise the first program is chosen, and a day with no list gives an empty
            // right list.
            if (list.any { (it.state?.toIntOrNull() ?: 2) == 1 }) {
                list.map {
                    it.apply { isChoose = it.state == "1" } //默认选中播放
                }
            } else {
                list.mapIndexed { index, lookBackItemModel ->
                    lookBackItemModel.apply {
                        isChoose = index == 0
                    }
                }
            }
        }

        fragment.mRightAdapter.setList(rightList)

        // indexOfFirst returns -1 when nothing is chosen, and the posted scrolls skip that case.
        val pos1 = leftList.indexOfFirst { it.isChoose }
        val pos2 = rightList.indexOfFirst { it.isChoose }
        fragment.binding.recycleViewTvLeft.post {
            if (pos1 >= 0) fragment.binding.recycleViewTvLeft.smoothScrollToPosition(pos1)
        }
        fragment.binding.recycleViewTvRight.post {
            if (pos2 >= 0) fragment.binding.recycleViewTvRight.smoothScrollToPosition(pos2)
        }
        // getOrNull returns null for a pos2 of -1, so nothing plays when no program is chosen.
        runOnUIThread(500) {
            rightList.getOrNull(pos2)?.let { model ->
                with(fragment) { model.player() }
            }
        }
    }
}
