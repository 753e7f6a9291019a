/*
 * Declares the mall's HTTP endpoints as a Retrofit interface: products, integral orders, sign-in,
 * integral records and user addresses. Each method returns a Flow wrapping the response in
 * BaseModel, and list endpoints wrap their items in PagedModel. Most requests send a map as the
 * JSON-style body. Order and address calls also take sign and systemCode headers, which callers
 * must compute and pass on each call.
 */
package com.welmenia.media.mall.api

import com.welmenia.media.mall.model.AddressBean
import com.welmenia.media.mall.model.GoodsModel
import com.welmenia.media.mall.model.IntegralModel
import com.welmenia.media.mall.model.IntegralRecordBean
import com.welmenia.media.mall.model.OrderDetailBean
import com.welmenia.media.mall.model.PagedModel
import com.welmenia.media.mall.model.PayResultModel
import com.welmenia.media.mall.model.SignBean
import com.welmenia.media.model.BaseModel
import com.welmenia.media.style.model.OrderCreaterModel

import kotlinx.coroutines.flow.Flow

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Stops Kotlin from emitting wildcard generics such as Map<String, ? extends Object>, so Retrofit
 * sees the exact parameter types it reflects over.
 */
@JvmSuppressWildcards
interface MallService {

    @POST("/api/mall/client/product/getProductPageData")
    fun getIntegralMallGoods(@Body body: Map<String, Any>): Flow<BaseModel<PagedModel<GoodsModel>>>

    /**
     * The map entries become URL query parameters rather than a request body.
     */
    @GET("/api/mall/client/product/getProductDetail")
    fun getProductDetail(
        @QueryMap map: Map<String, Any>
    ): Flow<BaseModel<GoodsModel>>

    /**
     * With no leading slash, this path resolves against the base URL's own path, while the
     * leading-slash paths resolve from the host root. The body is the typed order model rather
     * than a map.
     */
    @POST("api/mall/client/payOrder/addPayOrder")
    fun addIntegralMallOrder(
        @Body body: OrderCreaterModel,
        @Header("sign") sign: String,
        @Header("systemCode") systemCode: String,
    ): Flow<BaseModel<PayResultModel>>


    /**
     * The response's string payload is passed through uninterpreted.
     */
    @POST("/api/mall/client/payOrder/cancelPayOrder")
    fun cancelIntegralMallOrder(@Body body: Map<String, Any>): Flow<BaseModel<String>>

    @POST("/api/mall/client/payOrder/getUserPayOrderPage")
    fun getIntergralMallOrder(
        @Body body: Map<String, Any>,
    ): Flow<BaseModel<PagedModel<OrderDetailBean>>>

    @POST("/api/mall/client/payOrder/getUserPayOrderDetail")
    fun getIntegralMallOrderInfo(
        @Body body: Map<String, Any>
    ): Flow<BaseModel<OrderDetailBean>>

    /**
     * Kotlin callers may omit the map; an empty QueryMap adds no query parameters.
     */
    @GET("/api/mall/client/integralRecord/getMySignInData")
    fun getMySignInData(
        @QueryMap body: Map<String, String> = emptyMap()
    ): Flow<BaseModel<SignBean>>

    /**
     * Takes a prebuilt RequestBody, so the caller chooses both the content and its media type.
     */
    @POST("/api/mall/client/integralRecord/userSignIn")
    fun signIn(@Body body: RequestBody): Flow<BaseModel<String>>


    @POST("/api/mall/client/integralRecord/getIntegralRecordPageByUserId")
    fun getIntegralRecord(
        @Body body: Map<String, Any>
    ): Flow<BaseModel<PagedModel<IntegralRecordBean>>>

    /**
     * Returns one IntegralModel, not a page, despite the endpoint name.
     */
    @POST("/api/mall/client/integralRecord/getEarnPointPageData")
    fun getEarnPointPageData(@Body body: Map<String, Any>): Flow<BaseModel<IntegralModel>>


    /**
     * Address calls all carry the sign and systemCode headers; any header value the caller gets
     * wrong goes out unchanged.
     */
    @POST("/api/mall/client/userAddress/getUserAddressPageData")
    fun getAddressList(
        @Body map: Map<String, Any>,
        @Header("sign") sign: String,
        @Header("systemCode") systemCode: String,
    ): Flow<BaseModel<PagedModel<AddressBean>>>

    @POST("/api/mall/client/userAddress/deleteUserAddress")
    fun deleteAddress(
        @Body body: Map<String, Any>,
        @Header("sign") sign: String,
        @Header("systemCode") systemCode: String,
    ): Flow<BaseModel<String>>

    @POST("/api/mall/client/userAddress/addUserAddress")
    fun addAddress(
        @Body map: Map<String, Any>,
        @Header("sign") sign: String,
        @Header("systemCode") systemCode: String,
    ): Flow<BaseModel<String>>

    @POST("/api/mall/client/userAddress/updateUserAddress")
    fun updateAddress(
        @Body map: Map<String, Any>,
        @Header("sign") sign: String,
        @Header("systemCode") systemCode: String,
    ): Flow<BaseModel<String>>
}
