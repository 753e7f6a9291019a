/*
 * A no-op callback that takes a page model and does nothing.
 */
package com.welmenia.media.style.base

import com.welmenia.media.model.BasePageModel

internal object BaseViewModel2RequestPageClosure2 : (BasePageModel<*>) -> Unit {
    override fun invoke(model: BasePageModel<*>) {}
}
