package com.welmenia.media.main.api

import com.welmenia.media.main.model.BottomModel
import com.welmenia.media.model.BaseModel
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Served as static JSON files keyed by tenant, not as computed endpoints.
 */
interface StaticService {
    /**
     * 获取底部菜单
     * @param tenant String
     * @return Flow<BaseModel<List<BottomModel>>>
     */
    @GET("static/{tenant}/bottom_menu.json")
    fun getBottomTab(@Path("tenant") tenant: String?) : Flow<BaseModel<List<BottomModel>>>

    /**
     * 获取底部菜单
     * @param tenant String
     * @param nodeId String
     * @return Flow<BaseModel<List<BottomModel>>>
     */
    @GET("static/{tenant}/bottom_menu_{nodeId}.json")
    fun getBottomTabById(@Path("tenant") tenant: String?, @Path("nodeId") nodeId: String) : Flow<BaseModel<List<BottomModel>>>
}
