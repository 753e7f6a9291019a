/*
 * Drives a paged course feed: refresh loads the static layout for jumpId, and loadMore pulls
 * further pages, from the static paged API while currentPage is 5 or less and from the dynamic
 * paged API beyond that. currentPage is the state these paths share; refresh resets it to 2 and
 * each delivered dynamic page advances it. Both paged loads do nothing while pageComponent is
 * null, and results reach observers through resultLiveData.
 */
package com.welmenia.media.news.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.chad.library.adapter4.loadState.LoadState
import com.welmenia.media.extensions.toast
import com.welmenia.media.news.api.Api
import com.welmenia.media.news.model.BasePageDataList
import com.welmenia.media.news.utils.combinePageContentStatistics
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.style.model.ComponentStyleModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class CourseViewModel : BaseViewModel() {

    var jumpId: String? = null

    /**
     * Values 2 through 5 are requested from the static paged API, and 6 and above from the dynamic
     * one.
     */
    internal var currentPage = 2 // 首页静态页占用第一页

    internal val _resultLiveData = MutableLiveData<BasePageDataList>()
    /**
     * Read-only view for observers, while this class and code in the same module post through
     * _resultLiveData.
     */
    var resultLiveData: LiveData<BasePageDataList> = _resultLiveData

    /**
     * Supplies the component code and node ids for paged requests; while it is null, loadMore
     * launches a coroutine that does nothing.
     */
    internal var pageComponent: ComponentStyleModel? = null

    override fun refresh() {
        showLoadState(CourseViewModelRefreshLoadState)
        getStaticLayout()
        // The reset runs right after the fetch is launched, so the next loadMore requests page 2
        // again.
        currentPage = 2
    }

    override fun loadMore() {
        // For example, currentPage 5 still uses getStaticLayoutPaged, while 6 switches to
        // getDynamicLayoutPaged.
        if (currentPage > 5) {
            getDynamicLayoutPaged()
        } else {
            getStaticLayoutPaged()
        }
    }

    /**
     * 获取页面静态子布局
     */
    private fun getStaticLayout() {
        viewModelScope.launch {
            // A missing or empty jumpId shows the empty state without sending any request.
            if (jumpId.isNullOrEmpty()) {
                showEmpty()
            } else {
                Api.getStaticLayout(jumpId!!)
                    .generateDataFlow()
                    .let { CourseViewModelGetStaticLayoutInvokeSuspendInlinedMapClosure1x1(it) }
                    .catch {
                        showError()
                        showLoadState { LoadState.Error(it) }
                    }
                    .flatMapMerge(transform = CourseViewModelGetStaticLayoutClosure1x3())
                    .onCompletion(CourseViewModelGetStaticLayoutClosure1x4(this@CourseViewModel))
                    .collectLatest(CourseViewModelGetStaticLayoutClosure1x5(this@CourseViewModel))
            }
        }
    }

    /**
     * 分页获取静态布局内容
     */
    private fun getStaticLayoutPaged() {
        viewModelScope.launch {
            pageComponent?.let {
                val dataFlow = Api.getStaticLayoutPaged(
                    it.componentCode,
                    it.nodeId ?: "",
                    it.nodeComponentId ?: "",
                    currentPage
                ).generateDataFlow()
                    .catch(CourseViewModelStaticLayoutErrorHandler(this@CourseViewModel)::invoke)
                dataFlow.combinePageContentStatistics()
                    .collectLatest(CourseViewModelStaticLayoutPageHandler(this@CourseViewModel)::invoke)
            }
        }
    }

    /**
     * 分页获取动态布局内容
     */
    private fun getDynamicLayoutPaged() {
        viewModelScope.launch {
            pageComponent?.let {
                val dataFlow = Api.getDynamicLayoutPaged(it, currentPage)
                    .generateDataFlow()
                    .catch { e ->
                        toast(e.message)
                        showLoadState { LoadState.Error(e) }
                    }
                dataFlow.combinePageContentStatistics().collectLatest { model ->
                    _resultLiveData.value = BasePageDataList(currentPage, model.dataList ?: emptyList())
                    // totalPage arrives as a string; if it is missing or not a number, the total
                    // counts as 1 and the page is treated as the last. For example, currentPage 7
                    // with totalPage "7" gives hasNoMore true.
                    val hasNoMore = currentPage >= (model.totalPage?.toIntOrNull() ?: 1)
                    if (hasNoMore) {
                        // 最后一页时标记末尾条目
                        model.dataList?.lastOrNull()?.lastItem = true
                    }
                    // Passes hasNoMore so the load state records whether the end of the list was
                    // reached.
                    showLoadState { LoadState.NotLoading(hasNoMore) }
                    // The page number advances only after a page is delivered, so a failed request
                    // retries the same page on the next loadMore.
                    currentPage++
                }
            }
        }
    }

}
