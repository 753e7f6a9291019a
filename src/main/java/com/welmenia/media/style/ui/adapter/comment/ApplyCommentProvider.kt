/*
 * Binds one comment row of a multi-type list: avatar, name, expandable text with clickable spans,
 * time with IP, a review-state label and a follow-up question button. The button appears only on
 * the adapter's last item, and only when the viewer is the publisher and the comment's author is
 * someone else. Tapping it opens a bottom reply dialog for the content. When the reply succeeds,
 * the code shows a toast, awards points and posts "comment_success" on the event bus.
 */
package com.welmenia.media.style.ui.adapter.comment

import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.extensions.getActivity
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toText
import com.welmenia.media.factory.imageLoaderOf
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.AppCommonItem20Binding
import com.welmenia.media.style.extensions.formatTime
import com.welmenia.media.style.extensions.spannableViewClicked
import com.welmenia.media.style.extensions.spannableViewColor
import com.welmenia.media.style.model.CommentList
import com.welmenia.media.style.ui.dialog.BottomInputDialog
import com.welmenia.media.style.utils.IntegralManager
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.utils.UserSaved

/**
 * contentId is passed to the reply dialog and to the points award. publisherId defaults to null
 * and is compared with the current user to decide whether the question button shows.
 */
class ApplyCommentProvider(
    override val itemViewType: Int,
    override val layoutId: Int,
    val contentId: String?,
    private val publisherId: String? = null
) : BaseItemProvider<CommentList>() {

    override fun convert(helper: BaseViewHolder, item: CommentList) {
        val app20Binding = AppCommonItem20Binding.bind(helper.itemView)
        imageLoaderOf().loadImage(app20Binding.ivHead,
            item.userHeaderImage.orEmpty(),
            R.mipmap.pic_login_avatar_def,
            R.mipmap.pic_login_avatar_def)
        app20Binding.commentName.text = item.userName
        app20Binding.atlasMessage.text = item.content
        app20Binding.atlasMessage.bind(item)
        app20Binding.atlasMessage.setContent(item.content)
        app20Binding.atlasMessage.spannableViewColor()
        app20Binding.atlasMessage.spannableViewClicked()
        app20Binding.atlasMessage.setExpandString(toText(R.string.read_more))
        // If formatTime gives null or blank, only "IP " plus attr is shown. Otherwise the text is
        // the formatted time, a dot and then IP with attr.
        app20Binding.tvCommentTime.text =
            if (item.createTime.formatTime().isNullOrBlank()) "IP " + item.attr
            else item.createTime.formatTime() + " · IP" + item.attr
        // The review label shows only for status 1 on the current user's own comment.
        app20Binding.commentStatus.visibility =
            if (item.statusId == 1 && item.userId == UserSaved.userId) View.VISIBLE
            else View.GONE
        app20Binding.commentStatus.text = toText(R.string.str_apply_state_review)
        // The row is matched by commentId against the last item of the adapter's data list.
        app20Binding.tvApplyQuestioning.visibility =
            if (getAdapter()?.data?.last()?.commentId == item.commentId &&
                item.userId != UserSaved.userId &&
                publisherId == UserSaved.userId
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
        app20Binding.tvApplyQuestioning.setTextColor(SkinTheme.colorPrimary())
        // The listener is set again on every bind, so it captures the item currently bound to this
        // row.
        app20Binding.tvApplyQuestioning.throttleClick {
            // Here, this is the clicked view. If no host activity is found, nothing opens.
            val activity = this.context.getActivity()
            if (activity != null) {
                // The trailing lambda shows the success toast, then adds points for this
                // contentId.
                BottomInputDialog.reply(
                    activity,
                    contentId,
                    item.content,
                    4,
                    null,
                    null,
                    null
                ) {
                    ToastUtils.showShort(toText(R.string.txt_success_ask))
                    //添加积分
                    IntegralManager.addIntegralComment(activity, contentId)
                    // Posting true under "comment_success" lets any observer of that key react
                    // once the question has been sent.
                    LiveEventBus.get("comment_success", Boolean::class.java).post(true)
                }
            }
        }
    }
}
