/*
 * A suspend lambda with the (collector, cause) shape of a flow completion action, which dismisses
 * the waiting dialog; it ignores the cause, so success and failure end alike.
 */
package com.welmenia.media.center.ui.fragment

import com.welmenia.media.model.BaseModel
import com.welmenia.media.model.UserInfo
import com.welmenia.media.style.ui.dialog.DialogManager
import kotlinx.coroutines.flow.FlowCollector

// Dismisses the waiting dialog when the login flow completes
internal class LoginFragmentInitViewClosure1x2x1x1x2 :
    suspend (FlowCollector<BaseModel<UserInfo>>, Throwable?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<BaseModel<UserInfo>>, cause: Throwable?) {
        DialogManager.waitDismiss()
    }
}
