/*
 * Declares the Retrofit endpoints for login and tokens, tenant lookup, content interaction (likes,
 * counts, comments, history, user relations, statistics, popups), third-party accounts, points,
 * upgrades and the mini-program package. The return types mix Flow, Deferred and RxJava
 * Observable, so the Retrofit instance must have a call adapter registered for each kind. Every
 * response is wrapped in BaseModel except getUniAppDownloadUrl, which yields AppletInfo directly.
 * Paths with a leading slash resolve from the host root, while paths without one are appended to
 * the base URL's own path. userRelationSave and userRelationSaveBySign post to the same path; the
 * second also sends sign and systemCode headers.
 */
package com.welmenia.media.style.api

import com.welmenia.media.model.AppletInfo
import com.welmenia.media.model.BaseModel
import com.welmenia.media.model.UserInfo
import com.welmenia.media.model.UserStatusInfo
import com.welmenia.media.style.model.AuthCodeModel
import com.welmenia.media.style.model.ColumnPopupModel
import com.welmenia.media.style.model.CommentList
import com.welmenia.media.style.model.CommentParamModel
import com.welmenia.media.style.model.ContentStatistics
import com.welmenia.media.style.model.GroupStatistics
import com.welmenia.media.style.model.InteractiveModel
import com.welmenia.media.style.model.LikeStatusModel
import com.welmenia.media.style.model.ProtocolModel
import com.welmenia.media.style.model.ReadCountModel
import com.welmenia.media.style.model.ReplyInfoCommentPage
import com.welmenia.media.style.model.TenantModel
import com.welmenia.media.style.model.UpgradeModel

import io.reactivex.Observable

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 *用户信息相关接口
 * @Describe 登录、user相关
 */
@JvmSuppressWildcards
interface ApiService {

  //<editor-fold desc="用户相关接口service">
  /**
   * 获取用户详情
   */
  @GET("/api/oauth/client/user/getUserDetail")
  fun getUserStatusInfo(): Flow<BaseModel<UserStatusInfo>>

  /**
   * The map is posted as the request body and the server's UserInfo comes back in BaseModel, the
   * same result type as the login endpoints. The map's values are nullable, so an entry may be
   * sent without a value; how such entries are encoded is up to the registered body converter.
   */
  @POST("/api/oauth/client/anno/refreshToken")
  fun refreshToken(@Body map: Map<String, String?>): Flow<BaseModel<UserInfo>>

  /**
   * 根据手机号获取验证码
   * @param paramMap 请求参数 Map类型的
   * @return 返回结果
   */
  @JvmSuppressWildcards
  @POST("/api/oauth/client/anno/authcode")
  fun authCode(@Body paramMap: Map<String, Any>) : Flow<BaseModel<AuthCodeModel>>


  /**
   * 单线程版返回数据
   * 根据区域编码获取租户
   */

  @GET("/api/tenant/tenant/getTenantByAreaCode")
  fun getTenantByAreaCode(
      @QueryMap paramMap: Map<String, String>
  ): Observable<BaseModel<List<TenantModel>>>


  /***
   * 单线程版返回数据
   * 账号登录  --设置新租户Token
   * @param paramMap 请求参数 Map类型的
   * @return 返回结果
   */
  @POST("/api/oauth/client/anno/getNewTenantToken")
  fun getNewTenantToken(@Body paramMap: Map<String, String>): Observable<BaseModel<UserInfo>>


  /***
   * 协程版返回数据
   * 手机快捷 登录
   * @param paramMap 请求参数 Map类型的
   * @return 返回结果
   */
  @POST("/api/oauth/client/anno/phoneOneKeyLogin")
  fun oneKeyLogin(@Body paramMap: RequestBody): Flow<BaseModel<UserInfo>>


  //</editor-fold>
  //<editor-fold desc="交互相关接口">
  // 获取互动统计信息
  @JvmSuppressWildcards
  @POST("api/interact/client/interaction/interactiveStatistics")
  fun getInteractionStatusAsync(@Body paramMap: Map<String, Any>): Deferred<BaseModel<InteractiveModel>>

  // 上传点赞状态
  @JvmSuppressWildcards
  @POST("api/interact/client/interaction/likeStatusUpdate")
  fun updateLikeStatus(@Body paramMap: Map<String, Any>): Flow<BaseModel<LikeStatusModel>>


  // 添加播放次数 json
  @JvmSuppressWildcards
  @POST("api/interact/client/interaction/incrViewNum")
  fun addReadCount(@Body paramMap: Map<String, Any>): Observable<BaseModel<ReadCountModel>>


  // 添加分享次数
  @JvmSuppressWildcards
  @POST("api/interact/client/interaction/incrShareNum")
  fun addShareCount(@Body paramMap: Map<String, Any>): Observable<BaseModel<ReadCountModel>>

  // 获取一级评论列表
  @JvmSuppressWildcards
  @POST("api/interact/client/comment/getInfoCommentList")
  fun getCommentList(@Body paramMap: Map<String, Any>): Observable<BaseModel<ReplyInfoCommentPage>>


  // 获取二级评论列表
  @JvmSuppressWildcards
  @POST("api/interact/client/comment/getInfoCommentDetail")
  fun getInfoCommentDetail(@Body paramMap: Map<String, Any>): Flow<BaseModel<CommentList>>


  // 保存历史足迹
  @JvmSuppressWildcards
  @POST("api/interact/client/history/save")
  fun saveViewHistory(@Body paramMap: Map<String, Any>): Observable<BaseModel<Boolean>>

  // 更新收藏状态
  @JvmSuppressWildcards
  @POST("api/interact/client/interaction/updateCollectStatus")
  fun updateCollectStatus(@Body paramMap: Map<String, Any>): Observable<BaseModel<String>>

  // 删除评论
  @JvmSuppressWildcards
  @POST("api/interact/client/interaction/delComment")
  fun deleteComment(@Body paramMap: Map<String, Any>): Observable<BaseModel<String>>

  // 重复点赞上报
  @JvmSuppressWildcards
  @POST("api/interact/client/interaction/newsLikeStatusUpdate")
  fun repeatLikeStatus(@Body paramMap: Map<String, Any>): Flow<BaseModel<LikeStatusModel>>

  // 添加评论 json
  @JvmSuppressWildcards
  @POST("api/interact/client/comment/addCommentOrReply")
  fun addCommentOrReply(@Body model: CommentParamModel): Observable<BaseModel<String>>

  /**
   * 用户关系保存
   * @param paramMap 请求参数 Map类型的
   */
  @JvmSuppressWildcards
  @POST("api/interact/client/userRelation/save")
  fun userRelationSave(@Body paramMap: Map<String, Any>): Observable<BaseModel<String>>


  /**
   * 提供小程序调用的用户关系保存
   * @param paramMap 请求参数 Map类型的
   */
  @JvmSuppressWildcards
  @POST("api/interact/client/userRelation/save")
  fun userRelationSaveBySign(
      @Body paramMap: Map<String, Any>,
      @Header("sign") sign: String,
      @Header("systemCode") systemCode: String
  ): Observable<BaseModel<String>>

  /**
   * 用户关系删除
   * @param paramMap 请求参数 Map类型的
   */
  @JvmSuppressWildcards
  @POST("api/interact/client/userRelation/removeOne")
  fun userRelationRemove(@Body paramMap: Map<String, Any>): Observable<BaseModel<String>>

  // 根据类型查询协议
  @GET("api/interact/client/protocol/getByType")
  fun getProtocol(@QueryMap model: Map<String, String>): Observable<BaseModel<ProtocolModel>>

  // 获取分享内容统计
  @POST("/api/interact/client/interaction/interactiveStatisticsList")
  fun getContentStatistics(@Body paramMap: List<String>): Flow<BaseModel<List<ContentStatistics>>>

  // 获取社群统计数据
  @POST("/api/content/client/groupClient/getGroupInteractData")
  fun getGroupStatistics(@Body paramMap: List<String>): Flow<BaseModel<List<GroupStatistics>>>

  //二级栏目广告弹窗
  @GET("api/content/client/advertisement/getPopupByNodeId")
  fun getPopupByNodeId(@QueryMap model: Map<String, String>): Flow<BaseModel<ColumnPopupModel>>

  //</editor-fold>
  //<editor-fold desc="三方登录相关接口">
  // 三方登录
  @JvmSuppressWildcards
  @POST("/api/oauth/client/anno/thirdPartyLogin")
  fun thirdPartyLogin(@Body paramMap: RequestBody): Flow<BaseModel<UserInfo>>


  /**
   * 三方账号绑定手机号
   * post请求
   * @param paramMap 请求参数
   * @return 大对象的json
   */
  @JvmSuppressWildcards
  @POST("/api/oauth/client/user/bindThirdPartyInfo")
  fun bindThirdPartyInfo(@Body paramMap: Map<String, Any>): Flow<BaseModel<String>>

  // 获取用户积分
  @GET("api/mall/client/integralRecord/getMyIntegral")
  fun getMyIntegral(): Flow<BaseModel<String>>

  // 用户积分上报/记录
  @JvmSuppressWildcards
  @POST("api/mall/client/integralRecord/addIntegralRecord")
  fun addIntegralRecord(
      @Body body: Map<String, Any>
  ): Observable<BaseModel<String>>

  /**
   * 三方账号解绑
   * post请求
   * @param paramMap 请求参数
   * @return 大对象的json
   */
  @JvmSuppressWildcards
  @POST("/api/oauth/client/user/unBindThirdPartyInfo")
  fun unBindThirdPartyInfo(@Body paramMap: Map<String, Any>): Flow<BaseModel<String>>

  //</editor-fold>
  //<editor-fold desc="升级相关接口">

  /**
   * 升级包获取
   * @param map 请求参数 Map类型的
   * @return 返回结果 协程版
   */
  @GET("api/layout/client/appUpgradeClient/getAppUpgradeInfo")
  fun getAppUpgradeInfo(@QueryMap map: Map<String, String>): Flow<BaseModel<UpgradeModel>>
  //</editor-fold>
  //<editor-fold desc="uniAPP跳转相关接口">

  /**
   * 获取跳转uni小程序urk
   * @param map 请求参数 Map类型的
   * @return 返回结果 协程版
   *
   */
  @GET("api/latestPackage")
  fun getUniAppDownloadUrl(@QueryMap map: Map<String, String>): Flow<AppletInfo>
  //</editor-fold>
}
