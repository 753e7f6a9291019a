/*
 * Handles a click on the comment control for a live item. If commenting is allowed, it opens a
 * bottom input dialog, and the typed text is sent with the model's id and title through the
 * activity's view model. Otherwise it shows a toast from a string resource.
 */
package com.welmenia.media.news.ui.activity

import android.view.View
import com.welmenia.media.extensions.toast
import com.welmenia.media.news.R
import com.welmenia.media.news.model.LiveDetailModel
import com.welmenia.media.style.ui.dialog.BottomInputDialog
import com.welmenia.media.style.ui.popup.withLogin

internal class GraphicLivingDetailActivityInitViewsClosure5(
    private val isCanComment: Boolean,
    private val activity: GraphicLivingDetailActivity,
    private val model: LiveDetailModel
): (View) -> Unit {
    override fun invoke(view: View) {
        if(isCanComment) {
            BottomInputDialog.show(activity) { dismiss, content ->
                withLogin(activity) {
                    activity.viewModel.liveSendComment(
                        content,
                        model.id,
                        model.title
                    )
                    // The dialog closes only after the send call inside the withLogin block, so it
                    // stays open whenever that block does not run.
                    dismiss()
                }
            }
        } else {
            R.string.txt_canot_comment.toast()
        }
    }
}
