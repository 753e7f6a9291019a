/*
 * Click handler that opens the comment dialog for the current track: a null model makes the click
 * do nothing, otherwise the track id and its title (empty when null) go to showComment.
 */
package com.welmenia.media.music.ui.activity

import android.view.View
import com.welmenia.media.music.model.MusicRelatedModel
import com.welmenia.media.style.ui.dialog.BottomCommentDialog.Companion.showComment

/**
 * 评论点击事件
 */
internal class MusicPlayActivityInitInteractClosure(
    private val model: MusicRelatedModel?,
    private val activity: MusicPlayActivity,
) : (View) -> Unit {
    override fun invoke(view: View) {
        model?.let {
            activity.showComment(
                it.id,
                it.title.orEmpty(),
                true,
                true,
                32,
            )
        }
    }
}
