/*
 * Fetches one page of my-comment results through Api.service and feeds the outcome into the
 * wrapped MyCommentViewModel's state. The page requested comes from the given PagedCreator, while
 * the page counter, result LiveData and UI-state calls belong to the view model. The counter read
 * here must therefore match the page that the map asked for.
 */
package com.welmenia.media.center.viewmodels.viewmodel

import com.welmenia.media.center.api.Api
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.utils.PagedCreator

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion

//TODO 获取列表数据
internal class MyCommentViewModelGetMyCommentListClosure(
    private val map: PagedCreator,
    private val viewModel: MyCommentViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            generateDataFlow(Api.service.getMyCommentList(map))
                .catch {
                    // The error view is shown only when the first page fails; a failed load-more
                    // leaves already shown items in place.
                    if (currentPage == 1) {
                        showError()
                    }
                }
                .onCompletion {
                    showRefreshComplete()
                }
                .collectLatest {
                    // TODO 界面显示加载更多控件
                    showLoadMoreEnable { currentPage < it.pages }
                    if (currentPage == 1) {
                        //todo 首页 判断请求数据为空
                        if (it.records.isNullOrEmpty()) {
                            showEmpty()
                        } else {
                            _resultLiveData.postValue(it)
                        }
                    } else {
                        _resultLiveData.postValue(it)
                    }

                    // The counter advances only after a page arrives and stops at the last one, so
                    // with pages = 3 a load of page 3 leaves it at 3.
                    if (currentPage < it.pages) {
                        //todo 下一页 记录++
                        currentPage++
                    }
                }
        }
    }
}
