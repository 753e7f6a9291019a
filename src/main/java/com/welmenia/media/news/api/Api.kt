/*
 * Routes the news screens' requests to one of two services: a static service that fetches prebuilt
 * JSON files by path under GlobalConfig's baseStaticUrl, or a dynamic service at baseUrl, and
 * returns the service's Flow unchanged. Every static call puts GlobalConfig.instance.tenantDecode
 * first, as the tenant path segment. Dynamic paged calls build their body the same way: a new
 * PagedCreator gets the page through current, the query fields through model, and is then passed
 * itself as the body map. No state is kept here; both services are requested from Spider on every
 * call.
 */
package com.welmenia.media.news.api

import com.kjsc.collection.kjscCore.KJSCAPI
import com.welmenia.media.extensions.applicationContext
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.model.BaseModel
import com.welmenia.media.network.Spider
import com.welmenia.media.network.body.toJsonBody
import com.welmenia.media.news.model.ApplyPageModel
import com.welmenia.media.news.model.AtlasModel
import com.welmenia.media.news.model.ListPagedModel
import com.welmenia.media.news.model.MediaInfoModel
import com.welmenia.media.news.model.MediaInfoPageModel
import com.welmenia.media.news.model.NewsDetailModel
import com.welmenia.media.news.model.RecommendModel
import com.welmenia.media.news.model.TopicPageModel
import com.welmenia.media.style.model.ComponentPaged
import com.welmenia.media.style.model.ComponentStyleModel
import com.welmenia.media.utils.PagedCreator
import kotlinx.coroutines.flow.Flow

object Api {

    /**
     * 获取首页栏目数据
     */
    fun getColumns(jumpId: String): Flow<BaseModel<List<ComponentStyleModel>>> =
        getStaticService().getColumns(GlobalConfig.instance.tenantDecode, jumpId)


    /**
     * Reads the same static list file as getColumns, static/{tenant}/list/{nodeId}.json.
     */
    fun getStaticLayout(nodeId: String): Flow<BaseModel<List<ComponentStyleModel>>> =
        getStaticService().getStaticLayout(GlobalConfig.instance.tenantDecode, nodeId)

    /**
     * Resolves to static/{tenant}/list/{componentCode}/{nodeId}_{pagedComponentId}_{page}.json;
     * e.g. componentCode "component_king_kong_site", nodeId "n1", pagedComponentId "c9", page 2
     * read .../component_king_kong_site/n1_c9_2.json. The two wrappers below only fix
     * componentCode and read static files, not the NewsService POST endpoints of the same name.
     */
    fun getStaticLayoutPaged(
        componentCode: String,
        nodeId: String,
        pagedComponentId: String,
        page: Int
    ): Flow<BaseModel<ListPagedModel>> =
        getStaticService()
            .getStaticLayoutPaged(
                GlobalConfig.instance.tenantDecode, componentCode, nodeId,
                pagedComponentId, page
            )

    /**
     * 获取静态化金刚站点
     */
    fun getKingKongSiteMore(nodeId: String, pagedComponentId: String, page: Int): Flow<BaseModel<ListPagedModel>> =
        getStaticService().getStaticLayoutPaged(
            GlobalConfig.instance.tenantDecode,
            "component_king_kong_site", nodeId, pagedComponentId, page
        )

    /**
     * 获取静态政声分页
     */
    fun getZhengShenPageDataMore(nodeId: String, pagedComponentId: String, page: Int): Flow<BaseModel<ListPagedModel>> =
        getStaticService().getStaticLayoutPaged(
            GlobalConfig.instance.tenantDecode,
            "component_government_voice", nodeId, pagedComponentId, page
        )

    /**
     * 静态化获取专题内容
     */
    fun getDetailSubjectUrl(subjectId: String, page: Int): Flow<BaseModel<TopicPageModel>> =
        getStaticService().getDetailSubjectUrl(GlobalConfig.instance.tenantDecode, subjectId, page)

    @Deprecated(message = "弃用老版静态化获取融媒号详情")
    fun getDetailGroupUrl(groupId: String): Flow<BaseModel<MediaInfoModel>> =
        getStaticService().getDetailGroupUrl(GlobalConfig.instance.tenantDecode, groupId)

    /**
     * The page follows an underscore in the file name, so groupId "g1" with page 3 reads
     * groupclient/g1_3.json.
     */
    @Deprecated(message = "弃用老版静态化获取融媒号详情")
    fun getDetailGroupListUrl(groupId: String, page: Int): Flow<BaseModel<MediaInfoPageModel>> =
        getStaticService().getDetailGroupListUrl(GlobalConfig.instance.tenantDecode, groupId, page)

    /**
     * 获取新闻详情
     */
    fun getDetailNewsUrl(jumpId: String): Flow<BaseModel<NewsDetailModel>> =
        getStaticService().getDetailNewsUrl(GlobalConfig.instance.tenantDecode, jumpId)

    /**
     * jumpId is used verbatim as the file name under detail/images.
     */
    fun getDetailImageSet(jumpId: String): Flow<BaseModel<AtlasModel>> =
        getStaticService().getDetailImageSet(GlobalConfig.instance.tenantDecode, jumpId)


    /**
     * 获取社会数据
     */
    fun getSocialPageData(component: ComponentStyleModel, page: Int): Flow<BaseModel<ListPagedModel>> {
        val creator = PagedCreator()
        creator.current(page)
        // Most filter values are constants on every request; only isTopic and labelList come from
        // the component, and a null labelList is sent as an empty list rather than left out.
        creator.model(
            mapOf<String, Any>(
                "content" to "", "type" to 3, "isSelf" to 0, "labelId" to "",
                "noComment" to true, "isTopic" to component.propValue.isTopic,
                "labelList" to component.propValue.labelList.orEmpty()
            )
        )
        return getService().getSocialPageData(creator)
    }

    /**
     * 动态布局
     */
    fun getDynamicLayout(nodeId: String): Flow<BaseModel<List<ComponentStyleModel>>> =
        getService().getNewsListFirst(mapOf("nodeId" to nodeId).toJsonBody())

    /**
     * ComponentPaged is filled positionally from the component, so the argument order here must
     * match its constructor's parameter order.
     */
    fun getDynamicLayoutPaged(component: ComponentStyleModel, page: Int): Flow<BaseModel<ListPagedModel>> {
        val creator = PagedCreator()
        creator.current(page)
        creator.model(
            ComponentPaged(
                component.componentCode,
                component.nodeComponentId,
                component.nodeId,
                component.sortNum,
                component.propValue.styleList
            )
        )
        return getService().getNewsListPaged(creator)
    }

    /**
     * 获取服务流程数据
     */
    fun getApplyPageData(
        showMarquee: Boolean = false,
        showPieChart: Boolean = false,
        handleStatus: Int,
        currentPage: Int
    ): Flow<BaseModel<ApplyPageModel>> {
        // Any page above 1 counts as a list continuation; 1, 0 or negative pages count as the
        // first screen. Example: showMarquee=true with currentPage=1 sends showMarquee 1, isList
        // 0; with currentPage=2 it sends showMarquee 0, isList 1, so marquee and pie chart are
        // requested only with the first page.
        val isList = currentPage > 1
        val creator = PagedCreator()
        creator.current(currentPage)
        creator.model(
            mapOf<String, Any>(
                "showMarquee" to if (showMarquee && !isList) 1 else 0,
                "showPieChart" to if (showPieChart && !isList) 1 else 0,
                "handleStatus" to handleStatus,
                "isList" to if (isList) 1 else 0
            )
        )
        return getService().getApplyPageData(creator)
    }

    /**
     * 获取智能推荐
     */
    fun getIntelligenceRecommendData(
        component: ComponentStyleModel
    ): Flow<BaseModel<RecommendModel>> =
        getService().getIntelligenceRecommendData(
            mapOf(
                "contentTypes" to getRecommendTypes(component)
                , "limits" to component.propValue.limits?.toInt()
                , "styleList" to component.propValue.styleList
                , "tid" to KJSCAPI.getUniqueDeviceId(
                    applicationContext()
                )
            )
        )

    /**
     * Null and an empty recommendTypes list both give an empty string; elements "1" and "2" give
     * "1,2".
     */
    private fun getRecommendTypes(component: ComponentStyleModel): String {
        return component.propValue.recommendTypes?.let {
            if (it.isNotEmpty()) {
                it.joinToString(",")
            } else ""
        } ?: ""
    }

    /**
     * 获取新闻服务
     */
    fun getService(): NewsService {
        // baseUrl is read from GlobalConfig on each call rather than captured once, so a changed
        // base URL applies to the next request built here.
        return Spider.create(GlobalConfig.instance.baseUrl, NewsService::class.java)
    }

    val service: NewsService @JvmName("service") get() = getService()

    /**
     *静态化API
     */
    private fun getStaticService(): StaticService {
        // Private, so the static files are reached only through the wrappers above, which all
        // supply the tenant segment.
        return Spider.create(GlobalConfig.instance.baseStaticUrl, StaticService::class.java)
    }
}
