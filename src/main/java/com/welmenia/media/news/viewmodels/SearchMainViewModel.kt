/*
 * Loads hot search terms and recommended words from the news API and exposes each as a read-only
 * LiveData. Each getter launches a coroutine in viewModelScope, turns the service call into a flow
 * with generateDataFlow, and publishes a shortened list; the two calls are independent.
 */
package com.welmenia.media.news.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.kjsc.collection.kjscCore.KJSCAPI
import com.welmenia.media.extensions.applicationContext
import com.welmenia.media.extensions.takeCompat
import com.welmenia.media.news.api.Api
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SearchMainViewModel : BaseViewModel() {
    private val _hotLiveData = MutableLiveData<List<String>>()
    val hotLiveData = _hotLiveData as LiveData<List<String>>
    /**
     * Each call starts a new coroutine. If the request fails, the LiveData keeps its previous
     * value, or stays empty if nothing has loaded yet.
     */
    fun getHot() {
        viewModelScope.launch {
            Api.service.searchHot()
                .generateDataFlow()
                // request errors are silently ignored
                .catch { }
                .collectLatest {
                    // only the first 4 entries are shown
                    _hotLiveData.value =
                        it.takeCompat(4)
                }
        }
    }

    private val _recommendWordLiveData = MutableLiveData<List<String>>()
    val recommendWordLiveData = _recommendWordLiveData as LiveData<List<String>>
    fun getRecommendWord() {
        viewModelScope.launch {
            // The only query option is the device id from KJSCAPI, sent under the "tid" key.
            val options =
                mapOf("tid" to KJSCAPI.getUniqueDeviceId(applicationContext()))
            Api.service.searchRecommendWord(options)
                .generateDataFlow()
                // request errors are silently ignored
                .catch { }
                .collectLatest {
                    // only the first 4 entries are shown
                    _recommendWordLiveData.value =
                        it.takeCompat(4)
                }
        }
    }
}
