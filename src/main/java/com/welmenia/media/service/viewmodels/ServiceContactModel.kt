/*
 * Loads the address book from the API into contactsLiveData. Given a list whose entries carry
 * isChoose flags, it publishes the chosen entry's addressBookList to itemListLiveData. A failure,
 * empty data, no chosen entry or a null list leaves the LiveData unchanged.
 */
package com.welmenia.media.service.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welmenia.media.extensions.toast
import com.welmenia.media.service.api.Api
import com.welmenia.media.service.model.ServiceDataModel
import com.welmenia.media.service.model.ServiceItemModel
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ServiceContactModel : BaseViewModel() {

    private val _contactsLiveData = MutableLiveData<List<ServiceDataModel>>()

    val contactsLiveData: LiveData<List<ServiceDataModel>> = _contactsLiveData

    private val _itemListLiveData = MutableLiveData<List<ServiceItemModel>>()

    val itemListLiveData: LiveData<List<ServiceItemModel>> = _itemListLiveData

    fun getContacts() {

        // viewModelScope cancels the request when the ViewModel is cleared.
        viewModelScope.launch {
            val flow = Api.service.getAllAddressBook().generateDataFlow()
                .catch { throwable ->
                    showError()
                    toast(throwable.message)
                }

            // collectLatest cancels handling of a previous value when a new one arrives. An empty
            // list triggers showEmpty instead of being published.
            flow.collectLatest {
                if (it.isEmpty()) {
                    showEmpty()
                } else {
                    _contactsLiveData.value = it
                }
            }
        }

    }

    fun setSelectedItem(list: List<ServiceDataModel>) {
        // find returns the first chosen entry, so any later chosen entries are ignored.
        val target = list.find { it.isChoose }
        target?.also {
            val item = it.addressBookList
            if (item != null) {
                _itemListLiveData.value = item
            }

        }
    }
}
