/*
 * Endpoints on the main API host. Video detail is a POST with a raw body that returns a Deferred.
 * Adjacent column info and neighbouring video ids come back as a Flow.
 */
package com.welmenia.media.video.api

import com.welmenia.media.model.BaseModel
import com.welmenia.media.video.model.BeforeAndAfter
import com.welmenia.media.video.model.TikTokColumnModel
import com.welmenia.media.video.model.VideoDetailModel
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface VideoService {


    @POST("api/content/client/videoClient/info")
    fun videoDetailInfoAsync(@Body parameter: RequestBody): Deferred<BaseModel<VideoDetailModel>>

    @GET("api/content/client/videoClient/adjacent")
    fun getTikTokColumnInfo(@QueryMap parameter: Map<String, String>): Flow<BaseModel<TikTokColumnModel>>

    @POST("api/layout/client/nodeClient/getAdjacentVideoId")
    fun getVideoBeforeAndAfterInfo(@Body parameter: RequestBody): Flow<BaseModel<BeforeAndAfter>>

}
