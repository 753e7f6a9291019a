/*
 * Loads the image set named by the saved "jumpId" and posts it to result, switching the base view
 * model to an error or empty state when it cannot.
 */
package com.welmenia.media.news.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.welmenia.media.extensions.toast
import com.welmenia.media.news.api.Api
import com.welmenia.media.news.model.AtlasModel
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class AtlasViewModel(
        private val stateHandle: SavedStateHandle
) : BaseViewModel() {
    private val _liveData = MutableLiveData<AtlasModel>()
    val result: LiveData<AtlasModel> = _liveData

    fun getImageSetDetail() {
        viewModelScope.launch {
            // A missing or empty id shows the error state without any request.
            val jumpId = stateHandle.get<String?>("jumpId")
            if (!jumpId.isNullOrEmpty()) {
                val flow = generateDataFlow(Api.getDetailImageSet(jumpId))
                // A failing flow shows the error state and toasts the message, which ends
                // collection.
                flow.catch { e ->
                    showError()
                    toast(e.message)
                }.collectLatest {
                    it.imageList.isNullOrEmpty().let { b ->
                        if (b) {
                            showEmpty()
                        } else {
                            // Setting value directly works because viewModelScope runs on the main
                            // dispatcher.
                            _liveData.value = it
                        }
                    }
                }
            } else {
                showError()
            }
        }
    }

}
