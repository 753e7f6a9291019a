/*
 * Fetches the app download URL from the service with appType "0" and exposes it to observers as
 * read-only LiveData. An unsuccessful response, or any thrown exception, is shown as a toast
 * instead, and the LiveData keeps its previous value.
 */
package com.welmenia.media.webview.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welmenia.media.extensions.toast
import com.welmenia.media.model.BaseModel
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.webview.api.Api
import com.welmenia.media.webview.model.ApkDownloadUrl
import kotlinx.coroutines.launch

class H5ColumnViewModel : BaseViewModel() {
    private val _appDownloadUrlLiveData = MutableLiveData<ApkDownloadUrl>()
    val appDownloadUrl: LiveData<ApkDownloadUrl>
        get() = _appDownloadUrlLiveData

    fun fetchAppDownloadUrl() {
        viewModelScope.launch {
            try {
                val model: BaseModel<ApkDownloadUrl> =
                    Api.getService().getAppDownloadUrlAsync(mapOf("appType" to "0")).await()

                if (model.isSuccess())
                    model.data?.let {
                        // Assigning value directly is valid here because viewModelScope runs on
                        // the main dispatcher; a successful response with null data publishes
                        // nothing.
                        _appDownloadUrlLiveData.value = it
                    }
                else
                    toast(model.msg)
            } catch (e: Exception) {
                toast(e.message)
            }
        }
    }
}
