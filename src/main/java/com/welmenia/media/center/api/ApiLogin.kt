/*
 * Wraps LoginService calls for login, account checks and user tags, shaping each parameter map
 * before it is sent. Most calls turn the map into a JSON request body. accountLogin and
 * checkPassword instead send the raw map, with a sign computed from that same map and a unique id
 * from SignHelper. Every call fetches the service anew from the current base URL.
 */
package com.welmenia.media.center.api

import com.welmenia.media.center.model.TopicContent
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.model.BaseModel
import com.welmenia.media.model.UserInfo
import com.welmenia.media.network.SignHelper
import com.welmenia.media.network.Spider
import com.welmenia.media.network.body.toJsonBody
import com.welmenia.media.style.model.AuthCodeModel
import com.welmenia.media.style.model.ProtocolModel
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import retrofit2.http.Header

object ApiLogin {
    fun getProtocol(params: Map<String, String>): Flow<BaseModel<ProtocolModel>> {
        return service.getProtocol(params)
    }

    fun thirdPartyLogin(params: Map<String, String>): Flow<BaseModel<UserInfo>> {
        return service.thirdPartyLogin(params.toJsonBody())
    }

    /**
     * Unlike its neighbours, this suspends and returns the response itself rather than a Flow,
     * matching the suspend method in LoginService.
     */
    suspend fun accountLogin(params: Map<String, String>): BaseModel<UserInfo> {
        return service.accountLogin(params, SignHelper.handleParamToSign(params), SignHelper.getSignUniqueId())
    }

    fun phoneLogin(params: Map<String, String>): Flow<BaseModel<UserInfo>> {
        return service.phoneLogin(params.toJsonBody())
    }

    fun authCode(params: Map<String, String>): Flow<BaseModel<AuthCodeModel>> {
        return service.authCode(params.toJsonBody())
    }

    fun checkAccount(params: Map<String, String>): Flow<BaseModel<String>> {
        return service.checkAccount(params.toJsonBody())
    }

    fun checkPassword(params: Map<String, String>): Flow<BaseModel<String>> {
        return service.checkPassword(params, SignHelper.handleParamToSign(params), SignHelper.getSignUniqueId())
    }

    /**
     * The caller supplies the sign and only the unique id is added here, so the sign must already
     * match the map that is sent.
     */
    fun dealAccount(@Body map: MutableMap<String, Any>, @Header("sign") sign: String): Flow<BaseModel<UserInfo>> {
        return service.dealAccount(map, sign, SignHelper.getSignUniqueId())
    }

    fun getUserTagList(params: Map<String, String>): Flow<BaseModel<ArrayList<TopicContent>>> {
        return service.getUserTagList(params.toJsonBody())
    }

    fun updateUserTag(params: Map<String, Any>): Flow<BaseModel<String>> {
        return service.updateUserTag(params.toJsonBody())
    }

    private val service: LoginService
        get() = Spider.create(GlobalConfig.instance.baseUrl, LoginService::class.java)
}
