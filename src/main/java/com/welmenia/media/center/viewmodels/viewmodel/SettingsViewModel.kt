/*
 * Checks for an app upgrade in the view model scope and publishes the result through LiveData. The
 * result is published only when the server flags it as an Android update.
 */
package com.welmenia.media.center.viewmodels.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welmenia.media.style.api.DefaultApi
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.model.UpgradeModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class SettingsViewModel : BaseViewModel() {


    private val _checkUpdateLiveData = MutableLiveData<UpgradeModel>()
    val checkUpdateLiveData: LiveData<UpgradeModel> = _checkUpdateLiveData

    fun checkUpdate() {
        viewModelScope.launch {
            // Errors end the flow without emitting, so the LiveData keeps its previous value.
            DefaultApi.getAppUpgrade().catch {
                // update check failures are ignored
            }.filterNotNull()
                .collectLatest {
                    // A null or false flag skips posting and leaves any earlier value in place.
                    if (it.isAndroidToUpdate == true) {
                        _checkUpdateLiveData.postValue(it)
                    }
                }
        }
    }
}
