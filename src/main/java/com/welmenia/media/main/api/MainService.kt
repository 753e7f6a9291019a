/*
 * Declares the main module's Retrofit endpoints for unified configuration, bottom navigation
 * nodes, app skin, advertisements, tenant logo, protocol dialog and city data. The methods come in
 * three shapes. Suspend functions return the parsed body directly, Flow functions issue the
 * request when collected, and Deferred functions give an async result to await. Flow and Deferred
 * are not Retrofit built-in return types, so the Retrofit instance behind this interface needs
 * matching call adapters.
 */
package com.welmenia.media.main.api

import com.welmenia.media.main.model.AdModel
import com.welmenia.media.model.BaseModel
import com.welmenia.media.model.Configs
import com.welmenia.media.model.LogoModel
import com.welmenia.media.model.SkinModel
import com.welmenia.media.news.model.CityModel
import com.welmenia.media.style.model.ProtocolModel
import com.welmenia.media.style.model.TemplateModel
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface MainService {
    /**
     * 获取统一配置
     * @param tenantCode String
     * @return BaseModel<Configs>
     */
    @GET("api/content/client/unifiedConfiguration/getUnifiedConfiguration")
    suspend fun getConfiguration(@Query("tenant") tenantCode: String) : BaseModel<Configs>

    /**
     * 获取 BottomNavigate（底部标签页）
     * @return Flow<BaseModel<List<TemplateModel>>>
     */
    @GET("/api/layout/client/nodeClient/getBottomNavigateNodeList")
    fun getBottomNavigateNodeList(): Flow<BaseModel<List<TemplateModel>>>

    /**
     * 获取某一App背景皮肤配置信息
     * @param body Map<String, Any>
     * @return Flow<BaseModel<SkinModel>>
     */
    @POST("api/content/client/skinClient/infoByNodeId")
    fun getAppSkinInfoByNodeId(@Body body: Map<String, @JvmSuppressWildcards Any>): Flow<BaseModel<SkinModel>>

    /**
     * 获取广告信息
     * @return Deferred<BaseModel<AdModel>>
     */
    @POST("api/layout/client/configureClient/queryAdvertisementList")
    fun getAdAsync(): Deferred<BaseModel<AdModel>>

    /**
     * 获取 Logo
     */
    @GET("/api/tenant/client/getByCode")
    suspend fun getLogoByTenant(@Query("code") tenantCode: String): BaseModel<LogoModel>
    /**
     * 获取弹出框信息
     * @param type Int
     * @return Deferred<BaseModel<ProtocolModel>>
     */
    @GET("api/interact/client/protocol/getByType")
    fun getProtocolAsync(@Query("type") type: Int): Deferred<BaseModel<ProtocolModel>>

    /**
     * 获取省市区数据
     */
    @GET("api/authority/client/area/getAllCityData")
    fun getAllCityData(@QueryMap queryMap: Map<String, String>): Flow<BaseModel<List<CityModel>>>
}
