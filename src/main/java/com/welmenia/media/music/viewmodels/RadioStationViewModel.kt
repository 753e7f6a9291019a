/*
 * Backs a radio station screen: it loads a station's detail joined with its interaction status,
 * the program list and the station list, keeps each result in a mutable field, and reports
 * progress through single UI states. The detail load must finish before convertDateList has
 * anything to map, and getRadioList must finish before convertRadioList has any stations. The
 * DefaultViewModelInterface members all forward to the shared defaultViewModel delegate.
 */
package com.welmenia.media.music.viewmodels

import androidx.lifecycle.viewModelScope
import com.welmenia.media.model.BaseModel
import com.welmenia.media.model.PlayingInfoBean
import com.welmenia.media.model.RadioProgramModel
import com.welmenia.media.music.LoadingEnum
import com.welmenia.media.music.api.Api
import com.welmenia.media.music.model.LoadingState
import com.welmenia.media.music.model.RadioModel
import com.welmenia.media.music.model.RadioStationDetailModel
import com.welmenia.media.music.model.ResultStatus
import com.welmenia.media.style.api.DefaultViewModelInterface
import com.welmenia.media.style.api.defaultViewModel
import com.welmenia.media.style.base.BaseViewModel2
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.style.model.AuthCodeModel
import com.welmenia.media.style.model.ContentStatistics
import com.welmenia.media.style.model.InteractiveModel
import com.welmenia.media.style.model.LikeStatusModel
import com.welmenia.media.style.music.PlayingInfoCache
import com.welmenia.media.style.ui.dialog.DateBean
import com.welmenia.media.style.ui.dialog.RSBean
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class RadioStationViewModel : BaseViewModel2() , DefaultViewModelInterface{
    /**
     * Station id sent with the detail request; set it before calling getRadioDetail.
     */
    var id: String = ""
    val playingInfoCache: PlayingInfoBean?
        get() = PlayingInfoCache.getInstance().getPlayingInfo()
    /**
     * True when id differs from the cached playing station's radioDetailId, including when nothing
     * is cached, since a null there never equals this non-null String.
     */
    val isNewRadio: Boolean
        get() = id != playingInfoCache?.radioDetailId
    var detailModel: RadioStationDetailModel? = null //电台详情
    var radioProgramList: List<RadioProgramModel>? = null //节目列表
    /**
     * Date whose entry convertDateList marks as selected.
     */
    var dateForRadioList:String? = null
    internal var radioList: List<RadioModel>? = null //电台列表
    private val delegate = defaultViewModel
    fun getRadioDetail() {
        viewModelScope.launch {
            requestReal(
                {   Api.service.getRadioDetail(mapOf("id" to id)).generateDataFlow()
                    .combine(getInteractionStatus(id)){
                        model,iModel->
                        model.copy(interactiveModel = iModel)
                    }.onStart {
                        // Runs before collection starts, so the LOAD_ONE loading state shows
                        // before either request returns.
                        updateSingleUiState(LoadingState(true, LoadingEnum.LOAD_ONE))
                    }
                        },
                {
                    detailModel = it
                    updateSingleUiState(LoadingState(false, LoadingEnum.LOAD_ONE))
                    // The detail is stored before success is posted, so a UI reacting to
                    // ResultStatus(true) can read detailModel.
                    updateSingleUiState(ResultStatus(true))
                },
                {
                    // On failure the loading state is cleared and the error message, possibly
                    // null, is posted; detailModel keeps its earlier value.
                    updateSingleUiState(LoadingState(false, LoadingEnum.LOAD_ONE))
                    updateSingleUiState(ResultStatus(false, it?.message))
                }
            )
        }
    }

    /**
     * Builds the request from three closure objects, each given this view model.
     */
    fun getRadioProgramList_2() {
        viewModelScope.launch {
            request(
                RadioStationViewModelGetRadioProgramListClosure1x1(this@RadioStationViewModel),
                onSuccess = RadioStationViewModelGetRadioProgramListClosure1x2(this@RadioStationViewModel),
                onError = RadioStationViewModelGetRadioProgramListClosure1x3(this@RadioStationViewModel)
            )
        }
    }

    fun getRadioList() {
        viewModelScope.launch {
            request(
                { Api.service.getRadioList() },
                {
                    // No error handler is passed, so a failed request leaves radioList unchanged.
                    radioList = it
                }
            )
        }
    }

    fun convertDateList(): List<DateBean> {
        val beans: MutableList<DateBean> = ArrayList()
        val model = detailModel
        if (model != null) {
            val list = model.dateList
            if (list != null) {
                for (s in list) {
                    // Null dates become empty strings, but selection compares the raw value, so a
                    // null entry is selected when dateForRadioList is also null. For example,
                    // ["a", null] with dateForRadioList "a" gives ("a", true) and ("", false).
                    beans.add(DateBean(s ?: "", s==dateForRadioList))
                }
            }
        }
        // Empty when the detail, or its date list, has not loaded.
        return beans
    }

    fun convertRadioList(): List<RSBean> {
        val beans: MutableList<RSBean> = ArrayList()
        val list = radioList
        if (list != null) {
            for (model in list) {
                // One RSBean per station, in list order.
                beans.add(RSBean(model.id, model.logoUrl, model.title))
            }
        }
        return beans
    }

    override suspend fun addReadCount(contentId: String, contentType: Int) {
        // Each override below forwards unchanged to the delegate; getInteractionStatus also feeds
        // getRadioDetail.
        delegate.addReadCount(contentId, contentType)
    }

    override fun getContentStatistics(ids: List<String>): Flow<List<ContentStatistics>> {
        return delegate.getContentStatistics(ids)
    }

    override fun getInteractionStatus(contentId: String): Flow<InteractiveModel> {
        return delegate.getInteractionStatus(contentId)
    }

    override fun getInteractionStatusAsync(contentId: String): Deferred<BaseModel<InteractiveModel>> {
        return delegate.getInteractionStatusAsync(contentId)
    }

    override fun getMyIntegral(): Flow<Int> {
        return delegate.getMyIntegral()
    }

    override fun sendCode(phone: String, codeType: String): Flow<AuthCodeModel> {
        return delegate.sendCode(phone,codeType)
    }

    override fun updateCollectStatus(
        contentId: String,
        contentType: Int,
        sourceName: String,
        isCollect: Boolean,
        action: ((Boolean) -> Unit),
    ){
        delegate.updateCollectStatus(contentId,contentType,sourceName,isCollect,action)
    }

    override suspend fun updateLike(
        contentId: String,
        sourceName: String,
        contentType: Int,
        isLike: Boolean,
        isRepeat: Boolean?,
        virtualLike: Int?,
        action: (Boolean, LikeStatusModel) -> Unit,
    ) {
        delegate.updateLike(contentId,sourceName,contentType,isLike,isRepeat,virtualLike,action)
    }

    override fun updateUserInfo(): Flow<Boolean> {
        return delegate.updateUserInfo()
    }

}
