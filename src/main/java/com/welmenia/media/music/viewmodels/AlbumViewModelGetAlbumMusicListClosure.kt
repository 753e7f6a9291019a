/*
 * Fetches a page of album records, fills in each record's view count from content statistics, and
 * passes the resulting flow to the view model's request helper. A view-model closure runs through
 * onStart before the request. flatMapConcat turns each response into a one-item flow, which is
 * combined with statistics only when the records carry ids. Success and error handling are
 * view-model closures given to request.
 */
package com.welmenia.media.music.viewmodels

import com.welmenia.media.music.api.Api
import com.welmenia.media.utils.PagedCreator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

/**
 * 从专辑列表中加载音乐
 */
internal class AlbumViewModelGetAlbumMusicListClosure(
    private val map: PagedCreator,
    private val viewModel: AlbumViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val flow = Api.service.getAlbumList(map)
            .onStart(AlbumViewModelGetAlbumMusicListFlowClosure1x1(viewModel))
            .flatMapConcat { albumMusicListModel ->
                if (!albumMusicListModel.isSuccess()) {
                    // A response whose isSuccess() is false ends the flow with this exception
                    // instead of emitting.
                    throw Exception("请求错误")
                }

                // Null ids are dropped. If records are missing or no id remains, the model is
                // emitted unchanged and the statistics call is skipped.
                val ids = albumMusicListModel.data?.records
                    ?.mapNotNull { it?.id }
                    ?.takeIf { it.isNotEmpty() }
                    ?: return@flatMapConcat flow {
                        emit(albumMusicListModel)
                    }

                // combine pairs the single model with each statistics emission, so every new
                // statistics list re-applies counts to the same model object.
                flow {
                    emit(albumMusicListModel)
                }.combine(viewModel.getContentStatistics(ids)) { model, statisticsList ->
                    // 音乐中找到一个id相同的元素，并把它的浏览量赋值给原音乐
                    model.data?.records?.forEach { music ->
                        val statistics = statisticsList
                            .firstOrNull { item -> item.id == music?.id }?.contentInteractVO
                        // A record with no matching statistics entry gets a null viewCount, which
                        // overwrites any earlier value.
                        music?.viewCount = statistics?.viewCount
                    }
                    model
                }
            }
        // The flow is cold, so nothing above runs until it is collected.
        viewModel.request(
            flow = AlbumViewModelGetAlbumMusicListClosure1x1(flow),
            onSuccess = AlbumViewModelGetAlbumMusicListClosure1x2(viewModel),
            onError = AlbumViewModelGetAlbumMusicListClosure1x3(viewModel)
        )
    }
}
