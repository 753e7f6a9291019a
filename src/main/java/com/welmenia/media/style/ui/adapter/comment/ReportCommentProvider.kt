/*
 * Fills one comment row in a multi-item list from a CommentList item. It loads the avatar and
 * name, sets the time and IP line, and shows a review badge in place of the like row when the
 * viewer's own comment is pending. When the comment has reply records, they go into a nested reply
 * list. The reply button opens an input dialog whose success callback posts a "comment_success"
 * event. Like state is passed to a LikeHelper built on each bind.
 */
package com.welmenia.media.style.ui.adapter.comment

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.extensions.getActivity
import com.welmenia.media.extensions.takeCompat
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.toText
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.AppCommonItem13Binding
import com.welmenia.media.style.extensions.formatTime
import com.welmenia.media.style.extensions.isCommentTextColor
import com.welmenia.media.style.model.CommentList
import com.welmenia.media.style.ui.adapter.ReplyAdapter
import com.welmenia.media.style.ui.dialog.BottomInputDialog
import com.welmenia.media.style.utils.IntegralManager
import com.welmenia.media.style.widget.superLike.LikeHelper
import com.welmenia.media.style.widget.superLike.LikeUpdateHelper
import com.welmenia.media.utils.UserSaved

/**
 * canComment sets the reply button colour and decides whether a tap does anything, canLike goes to
 * the like helper's event setup, and contentType is forwarded to the reply dialog.
 */
class ReportCommentProvider(
    private val canComment: Boolean,
    private val canLike: Boolean,
    private val contentType: Int
) : BaseMultiItemAdapter.OnMultiItem<CommentList, QuickViewHolder>() {
    override fun onBind(holder: QuickViewHolder, position: Int, item: CommentList?) = with(AppCommonItem13Binding.bind(holder.itemView)) {
        if (item != null) {
            ivHead.loadImage(item.userHeaderImage,
                com.welmenia.media.style.R.mipmap.pic_login_avatar_def,errorId = R.mipmap.pic_login_avatar_def)
            commentName.text = item.userName
            this.commentName.setTextColor(
                (if (item.isAuthorized_2) com.welmenia.media.style.R.color.color_E03131
                else com.welmenia.media.style.R.color.app_main_text_color_60).toColorInt()
            )
            atlasMessage.text = item.content
            tvCommentTime.text =
                if (formatTime(item.createTime).isNullOrBlank()) ("IP " + item.attr)
                else formatTime(item.createTime) + " · IP" + item.attr
            commentStatus.run {
                // The badge appears only when statusId is 1 and the author id equals the signed-in
                // user's id.
                visibility =
                    if (item.statusId == 1 && item.userId == UserSaved.getUserId()) View.VISIBLE else View.GONE
                text = com.welmenia.media.style.R.string.str_apply_state_review.toText()
            }
            // This must follow the badge setup because it reads the badge's visibility: the like
            // row shows exactly when the badge is hidden.
            llLike.visibility = if (commentStatus.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            // A null page, null records or an empty list all fall through to the elvis branch,
            // which hides the reply section.
            item.replyInfoCommentPage?.records.takeIf { !it.isNullOrEmpty() }?.let {
                val adapter = ReplyAdapter()
                recyclerView.layoutManager = LinearLayoutManager(context)
                recyclerView.adapter = adapter
                liSub.visibility = View.VISIBLE
                commentMore.apply {
                    // A null total counts as 0, so the more link shows only for totals of 3 or
                    // more.
                    visibility = if ((item.replyInfoCommentPage?.total ?: 0) > 2) View.VISIBLE else View.GONE
                    text = this@ReportCommentProvider.context?.getString(R.string.reply_num_size,item.replyInfoCommentPage?.total?.toString() ?: "")
                }
                adapter.setList(item.replyInfoCommentPage?.records?.takeCompat(2))
                // The nested list is locked against layout and scrolling so that it does not take
                // touch scrolling from the outer list.
                recyclerView.suppressLayout(true)
            }?:kotlin.run {
                liSub.visibility = View.GONE
            }
            tvCommentReply.isCommentTextColor(canComment)
            tvCommentReply.throttleClick {
                if (canComment) {
                    // The reply is threaded under the root comment. For example, with topId "0"
                    // and commentId "c5", the reply goes under "c5".
                    val topId = if(item.topId.isNotEmpty() && item.topId != "0") item.topId else item.commentId
                    context.getActivity()?.apply {
                        // Only statusId 2 opens the dialog; any other status ignores the tap.
                        if(item.statusId == 2) BottomInputDialog.reply(
                            this, item.contentId,
                            item.content, contentType, topId, item.commentId,item.userId){
                            ToastUtils.showShort(R.string.txt_success_reply.toText())
                            context.getActivity()?.let {
                                IntegralManager.addIntegralComment(it, item.contentId)
                            }
                            LiveEventBus.get("comment_success", Boolean::class.java).post(true)
                        }

                    }
                }
            }
            // 点赞设置
            // 初始化LikeUpdateHelper
            val updateHelper = LikeUpdateHelper(context, item.commentId, item.content, 21)
            // A new helper and update helper are created on every bind, so a recycled row takes
            // its like count and state from the current item.
            LikeHelper(context,llLike).run {
                // 初始化View
                initView(3, item.isLiked, item.totalLike?.toInt(), ivLike, tvLike,false)
                initEvent(canLike)
                setUpdateHelper(updateHelper)
            }
        }
    }

    /**
     * The holder inflates app_common_item_13, the layout that onBind reads through
     * AppCommonItem13Binding.bind.
     */
    override fun onCreate(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder = QuickViewHolder(com.welmenia.media.style.R.layout.app_common_item_13, parent)
}
