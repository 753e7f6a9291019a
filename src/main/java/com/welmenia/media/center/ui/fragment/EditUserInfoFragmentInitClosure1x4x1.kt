package com.welmenia.media.center.ui.fragment

import com.welmenia.media.style.ui.dialog.DialogManager
import kotlinx.coroutines.CoroutineScope

/**
 * 提交用户信息
 */
internal class EditUserInfoFragmentInitClosure1x4x1(private val fragment: EditUserInfoFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // When no avatar is set yet, a default image is uploaded first, and dealAccount waits
        // for that upload so the account gets its address.
        if (fragment.viewModel.avatar.isEmpty()) {
            fragment.saveDefaultImg()?.join()
        }
        DialogManager.wait(fragment.requireContext())
        fragment.viewModel.dealAccount().collect(EditUserInfoFragmentInitClosure1x4x1x1(fragment))
    }
}
