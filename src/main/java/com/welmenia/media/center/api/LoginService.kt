/*
 * Declares the Retrofit login endpoints under the anonymous oauth path, plus the user-label
 * endpoints. Most calls take a prebuilt RequestBody. accountLogin, checkPassword and dealAccount
 * take a map body with sign and systemCode headers.
 */
package com.welmenia.media.center.api

import com.welmenia.media.center.model.TopicContent
import com.welmenia.media.model.BaseModel
import com.welmenia.media.model.UserInfo
import com.welmenia.media.style.model.AuthCodeModel
import com.welmenia.media.style.model.ProtocolModel
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface LoginService {
    /**
     * Each map entry becomes a separate query parameter on the GET.
     */
    @GET("/api/interact/client/protocol/getByType")
    fun getProtocol(@QueryMap body: Map<String, String>): Flow<BaseModel<ProtocolModel>>

    @POST("/api/oauth/client/anno/thirdPartyLogin")
    fun thirdPartyLogin(@Body body: RequestBody): Flow<BaseModel<UserInfo>>

    @POST("/api/oauth/client/anno/accountLogin")
    suspend fun accountLogin(
        @Body map: Map<String, @JvmSuppressWildcards Any>, @Header("sign") sign: String, @Header("systemCode") uniqueId: String?
    ): BaseModel<UserInfo>

    @POST("/api/oauth/client/anno/phoneLogin")
    fun phoneLogin(@Body body: RequestBody): Flow<BaseModel<UserInfo>>

    @POST("/api/oauth/client/anno/authcode")
    fun authCode(@Body body: RequestBody): Flow<BaseModel<AuthCodeModel>>

    @POST("/api/oauth/client/anno/checkAccount")
    fun checkAccount(@Body body: RequestBody): Flow<BaseModel<String>>

    @POST("/api/oauth/client/anno/checkPassword")
    fun checkPassword(
        @Body map: Map<String, @JvmSuppressWildcards Any>, @Header("sign") sign: String, @Header("systemCode") uniqueId: String?
    ): Flow<BaseModel<String>>

    @POST("/api/oauth/client/anno/dealAccount")
    fun dealAccount(
        @Body map: MutableMap<String, Any>, @Header("sign") sign: String, @Header("systemCode") uniqueId: String?
    ): Flow<BaseModel<UserInfo>>

    @POST("/api/authority/client/clientUserLabel/listUserLabel")
    fun getUserTagList(@Body body: RequestBody): Flow<BaseModel<ArrayList<TopicContent>>>

    @POST("/api/authority/client/clientUserLabel/setUserLabel")
    fun updateUserTag(@Body body: RequestBody): Flow<BaseModel<String>>
}
