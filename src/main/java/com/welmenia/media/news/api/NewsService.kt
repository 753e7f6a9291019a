/*
 * Declares the dynamic HTTP endpoints that Api.getService binds to GlobalConfig's baseUrl through
 * Spider. They cover layout nodes and their paging, news, image-set and headline details, search,
 * live-stream chat, appointments and programmes, group pages, social, governance and topic data,
 * and content recommendations. Requests carry either a prebuilt okhttp3 RequestBody, a body map,
 * or a query map for GET calls, and every method returns a Flow of BaseModel wrapping its model
 * type. The interface has no state; it only describes requests.
 */
package com.welmenia.media.news.api

import com.welmenia.media.model.BaseModel
import com.welmenia.media.news.model.ApplyPageModel
import com.welmenia.media.news.model.AtlasModel
import com.welmenia.media.news.model.ChatRoomModel
import com.welmenia.media.news.model.CityModel
import com.welmenia.media.news.model.HeadLineDetailModel
import com.welmenia.media.news.model.InLiveDataModel
import com.welmenia.media.news.model.ListPagedModel
import com.welmenia.media.news.model.LiveDetailModel
import com.welmenia.media.news.model.LookBackModel
import com.welmenia.media.news.model.MediaChildModel
import com.welmenia.media.news.model.MediaInfoModel
import com.welmenia.media.news.model.MediaInfoPageModel
import com.welmenia.media.news.model.MediaMainInfoModel
import com.welmenia.media.news.model.MediaParentModel
import com.welmenia.media.news.model.MoreLiveModel
import com.welmenia.media.news.model.NewsDetailModel
import com.welmenia.media.news.model.NewsRelatedModel
import com.welmenia.media.news.model.NewspaperModel
import com.welmenia.media.news.model.RecommendModel
import com.welmenia.media.news.model.SearchAllModel
import com.welmenia.media.news.model.SearchModel
import com.welmenia.media.news.model.TopicPageModel
import com.welmenia.media.style.model.ComponentStyleModel
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface NewsService {

    /**
     * 获取栏目数据
     */
    @POST("api/layout/client/nodeClient/node")
    fun getColumns(@Body body: RequestBody): Flow<BaseModel<List<ComponentStyleModel>>>

    /**
     * 获取动态布局数据
     */
    @POST("api/layout/client/nodeClient/node")
    fun getNewsListFirst(@Body body: RequestBody): Flow<BaseModel<List<ComponentStyleModel>>>

    /**
     * 获取动态布局分页数据
     */
    @POST("api/layout/client/nodeClient/getPageRelatedWithCache")
    fun getNewsListPaged(@Body body: Map<String, @JvmSuppressWildcards Any>): Flow<BaseModel<ListPagedModel>>

    /**
     * 获取首页金刚站点详情
     */
    @POST("api/layout/client/nodeClient/getKingKongSiteMore")
    fun getKingKongSiteMore(@Body body: RequestBody): Flow<BaseModel<ListPagedModel>>

    /**
     * 获取新闻详情
     */
    @POST("api/content/client/newsClient/getNewsDetail")
    fun getNewsDetail(@Body body: RequestBody): Flow<BaseModel<NewsDetailModel>>

    /**
     * 图集详情
     */
    @POST("api/content/client/newsClient/image/info")
    fun getImageSetDetail(@Body body: RequestBody): Flow<BaseModel<AtlasModel>>

    /**
     * 获取新闻详情解析
     */
    @GET("api/content/client/newsClient/getNewsDetailContent")
    fun getNewsDetailContent(@QueryMap queryMap: Map<String, String>): Flow<BaseModel<String>>

    /**
     * 获取今日报纸
     */
    @GET("api/content/client/readingClient/getCurrentReading")
    fun getNewspaper(): Flow<BaseModel<NewspaperModel>>

    /**
     * 获取省市区数据
     */
    @GET("api/authority/client/area/getAllCityData")
    fun getAllCityData(@QueryMap queryMap: Map<String, String>): Flow<BaseModel<List<CityModel>>>

    /**
     * 搜索 根据类型
     */
    @POST("api/content/client/search/page")
    fun commonSearchByType(@Body body: Map<String, @JvmSuppressWildcards Any>): Flow<BaseModel<SearchModel>>

    /**
     * 全部搜索
     */
    @POST("api/content/client/search/all/query")
    fun getSearchAll(@Body body: Map<String, @JvmSuppressWildcards Any>): Flow<BaseModel<SearchAllModel>>

    /**
     * 搜索推荐关键字
     */
    @POST("api/content/client/search/hotWord/query")
    fun searchRecommendWord(@Body body: Map<String, @JvmSuppressWildcards Any>): Flow<BaseModel<List<String>>>

    /**
     * 搜索历史关键字
     */
    @GET("api/content/client/search/history/query")
    fun searchHot(): Flow<BaseModel<List<String>>>

    /**
     * 头条详情
     */
    @POST("api/content/client/mictopClient/findMictopDetail")
    fun findMictopDetail(@Body body: RequestBody): Flow<BaseModel<HeadLineDetailModel>>

    /**
     * 获取直播评论列表
     */
    @POST("api/interact/client/chat/getLiveChatRecord")
    fun getLiveChatRecord(@Body body: RequestBody): Flow<BaseModel<List<ChatRoomModel>>>

    /**
     * 发送直播评论
     */
    @POST("api/interact/client/chat/addLiveChatRecord")
    fun liveSendComment(@Body body: RequestBody): Flow<BaseModel<String>>

    /**
     * 直播预约
     */
    @POST("api/content/client/interaction/appointLive")
    fun liveAppointment(@Body body: RequestBody): Flow<BaseModel<String>>

    /**
     * 直播回看数据
     */
    @POST("api/content/client/liveProgramme/getLiveProgrammeList")
    fun getLiveProgrammeList(@Body body: RequestBody): Flow<BaseModel<ArrayList<LookBackModel>>>

    /**
     * 直播详情
     */
    @POST("api/content/client/liveClient/getLiveDetail")
    fun liveDetailInfo(@Body body: RequestBody): Flow<BaseModel<LiveDetailModel>>

    /**
     * 关联直播
     */
    @POST("api/content/client/liveClient/listLive")
    fun moreRelatedLives(@Body body: Map<String, @JvmSuppressWildcards Any>): Flow<BaseModel<MoreLiveModel>>

    /**
     * 直播互动区
     */
    @POST("api/content/client/liveClient/graphics")
    fun getAnchorMessage(@Body body: RequestBody): Flow<BaseModel<List<InLiveDataModel>>>

    /**
     * 相关推荐
     */
    @GET("api/content/client/newsClient/queryNewsRelatedById")
    fun queryNewsRelatedById(@QueryMap queryMap: Map<String, String>): Flow<BaseModel<List<NewsRelatedModel>>>

    /**
     * 获取融媒号分组  get请求
     */
    @GET("api/content/client/questionClient/listGroupType")
    fun getMediaListParent(): Flow<BaseModel<List<MediaParentModel>>>

    /**
     * 根据父级获取融媒号子级
     */
    @POST("api/content/client/questionClient/listGroup")
    fun getMediaListChildWithType(@Body body: RequestBody): Flow<BaseModel<List<MediaChildModel>>>

    /**
     * 获取融媒号
     */
    @Deprecated(message = "老版本的融媒号列表")
    @POST("api/content/client/groupClient/getGroupContentPage")
    fun getGroupContentPage(@Body body: Map<String, @JvmSuppressWildcards Any>): Flow<BaseModel<MediaInfoPageModel>>

    /**
     * 新接口，获取融媒号列表
     */
    @POST("api/content/client/groupClient/newGetGroupContentPage")
    fun getGroupList(@Body body: Map<String, @JvmSuppressWildcards Any>): Flow<BaseModel<MediaInfoPageModel>>
    /**
     * 获取用户关注融媒号列表-新
     */
    @POST("api/content/client/groupClient/getFansGroupContentPage")
    fun getFansGroupContentPage(@Body body: Map<String, @JvmSuppressWildcards Any>): Flow<BaseModel<MediaInfoPageModel>>

    /**
     * 请获取融媒号详情
     */
    @Deprecated(message = "老版本的融媒号首页")
    @GET("api/content/client/groupClient/info")
    fun getMediaDetailInfo(@QueryMap queryMap: Map<String, String>): Flow<BaseModel<MediaInfoModel>>

    /**
     * 新版则通过接口获取 融媒号
     */
    @GET("api/content/client/groupClient/newInfo")
    fun getMediaMainInfo(@QueryMap queryMap: Map<String, String>): Flow<BaseModel<MediaMainInfoModel>>

    /**
     * 社会数据
     */
    @POST("api/content/client/questionClient/pageSocial")
    fun getSocialPageData(@Body body: Map<String, @JvmSuppressWildcards Any>): Flow<BaseModel<ListPagedModel>>

    /**
     * 获取服务流程数据
     */
    @POST("api/content/client/questionClient/governance")
    fun getApplyPageData(@Body body: Map<String, @JvmSuppressWildcards Any>): Flow<BaseModel<ApplyPageModel>>

    /**
     * 获取话题分页数据
     */
    @POST("api/content/client/subject/subjectAndPageById")
    fun getTopicPageList(@Body body: Map<String, @JvmSuppressWildcards Any>): Flow<BaseModel<TopicPageModel>>

    /**
     * Posts a map body to the nodeClient path and returns the same ListPagedModel shape as the
     * other paged layout calls.
     */
    @POST("api/layout/client/nodeClient/getZhengShenPageDataMore")
    fun getZhengShenPageDataMore(@Body body: Map<String, @JvmSuppressWildcards Any>): Flow<BaseModel<ListPagedModel>>

    /**
     * 智能推荐
     */
    @POST("/api/layout/client/nodeClient/getIntelligenceRecommendContent")
    fun getIntelligenceRecommendData(@Body body: Map<String, @JvmSuppressWildcards Any?>): Flow<BaseModel<RecommendModel>>


}
