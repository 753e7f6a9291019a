/*
 * Backs a profile edit screen: it tracks which of avatar, nickname and sex changed and sends the
 * edits to the server. nextBtnStatus reads the change flags and nickName to decide whether to
 * enable submission. updateUserDetail sends a signed request and reports the outcome through
 * resultLiveData.
 */
package com.welmenia.media.center.viewmodels.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welmenia.media.center.api.Api
import com.welmenia.media.extensions.toast
import com.welmenia.media.network.SignHelper
import com.welmenia.media.style.base.BaseViewModel
import com.welmenia.media.style.base.generateDataFlow
import com.welmenia.media.style.utils.tracker.AttModel
import com.welmenia.media.style.utils.tracker.StatisticsManager
import com.welmenia.media.utils.PathUtils
import com.welmenia.media.utils.UserSaved
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class ModifyUserInfoViewModel  : BaseViewModel() {
    /**
     * Starts as the saved nickname. nextBtnStatus reads this field, not the nickName argument of
     * updateUserDetail.
     */
    var nickName=UserSaved.getNickName()

    /**
     * Emits a single value, computed when the flow is collected. For example, isSexChanged true
     * with an empty nickName gives false.
     */
    fun nextBtnStatus():Flow<Boolean> = flow {
        emit((isAvatarChanged || isNickNameChanged || isSexChanged) && nickName.isNotEmpty())
    }

    var isAvatarChanged=false
    var isNickNameChanged=false
    var isSexChanged=false

    private val _resultLiveData = MutableLiveData<Boolean>()
    val resultLiveData: LiveData<Boolean>
        get() = _resultLiveData



    fun updateUserDetail(avatar:String, nickName: String, sex: String) {

        viewModelScope.launch {

            // "男" is sent as "M", any other value as "W"
            val map = mutableMapOf<String, Any>(
                "avatar" to avatar,
                "nickName" to nickName,
                "sex" to if (sex == "男") "M" else "W"
            )

            // The signature is built from the same map that is sent.
            Api.service.updateUserDetail(
                map,SignHelper.handleParamToSign(map),SignHelper.getSignUniqueId())
                .generateDataFlow()
                .catch {
                    // On any error the result is false and the error message is shown.
                    _resultLiveData.postValue(false)
                    it.message.toast()
                }
                .collectLatest {
                    val list:MutableList<AttModel> = mutableListOf()
                    // Only non-empty fields are tracked, and the avatar is tracked by its absolute
                    // path.
                    if (avatar.isNotEmpty())list.add(AttModel.Head(PathUtils.absolutePath(avatar)))
                    if (sex.isNotEmpty())list.add(AttModel.Sex(sex))
                    if (nickName.isNotEmpty())list.add(AttModel.Nick(nickName))

                    StatisticsManager.getInstance().trackerUserUpdate(list)
                    // With a nation value the result is still true, but its data is shown and
                    // local user info is left unchanged.
                    if (it.nation!=null){
                        _resultLiveData.postValue(true)
                        it.nation?.data.toast()
                    }else{
                        _resultLiveData.postValue(true)
                        UserSaved.updateUserInfo {
                            this.avatar = PathUtils.absolutePath(avatar)
                            // The original sex text is stored locally, not the M/W code that was
                            // sent.
                            sexDesc = sex
                            this.nickName = nickName
                        }
                    }
                }

        }
    }
}
