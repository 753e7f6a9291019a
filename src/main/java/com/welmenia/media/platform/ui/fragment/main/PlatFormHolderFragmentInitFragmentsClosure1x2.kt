/*
 * Router argument closure that fills a Navigator with page_origin 1, isMine false, isClicked true
 * and jumpTitle set to the model's title.
 */
package com.welmenia.media.platform.ui.fragment.main

import com.welmenia.media.platform.model.PlatformModel
import com.therouter.router.Navigator

internal class PlatFormHolderFragmentInitFragmentsClosure1x2(private val model: PlatformModel) : (Navigator) -> Unit {
    override fun invoke(like: Navigator) {
        like.withInt("page_origin", 1)
        like.withBoolean("isMine", false)
        like.withBoolean("isClicked", true)
        like.withString("jumpTitle", model.title)
    }
}
