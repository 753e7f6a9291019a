/*
 * Wraps the app's HTTP endpoints as Kotlin flows for callers. Every request goes through the
 * service property, which asks Spider for an ApiService bound to the current base URL on each
 * read. Most results are passed through generateDataFlow or generateBaseDataFlow before reaching
 * the caller. Some calls add local behaviour around the request: the upgrade check is skipped when
 * the network is unavailable or tenantStatus() is true, the points query caches its result in
 * MMKVTenantOwner, and the bind and unbind calls show a failure toast instead of rethrowing.
 * Request parameters are built as maps, and the login calls turn them into JSON bodies.
 */
package com.welmenia.media.style.api

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.model.BaseModel
import com.welmenia.media.model.UserInfo
import com.welmenia.media.network.Spider
import com.welmenia.media.network.body.toJsonBody
import com.welmenia.media.style.R
import com.welmenia.media.style.base.generateBaseDataFlow
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.style.extensions.tenantStatus
import com.welmenia.media.style.model.ColumnPopupModel
import com.welmenia.media.style.model.ContentStatistics
import com.welmenia.media.style.model.GroupStatistics
import com.welmenia.media.style.model.InteractiveModel
import com.welmenia.media.style.model.LikeStatusModel
import com.welmenia.media.style.model.UpgradeModel
import com.welmenia.media.extensions.toText
import com.welmenia.media.extensions.toast
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.utils.NetworkTools
import com.welmenia.media.utils.UserSaved
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * Holds no state of its own, and values such as the user ID and the version code are read when
 * each method is called, so every request reflects the global state at that moment.
 */
object DefaultApi {

    /**
     * 获取多个分组的统计数据
     * */
    fun getGroupStatistics(ids: List<String>): Flow<List<GroupStatistics>> = generateDataFlow(service.getGroupStatistics(ids))



    /**
     * 获取多个内容集合统计数据
     *
     * @params[ids]多个内容集合的ID集合
     * @return 网络数据流
     * */
    fun getContentStatistics(ids: List<String>): Flow<List<ContentStatistics>> = generateDataFlow(service.getContentStatistics(ids))


    /**
     * 获取服务端保存的APP版本号
     * @return 服务端保存的APP版本号
     * */
    suspend fun getAppUpgrade(): Flow<UpgradeModel> = if (NetworkTools.isAvailableAsync() && !tenantStatus()) {
        // Read at call time, so the server compares against the version code of the installed
        // build.
        val versionCode = AppUtils.getAppVersionCode()
        // The version is sent as a decimal string alongside appType "0"; for example, version code
        // 120 is sent as "versionCodeOfAndroid" to "120".
        generateDataFlow(service.getAppUpgradeInfo(mapOf("appType" to "0", "versionCodeOfAndroid" to "$versionCode")))
    } else emptyFlow()


    /**
     * 提供统一分享配置文件地址
     * */
    val shareConfig: String
        get() {
            // Recomputed on every read, and the path is appended without adding a separator, so
            // baseStaticUrl has to end in a slash; for example, base "S/" and tenant "t" give
            // "S/static/t/conf/share.json".
            return GlobalConfig.instance.baseStaticUrl +
                    "static/${GlobalConfig.instance.tenantDecode}/conf/share.json"
        }


    /**
     * 获取我的积分
     * */
    fun addReadCount(contentId: String, contentType: Int) = DefaultApiRepository.getInstance().addReadCount(contentId, contentType)

    /**
     * Emits the user's points as an Int and caches the value for later reads.
     */
    fun getMyIntegral(): Flow<Int> {
        // The catch sits before the map, so a failed request becomes "0" and still goes through
        // the conversion and the cache write below.
        return generateDataFlow(service.getMyIntegral()).catch { emit("0") }.map {
            // Null or empty text counts as 0 and "35" becomes 35, while non-numeric text makes
            // toInt throw after the catch, so that error reaches the collector.
            val value = if (it.isNullOrEmpty()) 0 else it.toInt()
            // Written on every emission, so a failed request overwrites the cached value with 0.
            MMKVTenantOwner.my_integral = value
            value
        }
    }


    /**
     * 一键登录
     *
     * @param loginToken 登录token
     * @return 包含用户信息的响应体
     *
     */
    fun oneKeyLogin(loginToken: String): Flow<BaseModel<UserInfo>> = service.oneKeyLogin(
        mapOf(
            "loginToken" to loginToken
        ).toJsonBody()
    )


    /**
     * 第三方登录
     *
     * @param openId 第三方开放平台用户唯一标识符
     * @param openType 第三方开放平台标识 (qq，wechat，sina ...)
     * @return 包含用户信息的响应体
     */
    fun thirdPartyLogin(openId: String, openType: String): Flow<BaseModel<UserInfo>> = service.thirdPartyLogin(
        mapOf(
            "openId" to openId,
            "openType" to openType,
            "isOpenLogin" to "1",
            "guid" to DeviceUtils.getUniqueDeviceId(),
            "deviceId" to DeviceUtils.getUniqueDeviceId()
        ).toJsonBody()
    )

    /**
     * 传递栏目ID→返回栏目弹窗数据实体
     *
     * @param columnId 栏目ID
     * @return 包含栏目弹窗信息的响应体
     */
    fun getPopupByNodeId(columnId: String): Flow<ColumnPopupModel> = generateDataFlow(service.getPopupByNodeId(mapOf("nodeId" to columnId)))


    /**
     * 绑定第三方
     *
     * @param openId 第三方开放平台用户唯一标识符
     * @param openType 第三方开放平台标识 (qq，wechat，sina ...)
     * @return 包含绑定结果的响应体，失败时提示操作失败
     */
    fun bindThirdPartyInfo(openId: String, openType: String): Flow<BaseModel<String>> =
        generateBaseDataFlow(service.bindThirdPartyInfo(
            mapOf(
                "openId" to openId,
                "openType" to openType,
                "userId" to UserSaved.userId
        ))).catch { toast(R.string.txt_operation_failed.toText()) }

    /**
     * 解绑第三方
     *
     * @param openType 第三方开放平台标识 (qq，wechat，sina ...)
     * @return 解绑结果数据流，失败时提示操作失败
     */
    fun unBindThirdPartyInfo(openType: String): Flow<String> =
        generateDataFlow(service.unBindThirdPartyInfo(
            mapOf(
                "openType" to openType,
                "userId" to UserSaved.userId
            ))).catch { toast(R.string.txt_operation_failed.toText()) }



    /**
     * 获取用户与内容的交互状态（异步）
     *
     * @param contentId 内容ID，用于标识特定内容
     * @return Deferred<BaseModel<InteractiveModel?>> - 返回一个异步操作的结果，包含交互状态模型
     */
    fun getInteractionStatusAsync(contentId: String): Deferred<BaseModel<InteractiveModel>> {
        // 调用服务接口获取内容交互状态
        return service.getInteractionStatusAsync(mapOf("contentId" to contentId))
    }

    /**
     * 获取内容的交互状态流
     *
     * 等待异步请求结果并通过Flow发出
     *
     * @param contentId 内容ID，用于指定需要查询交互状态的内容
     * @return Flow<InteractiveModel> 返回一个Flow对象，包含交互状态的数据流
     */
    fun getInteractionStatus(contentId: String) = generateDataFlow(flow {
        // The Deferred is created inside the flow builder, so no request starts until the flow is
        // collected, and each collection issues a fresh call; await suspends until the response
        // arrives and rethrows any failure into the flow.
        emit(getInteractionStatusAsync(contentId).await())
    })
    



    /**
     * 刷新JWT token
     *
     * @param refreshToken 刷新token的唯一标识
     * @return 包含用户信息的响应体
     */
    fun refreshToken(refreshToken: String?): Flow<UserInfo> = generateDataFlow(
        service.refreshToken(
            mapOf(
                "grantType" to "refresh_token",
                "refreshToken" to refreshToken
            )
        ), false
    )




    /**
     * 点赞、踩接口
     *
     * @param isRepeat 是否重复请求
     * @param params 请求参数
     * @return 包含点赞、踩状态的响应体
     *
     *
     * */
    fun updateLike(isRepeat: Boolean?, params: Map<String,Any>): Flow<LikeStatusModel> {
        // Only an explicit true selects the repeat endpoint; false and null both go to
        // updateLikeStatus with the same params.
        return if (isRepeat == true) generateDataFlow(service.repeatLikeStatus(params)) else generateDataFlow(service.updateLikeStatus(params))
    }




    /**
     * A getter rather than a stored value, so Spider.create runs on every access with whatever
     * baseUrl GlobalConfig holds at that moment, and a changed base URL applies to the next
     * request.
     */
    val service: ApiService get() = Spider.create(GlobalConfig.instance.baseUrl, ApiService::class.java)

}
