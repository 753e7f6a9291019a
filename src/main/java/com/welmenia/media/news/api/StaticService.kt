/*
 * Describes GET requests for prebuilt JSON files, which Api binds to GlobalConfig's baseStaticUrl.
 * Every path starts with static/{tenant}/, then splits into list files for node layouts and their
 * pages and detail files for news, image sets, groups and subjects. Paged files put the page
 * number into the file name after an underscore. Api passes tenantDecode as the tenant for each
 * call.
 */
package com.welmenia.media.news.api

import com.welmenia.media.model.BaseModel
import com.welmenia.media.news.model.AtlasModel
import com.welmenia.media.news.model.ListPagedModel
import com.welmenia.media.news.model.MediaInfoModel
import com.welmenia.media.news.model.MediaInfoPageModel
import com.welmenia.media.news.model.NewsDetailModel
import com.welmenia.media.news.model.TopicPageModel
import com.welmenia.media.style.model.ComponentStyleModel
import kotlinx.coroutines.flow.Flow
import retrofit2.http.GET
import retrofit2.http.Path

interface StaticService {

    /**
     * 获取栏目静态化接口
     */
    @GET("static/{tenant}/list/{nodeId}.json")
    fun getColumns(
        @Path("tenant") tenant: String
        , @Path("nodeId") nodeId: String
    ): Flow<BaseModel<List<ComponentStyleModel>>>

    /**
     * 获取静态化数据
     */
    @GET("static/{tenant}/list/{nodeId}.json")
    fun getStaticLayout(
        @Path("tenant") tenant: String
        , @Path("nodeId") nodeId: String
    ): Flow<BaseModel<List<ComponentStyleModel>>>

    /**
     * 获取静态化分页数据
     */
    @GET("static/{tenant}/list/{componentCode}/{nodeId}_{pagedComponentId}_{page}.json")
    fun getStaticLayoutPaged(
        @Path("tenant") tenant: String,
        @Path("componentCode") componentCode: String,
        @Path("nodeId") nodeId: String,
        @Path("pagedComponentId") pagedComponentId: String,
        @Path("page") page: Int,
    ): Flow<BaseModel<ListPagedModel>>

    /**
     * 获取静态化新闻详情
     */
    @GET("static/{tenant}/detail/news/{newsId}.json")
    fun getDetailNewsUrl(
        @Path("tenant") tenant: String
        , @Path("newsId") newsId: String
    ): Flow<BaseModel<NewsDetailModel>>

    /**
     * 图集
     */
    @GET("static/{tenant}/detail/images/{jumpId}.json")
    fun getDetailImageSet(
        @Path("tenant") tenant: String,
        @Path("jumpId") jumpId: String
    ): Flow<BaseModel<AtlasModel>>

    /**
     * 获取静态化栏目（融媒号，而非走融媒号接口）
     */
    @Deprecated(message = "弃用老版静态化获取融媒号详情")
    @GET("static/{tenant}/detail/groupclient/{groupId}.json")
    fun getDetailGroupUrl(
        @Path("tenant") tenant: String
        , @Path("groupId") groupId: String
    ): Flow<BaseModel<MediaInfoModel>>

    /**
     * 获取静态化栏目（融媒号，而非走融媒号接口）分页数据
     */
    @Deprecated(message = "弃用老版静态化获取融媒号详情")
    @GET("static/{tenant}/detail/groupclient/{groupId}_{page}.json")
    fun getDetailGroupListUrl(
        @Path("tenant") tenant: String
        , @Path("groupId") groupId: String
        , @Path("page") page: Int
    ): Flow<BaseModel<MediaInfoPageModel>>

    /**
     *静态化获取专题内容
     */
    @GET("static/{tenant}/detail/subject/{subjectId}_{page}.json")
    fun getDetailSubjectUrl(
        @Path("tenant") tenant: String
        , @Path("subjectId") subjectId: String
        , @Path("page") page: Int
    ): Flow<BaseModel<TopicPageModel>>

}
