/*
 * Copies the Boolean it is given into the model's isFans flag, so the model tracks the toggled
 * state.
 */
package com.welmenia.media.news.ui.activity

import com.welmenia.media.news.model.MediaMainInfoModel

internal class MediaPersonalMainActivityShowMainPageClosure1x1(private val model: MediaMainInfoModel) : (Boolean) -> Unit {

    override fun invoke(targetState: Boolean) {
        model.isFans = targetState
    }
}
