package com.welmenia.media.platform.ui.fragment

import com.therouter.router.Navigator

/**
 * Navigator action that leaves the route untouched, so the commit page opens with default
 * arguments.
 */
internal object ApplyCommitNavigatorAction : (Navigator) -> Unit {
    override fun invoke(navigator: Navigator) {
        // No extras are passed to the commit page.
    }
}
