/*
 * Loads one news item, its related items and its body text for the id passed to setJumpId, and
 * publishes each result through its own LiveData pair. setJumpId must run before initialize or any
 * loader, because every loader reads mJumpId when its coroutine runs and stops early when it is
 * null or empty. initialize starts the detail and related requests as separate coroutines, so
 * either may finish first. getContent is triggered on its own and turns the body into a list of
 * text chunks.
 */
package com.welmenia.media.news.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.kjsc.collection.kjscCore.KJSCAPI
import com.welmenia.media.extensions.applicationContext
import com.welmenia.media.extensions.toast
import com.welmenia.media.news.api.Api
import com.welmenia.media.news.model.NewsDetailModel
import com.welmenia.media.news.model.NewsRelatedModel
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.onCompletion

class NewsDetailViewModel : BaseViewModel() {

    /**
     * Shared by all three loaders; no request is sent until this holds a non-empty value.
     */
    private var mJumpId: String? = null

    internal val _initDetailLiveData = MutableLiveData<NewsDetailModel>()
    var initDetailLiveData: LiveData<NewsDetailModel> = _initDetailLiveData

    internal val _detailLiveData = MutableLiveData<NewsDetailModel>()
    var detailLiveData: LiveData<NewsDetailModel> = _detailLiveData

    internal val _relatedLiveData = MutableLiveData<List<NewsRelatedModel>>()
    var relatedLiveData: LiveData<List<NewsRelatedModel>> = _relatedLiveData

    internal val _contentLiveData = MutableLiveData<List<String>>()
    var contentLiveData: LiveData<List<String>> = _contentLiveData


    fun setJumpId(jumpId: String?) {
        mJumpId = jumpId
    }

    override fun initialize() {
        getNewsDetail(true)
        queryNewsRelatedById()
    }

    /**
     * isInit is handed to the collector closure, and initialize passes true.
     */
    fun getNewsDetail(isInit: Boolean = false) {
        viewModelScope.launch {
            // A missing id reports an error through showError and makes no request.
            if (mJumpId.isNullOrEmpty()) {
                showError()
                return@launch
            }
            // catch sits before flatMapMerge, so it only handles failures from the request flow,
            // not from the downstream closures.
            Api.getDetailNewsUrl(mJumpId!!).generateDataFlow().catch {
                // 错误处理
                showError()
                toast(it.message)
            }.flatMapMerge(transform = NewsDetailViewModelGetNewsDetailClosure1x2())
                .onCompletion(NewsDetailViewModelGetNewsDetailClosure1x3(this@NewsDetailViewModel))
                .collectLatest(
                    NewsDetailViewModelGetNewsDetailClosure1x4(isInit, this@NewsDetailViewModel)
                )
        }
    }

    private fun queryNewsRelatedById() {
        viewModelScope.launch {

            // Unlike the detail load, a missing id here ends quietly with no error shown.
            if (mJumpId.isNullOrEmpty()) {
                return@launch
            }

            // The request pairs the item id with this device's id from KJSCAPI under "tid".
            val params = mapOf("id" to mJumpId!!, "tid" to KJSCAPI.getUniqueDeviceId(applicationContext()))
            Api.service.queryNewsRelatedById(params).generateDataFlow()
                .catch(NewsDetailViewModelQueryNewsRelatedByIdClosure1x1(this@NewsDetailViewModel))
                .collectLatest(NewsDetailViewModelQueryNewsRelatedByIdClosure1x2(this@NewsDetailViewModel))
        }
    }

    fun getContent(title: String) {
        viewModelScope.launch {
            if (mJumpId.isNullOrEmpty()) return@launch
            Api.service.getNewsDetailContent(mapOf("id" to mJumpId!!)).generateDataFlow().catch {
                toast(it.message)
            }.collectLatest { content ->
                val list = mutableListOf<String>()
                // A non-empty title goes first in the list, with every 丨 removed and 。 appended.
                if (title.isNotEmpty()) {
                    var text = title.replace(Regex("丨"), "")
                    text += "。"
                    list.add(text)
                }

                // Split long content into chunks of at most `count` characters
                val contentLength = content.length
                // Content longer than count is split into pieces. For example, 8000 characters
                // gives 8000 / 3500 = 2 with remainder 1000, so cycle becomes 3, giving pieces
                // 0–3500, 3500–7000 and 7000–8000. Exactly 7000 gives two full pieces, and exactly
                // 3500 stays whole.
                val count = 3500
                if (contentLength > count) {
                    var cycle = contentLength / count
                    if ((contentLength % count) > 0) cycle++
                    for (i in 0 until cycle) {
                        // The last piece ends at contentLength, because it may be shorter than
                        // count.
                        if (i == cycle - 1) {
                            list.add(content.substring(i * count, contentLength))
                        } else {
                            list.add(content.substring(i * count, (i + 1) * count))
                        }
                    }
                } else {
                    list.add(content)
                }
                // Setting value directly relies on viewModelScope running on the main dispatcher.
                _contentLiveData.value = list
            }
        }
    }

}
