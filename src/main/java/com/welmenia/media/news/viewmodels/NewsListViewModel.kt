/*
 * Drives a paged news column from a jump id. `refresh` resets `currentPage` and loads the static
 * layout for `mJumpId`, combined with statistics for `applyHandleStatus`; closure objects handle
 * the errors, completion and results of that flow. `handleFirstDataCombine` picks out the paged
 * and layer components, keeps the paged one in `pagedLiveData`, marks its first and last items,
 * and publishes snapshot ids and a `ColumnTypeModel`. `loadMore` reads that stored component and,
 * by its `componentCode`, launches social, apply, static or dynamic paging in `viewModelScope`.
 * Every LiveData here is written with `.value`, so these methods must run on the main thread.
 */
package com.welmenia.media.news.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welmenia.media.news.api.Api
import com.welmenia.media.news.model.ColumnTypeModel
import com.welmenia.media.news.ui.hasLayerComponent
import com.welmenia.media.news.ui.hasPagedComponent
import com.welmenia.media.news.ui.layoutType
import com.welmenia.media.news.utils.combineStatistics
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.style.model.ComponentStyleModel
import com.welmenia.media.utils.NetworkTools
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion

class NewsListViewModel : BaseViewModel() {
    /**
     * Holds the paged component found by `handleFirstDataCombine`; while it is null, both
     * `loadMore` and `getApplyDataByType` do nothing, so paging needs a first load that found a
     * paged component.
     */
    private val pagedLiveData = MutableLiveData<ComponentStyleModel>()
    private val _typeLiveData = MutableLiveData<ColumnTypeModel>()
    val typeLiveData: LiveData<ColumnTypeModel> = _typeLiveData
    internal var allComponentList: List<ComponentStyleModel>? = null
    internal val _firstListLiveData = MutableLiveData<List<ComponentStyleModel>>()
    val firstListLiveData: LiveData<List<ComponentStyleModel>> = _firstListLiveData
    internal val _pagedListLiveData = MutableLiveData<List<ComponentStyleModel>>()
    val pagedListLiveData: LiveData<List<ComponentStyleModel>> = _pagedListLiveData
    private val _layerLiveData = MutableLiveData<ComponentStyleModel>()
    val layerLiveData: LiveData<ComponentStyleModel> = _layerLiveData
    internal val snapshotLiveData = MutableLiveData<List<String>>()
    internal val _applyTabLiveData = MutableLiveData<List<ComponentStyleModel>>()
    val applyTabLiveData: LiveData<List<ComponentStyleModel>> = _applyTabLiveData
    var mJumpId: String? = null
    var mJumpContentType: String? = null

    /**
     * Refresh resets this to 2; `loadMore` pages statically while it is at most 5 and dynamically
     * above that.
     */
    internal var currentPage = 2

    /**
     * 下拉刷新的方法:刷新使用的是静态接口，页码设置为2，将原先刷新的分页的页码修复为默认状态。
     */
    override fun refresh() {
        showLoadState(NewsListViewModelRefreshClosure)
        currentPage = 2
        getStaticLayout()
    }

    /**
     * 上拉加载的方法:直到静态接口数据全部加载完毕后转为动态接口数据加载。
     */
    override fun loadMore() {
        //获取监听器加载的ComponentStyleModel的值，判断监听的是不是贞贞報料页
        pagedLiveData.value?.let {
            when (it.componentCode) {
                "component_social_contact" -> {
                    getSocialPageData(it)
                }
                "component_consult_governance" -> {
                    getApplyDataPaged(it, applyHandleStatus)
                }
                else -> {
                    // With the counter at 5 the static layout is paged; at 6 the dynamic data
                    // interface is used.
                    if (currentPage > 5) {
                        getDynamicLayoutPaged(it)
                    } else {
                        getStaticLayoutPaged(it)
                    }
                }
            }
        }
    }

    /**
     *@actions--------框架核心：直接请求静态UI接口和动态数据接口数据，静态UI赋值给动态数据的相应数据组件--------
     */
    private fun getStaticLayout() {
        viewModelScope.launch {
            if (NetworkTools.isAvailableAsync()) {
                val id = mJumpId
                // A null or empty id sends no request; the refresh-complete call still runs so the
                // pull-to-refresh indicator can finish.
                if (id.isNullOrEmpty()) {
                    showEmpty()
                    //没有数据，为了刷新收尾工作
                    showRefreshComplete()

                } else {

                    // `applyHandleStatus` is read once, when the flow is built, so a later change
                    // to it does not affect this collection.
                    val dataFlow = generateDataFlow(Api.getStaticLayout(id)).combineStatistics(applyHandleStatus)

                    dataFlow.catch(NewsListViewModelGetStaticLayoutClosure1x1(this@NewsListViewModel))
                        .onCompletion(NewsListViewModelGetStaticLayoutClosure1x2(this@NewsListViewModel))
                        .collectLatest(NewsListViewModelGetStaticLayoutClosure1x3(this@NewsListViewModel))
                }
            } else {
                // Without a network nothing is requested, though `currentPage` has already been
                // reset to 2.
                showDisNetwork()
            }
        }
    }

    /**
     *@actions--------框架核心：合并处理第一次字段单并赋值--------
     */
    internal suspend fun handleFirstDataCombine(
        it: List<ComponentStyleModel>,
        postValue: (List<ComponentStyleModel>) -> Unit
    ) {
        val pagedComponent: ComponentStyleModel? = it.hasPagedComponent()
        val layerComponent = it.hasLayerComponent()
        // Assigned even when no layer component exists, so a null here clears the previous layer.
        _layerLiveData.value = layerComponent

        if (pagedComponent != null) {
            val totalPageStr = pagedComponent.propValue.totalPage
            // A null or empty value gives 1, a non-numeric one such as "abc" also gives 1, and "3"
            // gives 3.
            var totalPage = if (totalPageStr.isNullOrEmpty()) {
                1
            } else {
                totalPageStr.toIntOrNull() ?: 1
            }
            showLoadState(NewsListViewModelHandleFirstDataCombineClosure2(totalPage))
            pagedLiveData.value = pagedComponent
            // A single page marks both first and last items; with more pages only the first is
            // marked, because later pages continue the list.
            if (totalPage <= 1) {
                pagedComponent.propValue.dataList?.firstOrNull()?.firstItem = true
                pagedComponent.propValue.dataList?.lastOrNull()?.lastItem = true
            } else {
                pagedComponent.propValue.dataList?.firstOrNull()?.firstItem = true
            }
            // Items without a `jumpId` are dropped; a null `dataList` yields an empty list.
            val snapshotList = pagedComponent.propValue.dataList?.map {
                it.jumpId
            }?.filterNotNull() ?: emptyList()
            snapshotLiveData.value = snapshotList
        } else {
            showLoadState(NewsListViewModelHandleFirstDataCombineClosure4)
        }

        // The split runs on the Default dispatcher, off the main thread; the LiveData writes after
        // it assume the coroutine has returned to the main thread.
        val arrayList = withContext(
            Dispatchers.Default,
            NewsListViewModelHandleFirstDataCombineSplitDataClosure(it)
        )

        // `indexOfFirst` returns -1 when no video or carousel item exists, and that -1 is passed
        // into `ColumnTypeModel` as-is.
        val videoIndex = arrayList.indexOfFirst {
            it.itemViewType == "component_video_1" || it.itemViewType == "component_video_3"
        }

        val carouselIndex =
            arrayList.indexOfFirst { it.itemViewType == "component_carousel_background" }

        // `pagedComponent` may be null here; `layoutType` is called on the nullable value together
        // with `mJumpContentType`.
        val layoutType = pagedComponent.layoutType(mJumpContentType)

        _typeLiveData.value =
            ColumnTypeModel(layoutType, videoIndex, carouselIndex)
        // The caller's `postValue` decides which LiveData receives a non-empty list; an empty list
        // instead shows the empty state and a final load state.
        if (arrayList.isNotEmpty()) {
            postValue(arrayList)
        } else {
            showEmpty()
            showLoadState(NewsListViewModelHandleFirstDataCombineClosure5)
        }
    }

    /**
     *@actions--------框架核心：上拉加载数据逻辑，获取layout配置信息，请求配置信息的列表数据--------
     */
    private fun getStaticLayoutPaged(component: ComponentStyleModel) {
        viewModelScope.launch(block = NewsListViewModelGetStaticLayoutPagedClosure(component, this))
    }

    /**
     *@actions--------框架核心：上拉加载数据逻辑------------------------正常上拉（将配置静态数据赋值给填充的动态数据）--------
     */
    private fun getDynamicLayoutPaged(component: ComponentStyleModel) {
        viewModelScope.launch(block = NewsListViewModelGetDynamicLayoutPagedClosure(component, this))
    }

    /**
     *@actions--------贞贞報料--------
     *@actions-------- 框架核心：上拉加载数据逻辑--------
     */
    private fun getSocialPageData(component: ComponentStyleModel) {
        viewModelScope.launch(block = NewsListViewModelGetSocialPageDataClosure(component, this))
    }

    /**
     *@actions--------贞贞報料:数据处理--------
     */
    var applyHandleStatus: Int = 1

    /**
     *@actions--------贞贞報料:根据类型拿数据--------
     */
    fun getApplyDataByType(isRefreshChartAndMarquee: Boolean = true) {
        viewModelScope.launch {
            pagedLiveData.value?.let {
                // Leaves the `let` block when no full component list has been stored yet, so the
                // `!!` below only runs on a non-null value.
                allComponentList ?: return@let
                if (it.componentCode == "component_consult_governance") {

                    // Emits the stored list once and combines it with page 1 of the apply data; a
                    // type change always starts again from page 1.
                    val dataFlow: Flow<List<ComponentStyleModel>> = flow {
                        emit(allComponentList!!)
                    }.combine(
                        generateDataFlow(
                            Api.getApplyPageData(
                                it.propValue.showMarquee,
                                it.propValue.showPieChart,
                                applyHandleStatus,
                                1
                            )
                        ),
                        NewsListViewModelGetApplyDataByTypeClosure1x2(it, isRefreshChartAndMarquee)
                    )

                    // `collectLatest` cancels the handling of an older result when a newer
                    // combined value arrives.
                    dataFlow.catch(NewsListViewModelGetApplyDataByTypeClosure1x3(this@NewsListViewModel))
                        .collectLatest(NewsListViewModelGetApplyDataByTypeClosure1x4(this@NewsListViewModel))
                }
            }
        }
    }

    /**
     *@actions--------贞贞報料:分页数据--------
     */
    private fun getApplyDataPaged(component: ComponentStyleModel, handleStatus: Int) {
        // The handle status is passed in by value, so this request uses the status as it was when
        // `loadMore` ran.
        viewModelScope.launch(block = NewsListViewModelGetApplyDataPagedClosure(component, handleStatus, this))
    }
}
