/*
 * Declares Retrofit endpoints for the user center: feedback, help, messages, collections, viewing
 * history, comments, follows, appointments, account changes and invite groups. Each call returns a
 * Flow of BaseModel wrapping its response type. Paging and listing calls take a mutable map as the
 * JSON body. Collection, history and account-update calls also carry a sign and a systemCode
 * header, which the caller must compute from that same map.
 */
package com.welmenia.media.center.api

import com.welmenia.media.center.model.AppointmentModel
import com.welmenia.media.center.model.BlockModel
import com.welmenia.media.center.model.CenterModel
import com.welmenia.media.center.model.HelpCenterModel
import com.welmenia.media.center.model.InviteCodeModel
import com.welmenia.media.center.model.InvitedGroupModel
import com.welmenia.media.center.model.MessageModel
import com.welmenia.media.center.model.MessageUnreadCount
import com.welmenia.media.center.model.MyCommentModel
import com.welmenia.media.center.model.MyFocusModel
import com.welmenia.media.center.model.ParamCollectionModel
import com.welmenia.media.center.model.ParamDeleteHistoryModel
import com.welmenia.media.center.model.RecordModel
import com.welmenia.media.model.BaseModel
import com.welmenia.media.model.UserInfo
import com.welmenia.media.style.model.TemplateModel
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface CenterService {
    @POST("/api/interact/client/usercenter/addUserFeedback")
    fun addUserFeedback(@Body body: RequestBody): Flow<BaseModel<Boolean>>

    /**
     * The annotation targets the property getter, so Retrofit treats reading this property as
     * calling a POST endpoint that takes no arguments.
     */
    @get:POST("/api/layout/client/configureClient/getInviteImageList")
    val inviteCode: Flow<BaseModel<InviteCodeModel>>

    @POST("/api/interact/client/help/page")
    fun getHelpCenter(@Body body: MutableMap<String, Any>): Flow<BaseModel<HelpCenterModel>>

    @POST("/api/interact/client/messageClient/page")
    fun getMessageList(@Body body: MutableMap<String, Any>): Flow<BaseModel<MessageModel>>

    /**
     * Unlike the other paths, this one has no leading slash, so Retrofit resolves it against the
     * base URL's own path rather than the host root.
     */
    @get:GET("api/layout/personalFunction/client/getAllInfo")
    val minePageInfo: Flow<BaseModel<CenterModel>>

    @POST("/api/interact/client/userRelation/getByUserId")
    fun getUserRelationList(@Body body: MutableMap<String, Any>): Flow<BaseModel<BlockModel>>

    @get:GET("/api/interact/client/messageClient/getUnreadCount")
    val messageUnreadCount: Flow<BaseModel<MessageUnreadCount>>

    @GET("/api/layout/client/nodeClient/getBottomNavigateNodeList")
    fun getBottomNavigateNodeList(): Flow<BaseModel<List<TemplateModel>>>

    /**
     * Both message calls take a map of nullable strings as the JSON body, and the callers decide
     * which keys it holds.
     */
    @POST("/api/interact/client/messageClient/markRead")
    fun messageAllRead(@Body body: Map<String?, String?>): Flow<BaseModel<String?>>

    @POST("/api/interact/client/messageClient/clear")
    fun clearMessageList(@Body body: Map<String?, String?>): Flow<BaseModel<String>>

    /**
     * The sign header must be computed from this exact map, so the map must not change between
     * signing and sending. A null uniqueId leaves the systemCode header out, because Retrofit
     * skips null header values.
     */
    @POST("/api/interact/client/usercenter/getUserCollectPage")
    fun getUserCollectPage(
        @Body map: MutableMap<String, Any>,
        @Header("sign") sign: String,
        @Header("systemCode") uniqueId: String?
    ): Flow<BaseModel<RecordModel>>

    @POST("/api/interact/client/usercenter/emptyUserCollectPage")
    fun deleteCollection(@Body body: ParamCollectionModel): Flow<BaseModel<Boolean>>

    @POST("/api/interact/client/history/page")
    fun getHistoryList(
        @Body body: MutableMap<String, Any>,
        @Header("sign") sign: String,
        @Header("systemCode") uniqueId: String?
    ): Flow<BaseModel<RecordModel>>

    /**
     * Unlike the paged history call, removal sends a typed model as the body and carries no sign.
     */
    @POST("/api/interact/client/history/remove")
    fun deleteViewHistory(@Body body: ParamDeleteHistoryModel?): Flow<BaseModel<Boolean>>

    @POST("/api/oauth/client/user/cancelUserAccount")
    fun cancelAccount(@Body body: RequestBody): Flow<BaseModel<String>>

    /**
     * Like the other signed account calls below, this sends the sign and systemCode headers
     * alongside the map body.
     */
    @POST("/api/oauth/client/user/checkPhone")
    fun setNewNumber(
        @Body map: MutableMap<String, Any>,
        @Header("sign") sign: String,
        @Header("systemCode") uniqueId: String?
    ): Flow<BaseModel<String>>

    @POST("/api/oauth/client/user/updateUserDetail")
    fun updateUserDetail(
        @Body map: MutableMap<String, Any>,
        @Header("sign") sign: String,
        @Header("systemCode") uniqueId: String?
    ): Flow<BaseModel<UserInfo>>

    /**
     * The response data is typed Any, so no specific payload model is parsed.
     */
    @POST("/api/oauth/client/user/updateUserPwd")
    fun updateUserPwd(
        @Body map: MutableMap<String, Any>,
        @Header("sign") sign: String,
        @Header("systemCode") uniqueId: String?
    ): Flow<BaseModel<Any>>

    @POST("/api/content/client/groupClient/getMyFollowGroups")
    fun getMyFocusList(@Body body: MutableMap<String, Any>): Flow<BaseModel<MyFocusModel>>

    @POST("/api/interact/client/comment/getMyCommentPageData")
    fun getMyCommentList(@Body body: MutableMap<String, Any>): Flow<BaseModel<MyCommentModel>>

    @POST("/api/interact/client/comment/deleteMyComment")
    fun deleteMyComment(@Body body: RequestBody?): Flow<BaseModel<String>>

    @POST("/api/content/client/appointment/page")
    fun getAppointmentList(@Body body: MutableMap<String, Any>): Flow<BaseModel<AppointmentModel>>

    /**
     * The invite group ("邀请群") the user belongs to, joined by its code; the paths are the callers' names.
     */
    @GET("/api/oauth/client/inviteGroup/getInviteGroupByUser")
    fun getInviteGroupByUser(): Flow<BaseModel<InvitedGroupModel>>

    /**
     * Takes no parameters, so the request carries no body content.
     */
    @POST("/api/oauth/client/inviteGroup/quitInviteGroup")
    fun quitInviteGroup(): Flow<BaseModel<Any>>

    /**
     * The code goes into the query string, not the body. editInviteGroup and setInviteGroup share
     * this shape and differ only in endpoint.
     */
    @POST("/api/oauth/client/inviteGroup/editInviteGroup")
    fun editInviteGroup(@Query("code") code: String): Flow<BaseModel<Any>>

    @POST("/api/oauth/client/inviteGroup/setInviteGroup")
    fun setInviteGroup(@Query("code") code: String): Flow<BaseModel<Any>>
}
