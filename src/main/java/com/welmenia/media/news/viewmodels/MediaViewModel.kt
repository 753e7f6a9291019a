/*
 * Loads the media parent list and a filtered child list from Api.service into two LiveData streams
 * for observers. Each request runs in viewModelScope, sends failures to showError, calls
 * showRefreshComplete when the flow ends, and calls showEmpty instead of publishing an empty list.
 */
package com.welmenia.media.news.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welmenia.media.network.body.toJsonBody
import com.welmenia.media.news.api.Api
import com.welmenia.media.news.model.MediaChildModel
import com.welmenia.media.news.model.MediaParentModel
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion

class MediaViewModel : BaseViewModel() {

    private val _parentData = MutableLiveData<List<MediaParentModel>>()
    val parentData: LiveData<List<MediaParentModel>> = _parentData

    private val _childData = MutableLiveData<List<MediaChildModel>>()
    val childData: LiveData<List<MediaChildModel>> = _childData

    /**
     * onCompletion fires both after a normal end and after catch has handled a failure, so
     * showRefreshComplete runs either way.
     */
    fun getMediaListParent(){
        viewModelScope.launch {
            Api.service.getMediaListParent()
                .generateDataFlow()
                .catch { showError() }
                .onCompletion { showRefreshComplete() }
                .collectLatest {
                    // An empty result leaves parentData unchanged, so observers keep the previous
                    // list.
                    if (it.isEmpty()) showEmpty()
                    else _parentData.value = it
                }
        }
    }

    /**
     * The id is sent as the typeId field of the request body, and the results go to childData.
     */
    fun getMediaListChildWithType(id:String){
        viewModelScope.launch {
            Api.service.getMediaListChildWithType(mapOf("typeId" to id).toJsonBody())
                .generateDataFlow()
                .catch { showError() }
                .onCompletion { showRefreshComplete() }
                .collectLatest {
                    if (it.isEmpty()) showEmpty()
                    else _childData.value = it
                }
        }
    }

}
