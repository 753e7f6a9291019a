/*
 * Retrofit interface for two GET endpoints. Each returns a Flow of a BaseModel that wraps
 * ServiceDataModel groups: one for the service index page and one for the address book.
 */
package com.welmenia.media.service.api

import com.welmenia.media.model.BaseModel
import com.welmenia.media.service.model.ServiceDataModel
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET

interface ServiceService {

    @GET("api/content/client/serviceClient/getServiceIndexPageData")
    fun getServiceIndexPageData(): Flow<BaseModel<MutableList<ServiceDataModel>>>

    @GET("api/content/client/addressBookClient/getAllAddressBook")
    fun getAllAddressBook(): Flow<BaseModel<MutableList<ServiceDataModel>>>
}
