/*
 * Loads a vertical video pager's pages for a column: it asks the column service which ids surround
 * the current video, then fetches each id's detail and interaction status and posts the merged
 * list through pageLiveData. INIT requests the previous, current and next ids, while LOADMORE
 * requests only the next one and shows a loading indicator for the duration.
 */
package com.welmenia.media.video.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welmenia.media.extensions.toast
import com.welmenia.media.style.api.DefaultApi
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateBaseDataFlow
import com.welmenia.media.video.TikTokState
import com.welmenia.media.video.api.Api
import com.welmenia.media.video.model.PagerModel
import com.welmenia.media.video.model.VideoDetailModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class TikTokColumnViewModel : BaseViewModel() {

    private val _pageLiveData = MutableLiveData<PagerModel>()
    val pageLiveData: LiveData<PagerModel> get() = _pageLiveData

    /**
     * Example: with pre "a", cur "b" and next "c", INIT gives ids ["a","b","c"] and LOADMORE gives
     * ["c"].
     */
    fun getPageData(state: TikTokState, curVideoId: String? = null) {
        viewModelScope.launch {
            val params = mapOf(
                "id" to (curVideoId ?: "")
            )
            Api.getService().getTikTokColumnInfo(params)
                .generateBaseDataFlow()
                .catch {
                    toast(it.message)
                    // Hides the indicator that onStart showed, so a failed LOADMORE does not leave
                    // it spinning.
                    if (state == TikTokState.LOADMORE) showLoading(false)
                }
                .onStart {
                    if (state == TikTokState.LOADMORE) showLoading(true)
                }
                .collectLatest {
                    val pageIds = mutableListOf<String>()
                    if (it.isSuccess()) {
                        val body = it.data
                        if (state == TikTokState.INIT) {
                            pageIds.addItem(body?.pre)
                            pageIds.addItem(body?.cur)
                        }
                        pageIds.addItem(body?.next)
                        // pageLiveData is set only from this callback, and it may receive an empty
                        // list if every id failed or none was returned.
                        videoDetailInfo(pageIds) { result ->
                            _pageLiveData.value =
                                PagerModel(state, ArrayList(result))
                            // On success, loading is hidden only after details finish.
                            if (state == TikTokState.LOADMORE) showLoading(false)
                        }
                    } else if (state == TikTokState.LOADMORE) {
                        showLoading(false)
                    }
                }
        }
    }
    /**
     * Null ids are dropped, so a column with no previous video yields a shorter list.
     */
    private fun MutableList<String>.addItem(jumpId: String?){
        jumpId?.let {
            add(it)
        }
    }

    /**
     * Awaits the calls one id at a time, so the results keep pageIds order. An id is kept only
     * when both calls succeed and its detail data is non-null.
     */
    private fun videoDetailInfo(pageIds: List<String>, action: (List<VideoDetailModel>) -> Unit) {
        viewModelScope.launch {
            val result = mutableListOf<VideoDetailModel>()
            pageIds.forEach {
                try {
                    var detailInfo = Api.getDetailVideoUrlAsync(it).await()
                    val interaction = DefaultApi.getInteractionStatusAsync(it).await()
                    val res = detailInfo.data?.copy(interactiveModel = interaction.data)
                    res?.apply {
                        result.add(this)
                    }
                } catch (e: Exception) {
                    // ids whose details fail to load are skipped
                }
            }
            // viewModelScope runs on the main dispatcher, so the callback may assign
            // LiveData.value directly.
            action(result)
        }
    }
}
