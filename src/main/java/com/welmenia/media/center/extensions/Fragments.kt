/*
 * Maps small integer codes to login-flow fragments and titles: code 2 gives a
 * CheckPhoneAndLoginFragment carrying the given bundle, while 1 and every other code fall back to
 * an UnableGetCodeFragment that gets no arguments.
 */
package com.welmenia.media.center.extensions

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.welmenia.media.center.R
import com.welmenia.media.center.ui.fragment.CheckPhoneAndLoginFragment
import com.welmenia.media.center.ui.fragment.UnableGetCodeFragment
import com.welmenia.media.extensions.toText

fun Int.getFragment(bundle: Bundle? = null): Fragment {
    return when (this) {
        1 -> {
            UnableGetCodeFragment()
        }
        2 -> {
            CheckPhoneAndLoginFragment().apply {
                arguments = bundle
            }
        }
        else -> {
            UnableGetCodeFragment()
        }
    }
}

/**
 * Only code 1 has a title; any other code returns an empty string.
 */
fun Int.getTitle(): String {
    return when (this) {
        1 -> {
            R.string.txt_unable_solution.toText()
        }
        else -> ""
    }
}
