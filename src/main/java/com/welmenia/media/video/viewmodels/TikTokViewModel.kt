/*
 * Builds pages of short-video entries for a pager from the video currently shown. getPageData asks
 * the service for the entries around the current node component and picks up to two following
 * entries from the reply. videoDetailInfo hands each list of ids to a coroutine whose callback
 * receives VideoDetailModel items, and those items are published through pageLiveData. On an
 * initial load the current video forms the page and the following ones are appended to it; on
 * load-more the following entries alone form the page.
 */
package com.welmenia.media.video.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welmenia.media.extensions.toast
import com.welmenia.media.network.body.toJsonBody
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateBaseDataFlow
import com.welmenia.media.video.TikTokState
import com.welmenia.media.video.api.Api
import com.welmenia.media.video.model.PagerModel
import com.welmenia.media.video.model.TiktokComponentPageModel
import com.welmenia.media.video.model.VideoDetailModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class TikTokViewModel : BaseViewModel() {
    private val _pageLiveData = MutableLiveData<PagerModel>()
    val pageLiveData: LiveData<PagerModel> = _pageLiveData

    fun getPageData(
        state: TikTokState,
        curNodeComponentContentId: String?,
        curVideoId: String?
    ) {
        viewModelScope.launch {
            // Either id missing ends the call before any request, so pageLiveData keeps its
            // previous page.
            if (curNodeComponentContentId.isNullOrEmpty() || curVideoId.isNullOrEmpty()) return@launch
            val tikTokBeforeAndAfterFlow =
                Api.getService().getVideoBeforeAndAfterInfo(
                    mapOf("nodeComponentContentId" to curNodeComponentContentId).toJsonBody()
                )
                    .generateBaseDataFlow()
                    .catch {
                        // On failure the message is toasted, and the load-more indicator switched
                        // on in onStart is switched off again.
                        toast(it.message)
                        if (state == TikTokState.LOADMORE) showLoading(false)
                    }
                    .onStart { if (state == TikTokState.LOADMORE) showLoading(true) }

            // collectLatest cancels handling of an earlier emission if a newer one arrives.
            tikTokBeforeAndAfterFlow.collectLatest { tikTokModel ->
                val ids = mutableListOf<TiktokComponentPageModel>()
                // Holds entries appended to an initial page after the current video's page is
                // published.
                val idsAfter = mutableListOf<TiktokComponentPageModel>()
                if (tikTokModel.isSuccess()) {
                    val beforeAndAfter = tikTokModel.data
                    // INIT puts the current video in ids and both following entries in idsAfter.
                    // LOADMORE puts both following entries in ids, so the new page holds only
                    // them. Any other state leaves both lists empty.
                    when (state) {
                        TikTokState.INIT -> {
                            ids.addItem(curVideoId, curNodeComponentContentId)
                            idsAfter.addItem(
                                beforeAndAfter?.afterFirstJumpId,
                                beforeAndAfter?.afterFirstNodeComponentContentId
                            )
                            idsAfter.addItem(
                                beforeAndAfter?.afterSecondJumpId,
                                beforeAndAfter?.afterSecondNodeComponentContentId
                            )
                        }
                        TikTokState.LOADMORE -> {
                            ids.addItem(beforeAndAfter?.afterFirstJumpId, beforeAndAfter?.afterFirstNodeComponentContentId)
                            ids.addItem(beforeAndAfter?.afterSecondJumpId, beforeAndAfter?.afterSecondNodeComponentContentId)
                        }
                        else -> Unit
                    }
                    videoDetailInfo(ids) {
                        ids.clear()
                        val data = arrayListOf<VideoDetailModel>()
                        data.addAll(it)
                        // Replacing the value notifies observers, and the state inside PagerModel
                        // tells them whether this is a first page or a load-more page.
                        _pageLiveData.value = PagerModel(state, data)
                        if (state == TikTokState.LOADMORE) showLoading(false)
                    }
                    // Following videos are appended to the page that is already shown
                    if (idsAfter.isNotEmpty()) {
                        videoDetailInfo(idsAfter) {
                            idsAfter.clear()
                            // Adds to the list of the page already held without setting a new
                            // value, so this step by itself sends observers no update. If no page
                            // has been set yet, nothing is added.
                            _pageLiveData.value?.list?.addAll(it)
                        }
                    }
                }else{
                    // When the reply is not successful, the page falls back to the current video
                    // alone.
                    ids.addItem(curVideoId, curNodeComponentContentId)
                    videoDetailInfo(ids) {
                        ids.clear()
                        val data = arrayListOf<VideoDetailModel>()
                        data.addAll(it)
                        _pageLiveData.value = PagerModel(state, data)
                        if (state == TikTokState.LOADMORE) showLoading(false)
                    }
                }
            }
        }
    }

    private fun MutableList<TiktokComponentPageModel>.addItem(
        jumpId: String?,
        nodeComponentContentId: String?
    ) {
        // An entry needs both ids. For example, an empty afterSecondJumpId drops the second
        // following entry, and only one is added.
        if (jumpId.isNullOrEmpty() || nodeComponentContentId.isNullOrEmpty()) return
        add(TiktokComponentPageModel(jumpId, nodeComponentContentId))
    }

    private fun videoDetailInfo(
        ids: List<TiktokComponentPageModel>,
        action: (MutableList<VideoDetailModel>) -> Unit
    ) {
        // Each call starts its own coroutine, so the two lists requested for an initial load are
        // handled independently.
        viewModelScope.launch(block = TikTokViewModelVideoDetailInfoClosure(ids, action))
    }

}
