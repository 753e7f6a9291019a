/*
 * Handles a comment click. When commenting is allowed, it opens a bottom input dialog whose submit
 * sends the text, id and title through the view model inside withLogin. Otherwise it shows a
 * toast.
 */
package com.welmenia.media.news.ui.activity

import android.view.View
import com.welmenia.media.extensions.toast
import com.welmenia.media.news.R
import com.welmenia.media.news.model.LiveDetailModel
import com.welmenia.media.style.ui.dialog.BottomInputDialog
import com.welmenia.media.style.ui.popup.withLogin

class LivingDetailActivityInitViewsClosure5(private val isCanComment: Boolean,
                            private val activity: LivingDetailActivity,
                            private val model: LiveDetailModel) : Function1<View, Unit> {
    override fun invoke(throttleClick: View) {
        if (isCanComment) BottomInputDialog.show(activity) { dismiss: Function0<Unit>, content: String ->
            activity.withLogin {
                activity.viewModel.liveSendComment(content, model.id, model.title)
                // Dismissal sits inside the withLogin block, so the dialog closes only if that
                // block runs.
                dismiss.invoke()
            }
        }
        else toast(R.string.txt_canot_comment)
    }
}
