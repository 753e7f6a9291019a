/*
 * Writes the received target state into the model's isFans flag, so the model matches the toggled
 * state.
 */
package com.welmenia.media.news.ui.activity

import com.welmenia.media.news.model.MediaMainInfoModel

internal class MediaPersonalMainActivityShowMainPageClosure1x2(private val model: MediaMainInfoModel) : (Boolean) -> Unit {

    override fun invoke(targetState: Boolean) {
        model.isFans = targetState
    }
}
