/*
 * Receives the user info from the submit and, when LoginHelper accepts it, reports avatar path,
 * gender description and nickname as a registration event, then navigates to the interest screen,
 * popping this one.
 */
package com.welmenia.media.center.ui.fragment

import com.welmenia.media.center.R
import com.welmenia.media.center.extensions.navigate
import com.welmenia.media.model.UserInfo
import com.welmenia.media.style.utils.LoginHelper
import com.welmenia.media.style.utils.tracker.AttModel
import com.welmenia.media.style.utils.tracker.StatisticsManager
import com.welmenia.media.utils.PathUtils
import kotlinx.coroutines.flow.FlowCollector

internal class EditUserInfoFragmentInitClosure1x4x1x1(private val fragment: EditUserInfoFragment) :
    FlowCollector<UserInfo?> {
    override suspend fun emit(value: UserInfo?) {
        LoginHelper.success(value) {
            val list = arrayListOf<AttModel>()
            // With a null value, tracking is skipped but navigation still runs.
            value?.run {
                avatar?.run { list.add(AttModel.Head(PathUtils.absolutePath(this))) }
                sexDesc?.let { AttModel.Sex(it) }?.run { list.add(this) }
                list.add(AttModel.Nick(nickName))
                StatisticsManager.getInstance().trackerUserRegister(list)
            }
            fragment.requireActivity().navigate(R.id.login_interest, popUp = true)
        }
        
    }
}
