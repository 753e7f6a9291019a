/*
 * Runs a suspend block that collects the view model's accountLogin flow. On a successful result
 * with data, it saves the phone if remember is ticked. It then passes the data to
 * LoginHelper.success, whose callback sets RESULT_OK and finishes the host activity. Any other
 * result shows its message as a toast.
 */
package com.welmenia.media.center.ui.fragment

import android.app.Activity
import com.welmenia.media.center.databinding.LoginFragmentAccountBinding
import com.welmenia.media.extensions.toast
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.style.utils.LoginHelper
import kotlinx.coroutines.CoroutineScope

internal class AccountLoginFragmentInitClosure1x7x1(
    private val fragment: AccountLoginFragment,
    private val binding: LoginFragmentAccountBinding
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.accountLogin().collect{
            // A success result with null data also goes to the toast branch.
            if (it.isSuccess() && it.data!=null){
                if (binding.checkRem.isChecked){
                    // Saves the phone last typed, which the next screen will prefill.
                    MMKVTenantOwner.user_phone = fragment.viewModel.phone
                }
                LoginHelper.success(it.data){
                    fragment.requireActivity().setResult(Activity.RESULT_OK)
                    fragment.requireActivity().finish()
                }
            }else{
                toast(it.msg)
            }
        }
    }
}
