/*
 * Holds the state of an album screen: the album id, its detail merged with interaction status, and
 * a paged song list whose sort order toggles between 1 and 0. Set id before calling getAlbumDetail
 * or refresh, since both requests read it. Detail loading reports the LOAD_ONE loading state and
 * then a ResultStatus. Song loading builds a page request from currentPage, id and order and
 * launches it in viewModelScope.
 */
package com.welmenia.media.music.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welmenia.media.music.LoadingEnum
import com.welmenia.media.music.api.Api
import com.welmenia.media.music.model.AlbumBean
import com.welmenia.media.music.model.AlbumDetail
import com.welmenia.media.music.model.AlbumMusicModel
import com.welmenia.media.music.model.LoadingState
import com.welmenia.media.music.model.ResultStatus
import com.welmenia.media.style.api.DefaultViewModelInterface
import com.welmenia.media.style.api.defaultViewModel
import com.welmenia.media.style.base.BaseViewModel2
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.utils.PagedCreator
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart

class AlbumViewModel : BaseViewModel2(), DefaultViewModelInterface by defaultViewModel {

    //  需要展示的歌曲列表
    var albumList: List<AlbumMusicModel>? = null

    //  专辑id
    var id:String=""

    //  专辑详情
    var detailModel: AlbumDetail? = null

    // 歌曲排序方式
    var order = MutableLiveData(1)

    // 没有更多
    var noMoreData = MutableLiveData<Boolean>()

    /**
     * Toggles between 1 and 0; any value other than 1, including null, becomes 1.
     */
    fun changeOrder() {
        if (order.value != 1) {
            order.value = 1
        } else {
            order.value = 0
        }
    }

    //  当前页码
    var currentPage = 1

    // 刷新数据
    override fun refresh() {
        // Resets to the first page, so the song-list handlers treat this as a fresh load.
        currentPage = 1
        getAlbumMusicList()
    }

    // 加载更多
    override fun loadmore() {
        getAlbumMusicList()
    }

    //   获取专辑详情
    fun getAlbumDetail() {
        viewModelScope.launch {
            requestReal({
                // Combines the detail flow with the album's interaction status and copies the
                // status into the detail; a null detail stays null.
                Api.service.getAlbumDetail(id).generateDataFlow()
                    .combine(getInteractionStatus(id)) { detail, status ->
                        detail?.copy(interactiveModel = status)
                    }.onStart { updateSingleUiState(LoadingState(true, LoadingEnum.LOAD_ONE)) }

            }, {
                // The combined value, which can be null, replaces detailModel before the loading
                // flag is cleared.
                detailModel = it
                updateSingleUiState(LoadingState(false, LoadingEnum.LOAD_ONE))
                updateSingleUiState(ResultStatus(true))
            }, {
                // On failure the loading flag is cleared first, and then the error message, if
                // any, is reported.
                updateSingleUiState(LoadingState(false, LoadingEnum.LOAD_ONE))
                updateSingleUiState(ResultStatus(false, it?.message))
            })
        }
    }

    //  获取专辑内的音乐列表
    private fun getAlbumMusicList() {
        val request = PagedCreator()
        request.current(currentPage)
        // A null order falls back to 1, the same value the LiveData starts with.
        request.model(AlbumBean(id, order.value ?: 1))
        // Each page holds 10 songs.
        request.size(10)
        viewModelScope.launch(block = AlbumViewModelGetAlbumMusicListClosure(request, this))
    }
}
