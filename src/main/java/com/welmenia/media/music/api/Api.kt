package com.welmenia.media.music.api

import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.model.BaseModel
import com.welmenia.media.music.model.MusicDetailModel
import com.welmenia.media.network.Spider
import kotlinx.coroutines.flow.Flow

object Api {

    /**
     * A getter, so every access builds the service on the base URL current at that moment.
     */
    val service: MusicService
        get() = Spider.create(GlobalConfig.instance.baseUrl, MusicService::class.java)

    /** The album's static files come from the static host. */
    private val staticService: MusicService
        get() = Spider.create(GlobalConfig.instance.baseStaticUrl, MusicService::class.java)

    /**
     * The whole album from its static file, keyed by the decoded tenant; order 1 is ascending (the
     * plain file), any other order the reversed one.
     */
    fun getAlbumAllList(albumId: String, order: Int): Flow<BaseModel<List<MusicDetailModel>>> {
        return staticService.getAlbumAllList(GlobalConfig.instance.tenantDecode, albumId, if (order == 1) "" else "_desc")
    }
}
