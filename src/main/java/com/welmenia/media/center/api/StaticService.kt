/*
 * Fetches a tenant's personal-center layout as static JSON, with the tenant filling the path
 * segment relative to the static base URL.
 */
package com.welmenia.media.center.api

import com.welmenia.media.center.model.CenterModel
import com.welmenia.media.model.BaseModel
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET
import retrofit2.http.Path

interface StaticService {

    @GET("static/{tenant}/personal_center.json")
    fun getMinePage(@Path("tenant") tenant: String): Flow<BaseModel<CenterModel>>

}
