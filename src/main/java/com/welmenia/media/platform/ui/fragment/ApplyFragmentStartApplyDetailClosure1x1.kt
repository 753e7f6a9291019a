/*
 * Fills the router navigator with the detail page's extras: the model's id and content as jumpId
 * and jumpTitle, the apply content type, and the fragment's isMyApply flag as isMine.
 */
package com.welmenia.media.platform.ui.fragment

import com.welmenia.media.platform.model.PlatformDetailModel
import com.therouter.router.Navigator
import com.welmenia.media.style.common.ContentType

internal class ApplyFragmentStartApplyDetailClosure1x1(
    private val model: PlatformDetailModel,
    private val fragment: ApplyFragment
) : (Navigator) -> Unit {
    override fun invoke(navigator: Navigator) {
        navigator.withString("jumpId", model.id)
        navigator.withString("jumpTitle", model.content)
        navigator.withInt("contentType", ContentType.CONTEXT_TYPE_APPLY)
        navigator.withBoolean("isMine", fragment.isMyApply)
    }
}
