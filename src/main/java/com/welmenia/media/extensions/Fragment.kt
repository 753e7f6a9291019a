/*
 * Builds fragments with arguments or from TheRouter paths.
 */
package com.welmenia.media.extensions

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.therouter.TheRouter
import com.therouter.router.Navigator

inline fun <T : Fragment> T.withArguments(vararg params: Pair<String, Any?>) = apply {
    arguments = bundleOf(*params)
}

/**
 * block configures the navigator before creation; a null fragment throws, and the unchecked cast
 * fails only where the result is used.
 */
@Suppress("UNCHECKED_CAST")
inline fun <T : Fragment> startFragment(
    path: String,
    block: (Navigator) -> Unit,
): T = TheRouter.build(path)
    .also { block(it) }
    .createFragment<Fragment>()!! as T
