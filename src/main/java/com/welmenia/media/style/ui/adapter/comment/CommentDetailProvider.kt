/*
 * Binds one comment-detail row: avatar, a name colored by authorization, the comment text, the
 * time with IP, a pinned marker, a review label, like controls and an optional quoted reply
 * source. Likes go through a LikeHelper that is handed a LikeUpdateHelper built for this comment.
 * Replies open BottomInputDialog. Its success callback shows a toast, adds comment integral and
 * posts true on the "comment_success" LiveEventBus channel. canComment, canLike and contentType
 * come from the constructor and are the same for every row.
 */
package com.welmenia.media.style.ui.adapter.comment

import android.content.Context
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.extensions.getActivity
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.toText
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.AppCommonItem19Binding
import com.welmenia.media.style.extensions.formatTime
import com.welmenia.media.style.extensions.isCommentTextColor
import com.welmenia.media.style.model.CommentList
import com.welmenia.media.style.ui.dialog.BottomInputDialog
import com.welmenia.media.style.utils.IntegralManager
import com.welmenia.media.style.widget.superLike.LikeHelper
import com.welmenia.media.style.widget.superLike.LikeUpdateHelper
import com.welmenia.media.utils.UserSaved

/**
 * @description 评论详情
 */
class CommentDetailProvider(
    private val canComment: Boolean,
    private val canLike: Boolean,
    private val contentType: Int,
) : BaseMultiItemAdapter.OnMultiItem<CommentList, QuickViewHolder>() {

    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.app_common_item_19, parent)
    }

    /**
     * With a null item nothing is bound, so the row keeps whatever a previous binding left in its
     * views.
     */
    override fun onBind(holder: QuickViewHolder, position: Int, item: CommentList?) {
        AppCommonItem19Binding.bind(holder.itemView).run {
            item?.let { info ->
                ivHead.loadImage(
                    info.userHeaderImage, R.mipmap.pic_login_avatar_def, R.mipmap.pic_login_avatar_def
                )
                commentName.text = info.userName
                    commentName.setTextColor(
                        if (info.isAuthorized_2)
                            R.color.color_E03131.toColorInt()
                        else
                            R.color.app_main_text_color_60.toColorInt())
                atlasMessage.text = info.content
                // If formatTime gives null or blank, only "IP " plus attr is shown. Otherwise the
                // text is the time, a middle dot, then "IP" followed directly by attr with no
                // space.
                tvCommentTime.text = if (info.createTime.formatTime().isNullOrBlank())
                    "IP ${info.attr}"
                else
                    "${info.createTime.formatTime()} · IP${info.attr}"

                commentTvTop.isVisible = info.isTop
                // the review state is only shown to the comment's own author
                commentStatus.isVisible = if(info.statusId==1){
                   info.userId==UserSaved.userId
                }else{
                    false
                }
                commentStatus.text = R.string.str_apply_state_review.toText()
                // The like block is shown exactly when the review label is hidden, so the two
                // never appear together.
                llLike.isVisible = !commentStatus.isVisible
                // New helpers are built on every bind so the recycled llLike is rewired to this
                // comment's id and content.
                val updateHelper = LikeUpdateHelper(context, info.commentId, info.content, 21)
                val likeHelper = LikeHelper(context, llLike)
                // totalLike may be null, in which case likeCount is passed as null.
                likeHelper.initView(
                    type = 3,
                    isLiked = info.isLiked,
                    likeCount = info.totalLike?.toInt(),
                    imgView = ivLike,
                    numTextView = tvLike,
                    showLikeText = false
                )
                likeHelper.initEvent(canLike)
                likeHelper.setUpdateHelper(updateHelper)
                // The reply label is styled from canComment; with canComment false the click below
                // does nothing.
                tvCommentReply.isCommentTextColor(canComment)
                tvCommentReply.throttleClick {
                    if (canComment) {
                        // Replies nest under the top comment. A topId such as "7" is kept, while
                        // an empty or "0" topId makes this comment the top, so commentId "42"
                        // becomes topId "42".
                        val topId = if (info.topId.isNotEmpty() && info.topId != "0") info.topId else info.commentId
                        // The dialog opens only when the context resolves to an activity and the
                        // comment's statusId is 2; any other status ignores the click.
                        context.getActivity()?.let {activity->
                            if(info.statusId==2) {
                                BottomInputDialog.reply(
                                    activity,
                                    info.contentId,
                                    info.content,
                                    contentType,
                                    topId,
                                    info.commentId,
                                    info.userId
                                ) {
                                    // Runs only after the reply succeeds: toast first, then
                                    // integral for the content, then the broadcast.
                                    ToastUtils.showShort(R.string.txt_success_reply.toText())
                                    IntegralManager.addIntegralComment(activity, info.contentId)
                                    LiveEventBus.get("comment_success", Boolean::class.java).post(true)
                                }
                            }
                        }
                    }
                }
                // 回复了人信息
                if (info.isReplySourceIsFeedbackFlag) { // 展示
                    // When a reply source is flagged, there are three outcomes. A missing source
                    // shows the not-showing notice. An existing source with empty text hides the
                    // block. Otherwise the quoted text is shown.
                    if (info.isFeedbackSourceIsExist) { // 存在
                        if (info.feedbackSourceCommentInfo.isNullOrEmpty()) {
                            liFeedback.isVisible = false
                        } else {
                            // The "@name：" prefix takes the quoted user's authorization color, and
                            // the quoted text follows it in the default color.
                            tvFeedback.text = SpanUtils()
                                .append("@${info.feedbackUserName}：")
                                    .setForegroundColor(if(info.isFeedbackUserIsAuthorized)
                                        R.color.color_E03131.toColorInt()
                                    else
                                        R.color.app_main_text_color_60.toColorInt())
                                .append(info.feedbackSourceCommentInfo ?: "")
                                .create()
                            liFeedback.isVisible = true
                        }
                    } else { // 不存在
                        // The notice replaces any earlier quote text, and the block is made
                        // visible again in case a recycled row had hidden it.
                        tvFeedback.setText(R.string.str_not_showing)
                        liFeedback.isVisible = true
                    }
                } else {
                    // Hidden explicitly so a recycled row never keeps a previous comment's quote.
                    liFeedback.isVisible = false
                }
            }
        }
    }


}
