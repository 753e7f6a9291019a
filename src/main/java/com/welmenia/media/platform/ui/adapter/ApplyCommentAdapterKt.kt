/*
 * Fills one shared comment row with the commenter's avatar, name, text and time, and decides
 * whether two extra labels appear. The review label appears only on the viewer's own comment while
 * its status is 1. The follow-up question button appears only on the final comment in records,
 * only when the viewer is the publisher and not the commenter, and only once the adapter reports
 * loadFinish. Sending a question through the dialog shows a toast, adds points through
 * IntegralManager and posts true on the "comment_success" event.
 */
package com.welmenia.media.platform.ui.adapter

import androidx.core.view.isVisible
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.extensions.activity
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toText
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.AppCommonItem20Binding
import com.welmenia.media.style.extensions.formatTime
import com.welmenia.media.style.model.CommentList
import com.welmenia.media.style.ui.dialog.BottomInputDialog
import com.welmenia.media.style.utils.IntegralManager
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.utils.UserSaved

fun AppCommonItem20Binding.bindView(
    item: CommentList,
    records: List<CommentList>?,
    contentId: String,
    publisherId: String,
    adapter: ApplyCommentAdapter
) {

    ivHead.loadImage(item.userHeaderImage, R.mipmap.pic_login_avatar_def, R.mipmap.pic_login_avatar_def)
    commentName.text = item.userName
    atlasMessage.text = item.content
    tvCommentTime.text = formatTime(item.createTime)

    // Status 1: own comment still under review
    commentStatus.isVisible =
        item.statusId == 1 && item.userId == UserSaved.getUserId()
    commentStatus.text = toText(R.string.str_apply_state_review)

    records?.let {
        // Only the comment whose id matches the final record can show the button, so one row per
        // list offers it.
        val commentId = it.last().commentId
        tvApplyQuestioning.isVisible =
            commentId == item.commentId && item.userId != UserSaved.getUserId() && publisherId == UserSaved.getUserId() && adapter.loadFinish
        tvApplyQuestioning.setTextColor(SkinTheme.colorPrimary());
        tvApplyQuestioning.throttleClick {
            // If the clicked view's context does not resolve to an activity, the click does
            // nothing and no dialog opens.
            val activity = it.context.activity ?: return@throttleClick
            BottomInputDialog.reply(activity, contentId, item.content, 4, null, null, null) {
                ToastUtils.showShort(toText(R.string.txt_success_ask))
                IntegralManager.addIntegralComment(activity, contentId)

                // Other screens listening on "comment_success" learn that a follow-up was sent.
                LiveEventBus.get("comment_success", Boolean::class.java).post(true)
            }
        }
    }

}
