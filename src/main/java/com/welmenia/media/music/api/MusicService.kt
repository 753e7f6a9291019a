package com.welmenia.media.music.api

import com.welmenia.media.model.BaseModel
import com.welmenia.media.model.BasePageModel
import com.welmenia.media.model.RadioProgramModel
import com.welmenia.media.music.model.AlbumDetail
import com.welmenia.media.music.model.AlbumMusicModel
import com.welmenia.media.music.model.MusicDetailModel
import com.welmenia.media.music.model.PlayRecordModel
import com.welmenia.media.music.model.RadioModel
import com.welmenia.media.music.model.RadioStationDetailModel
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit builds the calls; each returns a Flow, which relies on a call adapter factory for Flow
 * being registered on the Retrofit instance. Paths with a leading slash resolve against the host
 * root, while those without resolve against the base URL's path. Map bodies need the wildcards
 * suppressed: Retrofit refuses a parameter type with a wildcard.
 */
@JvmSuppressWildcards
interface MusicService{

    /**
     * 播单音频列表
     */
    @POST("/api/content/client/album/albumContentPageById")
    fun getAlbumList(@Body map: Map<String, Any?>): Flow<BaseModel<BasePageModel<AlbumMusicModel>>>

    /**
     * 音频详情
     */
    @GET("/api/content/audio/client/findAudioById")
    fun getMusicInfo(@Query("id") id: String): Flow<BaseModel<MusicDetailModel>>

    /**
     * Relative path that fills three segments: albumId and isDesc are joined with no separator
     * before ".json", so isDesc must already carry the exact suffix the file name uses, and an
     * empty string yields just "{albumId}.json".
     */
    @GET("static/{tenant}/detail/album/{albumId}{isDesc}.json")
    fun getAlbumAllList(@Path("tenant") tenant: String,
        @Path("albumId") albumId: String,
        @Path("isDesc") isDesc: String): Flow<BaseModel<List<MusicDetailModel>>>


    /**
     * 播放记录
     */
    @POST("/api/interact/client/history/page")
    fun getPlayRecordList(@Body map: Map<String, Any?>, @Header("sign") sign: String, @Header("systemCode") systemCode: String):
            Flow<BaseModel<BasePageModel<PlayRecordModel>>>


    /**
     * 获取播单信息
     */
    @GET("/api/content/client/album/selectAlbumById")
    fun getAlbumDetail(@Query("id") id: String): Flow<BaseModel<AlbumDetail>>

    /**
     * 获取随机音频
     */
    @GET("/api/content/audio/client/random")
    fun getShuffleMusic(): Flow<BaseModel<MusicDetailModel>>

    /**
     * 获取电台列表
     */
    @POST("api/content/client/liveClient/listRadio")
    fun getRadioList(): Flow<BaseModel<List<RadioModel>>>

    /**
     * 获取电台详情
     */
    @POST("api/content/client/liveClient/radioDetail")
    fun getRadioDetail(@Body map: Map<String, Any?>): Flow<BaseModel<RadioStationDetailModel>>
    /**
     * 获取电台节目列表
     */
    @POST("api/content/client/liveProgramme/getPandaRadioProgrammeList")
    fun getRadioProgramList(@Body map: Map<String, Any?>): Flow<BaseModel<List<RadioProgramModel>>>

}
