/*
 * Declares the Retrofit endpoints for question content: paging, detail, groups, labels, audit
 * records, comments, publishing and rating. Every method returns a Flow of BaseModel, so the
 * Retrofit instance built by Spider needs a call adapter that produces Flow.
 */
package com.welmenia.media.platform.api

import com.welmenia.media.model.BaseModel
import com.welmenia.media.platform.model.GroupMediaId
import com.welmenia.media.platform.model.PlatformDetailModel
import com.welmenia.media.platform.model.PlatformLabel
import com.welmenia.media.platform.model.PlatformListModel
import com.welmenia.media.style.model.AuditDataPage
import com.welmenia.media.style.model.ReplyInfoCommentPage
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap
import java.util.ArrayList

interface PlatformService {

  /**
   * The id argument fills the {id} path segment, and the map is serialized as the JSON body.
   */
  @POST("api/content/question/getRecord/{id}")
  fun getAuditRecord(
    @Path("id") id: String,
    @Body body: Map<String, @JvmSuppressWildcards Any>
  ): Flow<BaseModel<ArrayList<AuditDataPage>>>

  @POST("api/interact/client/comment/getInfoCommentList")
  fun getCommentList(
    @Body body: Map<String, @JvmSuppressWildcards Any>
  ): Flow<BaseModel<ReplyInfoCommentPage>>

  @POST("api/content/client/questionClient/page")
  fun questionClientpage(@Body map:Map<String,@JvmSuppressWildcards Any>):Flow<BaseModel<PlatformListModel>>

  @GET("api/content/client/questionClient/info")
  fun microPlatformDetail(@QueryMap map:Map<String,String>):Flow<BaseModel<PlatformDetailModel>>

  @GET("api/content/client/questionClient/listGroupType")
  fun listGroupType(@QueryMap map:Map<String,String>):Flow<BaseModel<List<GroupMediaId>>>

  /**
   * Takes a prebuilt RequestBody, so the caller sets the content type and encoding.
   */
  @POST("api/content/client/questionClient/listGroup")
  fun listGroup(@Body body: RequestBody):Flow<BaseModel<ArrayList<GroupMediaId>>>

  @POST("api/content/client/questionClient/listLabel")
  fun getMicroPlatformTopic(@Body body: RequestBody):Flow<BaseModel<List<PlatformLabel>>>

  /**
   * sign and systemCode travel as HTTP headers alongside the body map.
   */
  @POST("api/content/client/questionClient/save")
  fun publishContent(@Body map:Map<String,@JvmSuppressWildcards Any>,
                     @Header("sign")sign:String,
                     @Header("systemCode")systemCode:String):Flow<BaseModel<String>>

  @POST("api/content/client/questionClient/gradeQuestionReply")
  fun uploadMinShengRating(@Body body: RequestBody):Flow<BaseModel<String>>
}
