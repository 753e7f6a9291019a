/*
 * A suspend lambda with the (collector) shape of a flow start action, which shows the waiting
 * dialog with the held fragment's context and never touches the collector.
 */
package com.welmenia.media.center.ui.fragment

import com.welmenia.media.model.BaseModel
import com.welmenia.media.model.UserInfo
import com.welmenia.media.style.ui.dialog.DialogManager
import kotlinx.coroutines.flow.FlowCollector

// Shows the waiting dialog when the login flow starts
internal class LoginFragmentInitViewClosure1x2x1x1x1(
    private val fragment: LoginFragment
) : suspend (FlowCollector<BaseModel<UserInfo>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<BaseModel<UserInfo>>) {
        // requireContext throws if the fragment is not attached.
        DialogManager.wait(fragment.requireContext())
    }
}
