/*
 * When invoked, sets RESULT_OK and then finishes the held fragment's activity.
 */
package com.welmenia.media.center.ui.fragment

import android.app.Activity

internal class LoginFragmentInitViewClosure1x2x1x1x3x1(
    private val fragment: LoginFragment
) : () -> Unit {

    override fun invoke() {
        fragment.requireActivity().setResult(Activity.RESULT_OK)
        fragment.requireActivity().finish()
    }
}
