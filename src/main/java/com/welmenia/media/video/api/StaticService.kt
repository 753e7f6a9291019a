/*
 * Reads static JSON files. For example, tenant "t1" and videoId "42" give
 * static/t1/detail/video/42.json, and the result is returned as a Deferred.
 */
package com.welmenia.media.video.api

import com.welmenia.media.model.BaseModel
import com.welmenia.media.video.model.VideoDetailModel
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Path

interface StaticService {

    @GET("static/{tenant}/detail/video/{videoId}.json")
    fun getDetailVideoUrlAsync(
        @Path("tenant") tenant: String,
        @Path("videoId") videoId: String
    ): Deferred<BaseModel<VideoDetailModel>>

}
