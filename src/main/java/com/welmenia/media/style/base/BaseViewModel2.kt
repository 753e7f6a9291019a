/*
 * A base ViewModel that runs flow-based requests and turns their results into UI state streams for
 * refresh, load-more, the state layout and one-off events. Subclasses call request, requestReal or
 * requestPage from a coroutine. Each sorts success or failure into these streams and then calls
 * the caller's callbacks. Paged requests share pageInfo: refresh resets it, and each successful
 * page advances it.
 */
package com.welmenia.media.style.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welmenia.media.exception.ApiException
import com.welmenia.media.model.BaseModel
import com.welmenia.media.model.BasePageModel
import com.welmenia.media.model.PageInfo
import com.welmenia.media.network.state.LoadMoreUiState
import com.welmenia.media.network.state.RefreshUiState
import com.welmenia.media.network.state.SingleUiState
import com.welmenia.media.network.state.StateUiState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

abstract class BaseViewModel2: ViewModel() {

    protected val pageInfo = PageInfo()
    private val _refreshStateFlow = MutableSharedFlow<RefreshUiState>()
    /**
     * The shared flows have no replay and no buffer, so a state emitted while nothing collects is
     * dropped, not kept for a later collector.
     */
    val refreshStateFlow:SharedFlow<RefreshUiState> = _refreshStateFlow

    private val _loadMoreStateFlow = MutableSharedFlow<LoadMoreUiState>()
    val loadMoreStateFlow:SharedFlow<LoadMoreUiState> = _loadMoreStateFlow

    private val _stateLayoutStateFlow = MutableSharedFlow<StateUiState>()
    val stateLayoutStateFlow:SharedFlow<StateUiState> = _stateLayoutStateFlow

    //单次的事件派发，
    private val _singleUiStateFlow = Channel<SingleUiState>()
    /**
     * The rendezvous channel holds each event until a collector takes it, and each event reaches
     * only one collector. Unlike the shared flows, it does not drop events sent while the UI is
     * away.
     */
    val singleUiStateFlow:Flow<SingleUiState> = _singleUiStateFlow.receiveAsFlow()

    open fun refresh(){
        // The paging state is reset before the load-more footer is cleared. The subclass's next
        // requestPage call then runs as a first page.
        pageInfo.reset()
        updateLoadMoreState(state = LoadMoreUiState.None)
    }

    open fun loadmore() {}


    /**
     * Each update launches its own coroutine and returns at once, so callers need not suspend. A
     * slow collector delays only that launched emit.
     */
    fun updateRefreshState(state: RefreshUiState){
        viewModelScope.launch {
            _refreshStateFlow.emit(state)
        }
    }

    fun updateLoadMoreState(state: LoadMoreUiState){
        viewModelScope.launch {
            _loadMoreStateFlow.emit(state)
        }
    }

    fun updateStateLayoutState(state: StateUiState){
        viewModelScope.launch {
            _stateLayoutStateFlow.emit(state)
        }
    }

    //发射一次性事件到 UI
    fun updateSingleUiState(state: SingleUiState){
        viewModelScope.launch {
            _singleUiStateFlow.send(state)
        }
    }

    override fun onCleared() {
        super.onCleared()
        pageInfo.reset()
    }

    //普通请求
    suspend fun <T> request(
        flow: ()-> Flow<BaseModel<T>>,
        onSuccess:(model:T)->Unit = {},
        onError:(e:Throwable)->Unit = {},
    ){
        flow()
            .catch { e->
                updateStateLayoutState(StateUiState.Error(e))
                onError(e)
            }
            .onCompletion {
                // This runs after catch has handled any failure, so refresh Complete is emitted on
                // success and on error alike.
                updateRefreshState(RefreshUiState.Complete)
            }
            .collectLatest { model->
                if(model.isSuccess()){
                    updateStateLayoutState(StateUiState.Success)
                    // The cast is unchecked, so a null data field reaches onSuccess as null.
                    onSuccess(model.data as T)
                }else{
                    updateStateLayoutState(StateUiState.Error(ApiException(model.msg)))
                    onError(ApiException(model.msg))
                }
            }
    }

    //请求已取出数据的流（generateDataFlow 等）
    suspend fun <T> requestReal(
        flow: () -> Flow<T>,
        successHandler: (model: T) -> Unit = {},
        errorHandler: (e: Throwable) -> Unit = {},
    ) {
        flow()
            .catch { e ->
                updateStateLayoutState(StateUiState.Error(e))
                errorHandler(e)
            }
            .onCompletion {
                updateRefreshState(RefreshUiState.Complete)
            }
            .collectLatest { model ->
                updateStateLayoutState(StateUiState.Success)
                successHandler(model)
            }
    }

    //分页请求
    suspend fun <T> requestPage(
        flow:()->Flow<BaseModel<BasePageModel<T>>>,
        onSuccess:(model:BasePageModel<T>?)->Unit = {},
        onError:(e:Throwable)->Unit = {},
    ){
        flow()
            .catch { e->
                if(pageInfo.isFirstPage()){
                    updateStateLayoutState(StateUiState.Error(e))
                }
                updateLoadMoreState(LoadMoreUiState.Error(e))
                onError(e)
            }
            .onCompletion {
                updateRefreshState(RefreshUiState.Complete)
            }
            .collectLatest {model->
                if(model.isSuccess()){
                    val dataList = model.data?.records
                    updateStateLayoutState(StateUiState.Success)

                    if(pageInfo.isFirstPage()){//如果为第一页数据, 且数据为空需要显示空布局
                        if(dataList == null || dataList.isEmpty()){
                            // Success was already emitted just above. An empty first page
                            // therefore emits Success and then Empty, and the collector ends on
                            // Empty.
                            updateStateLayoutState(StateUiState.Empty)
                        }
                    }
                    // onSuccess runs before nextPage, so it still sees pageInfo at the page just
                    // loaded.
                    onSuccess(model.data)

                    val currentPageNum = pageInfo.page

                    // For example, page 3 with pages 3 ends pagination, and page 2 with pages 3
                    // does not. Null data counts as 0 pages, so any page of zero or more ends
                    // pagination.
                    if(currentPageNum >= (model.data?.pages ?: 0)){
                        updateLoadMoreState(LoadMoreUiState.NotLoading(endOfPaginationReached = true))
                    }else{
                        updateLoadMoreState(LoadMoreUiState.NotLoading(endOfPaginationReached = false))
                    }
                    // The page only advances after a successful response. After a failure, the
                    // same page is requested again.
                    pageInfo.nextPage()
                }else{
                    if(pageInfo.isFirstPage()){
                        updateStateLayoutState(StateUiState.Error(ApiException(model.msg)))
                    }
                    updateLoadMoreState(LoadMoreUiState.Error(ApiException(model.msg)))
                    onError(ApiException(model.msg))
                }
            }
    }
}
