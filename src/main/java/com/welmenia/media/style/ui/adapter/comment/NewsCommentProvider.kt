/*
 * Binds one comment row in a multi-item list, showing the avatar, the name, the text, the time and
 * IP, a pinned marker, a pending-review badge, a like control and up to two inline replies.
 * onCreate makes the holder from the row layout, and onBind fills it through view binding on every
 * bind. The constructor flags decide whether a reply tap opens the input dialog and whether the
 * like control acts. A successful reply shows a toast, posts true on the "comment_success"
 * LiveEventBus channel and calls IntegralManager.addIntegralComment for the content.
 */
package com.welmenia.media.style.ui.adapter.comment

import android.content.Context
import android.view.ViewGroup
import android.view.Window
import androidx.core.view.isGone
import androidx.core.view.isVisible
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
import com.welmenia.media.style.model.CommentList
import com.welmenia.media.style.ui.adapter.ReplyAdapter
import com.welmenia.media.style.ui.dialog.BottomInputDialog
import com.welmenia.media.style.utils.IntegralManager
import com.welmenia.media.style.databinding.AppCommonItem9Binding
import com.welmenia.media.style.extensions.formatTime
import com.welmenia.media.style.extensions.isCommentTextColor
import com.welmenia.media.style.widget.superLike.LikeHelper
import com.welmenia.media.style.widget.superLike.LikeUpdateHelper
import com.welmenia.media.utils.UserSaved

/**
 * When window is null, the like control falls back to the window of the activity hosting the row's
 * context.
 */
class NewsCommentProvider(
    private val canComment: Boolean,
    private val canLike: Boolean,
    private val contentType: Int,
    val window: Window? = null
) :
    BaseMultiItemAdapter.OnMultiItem<CommentList, QuickViewHolder>() {
    override fun onBind(holder: QuickViewHolder, position: Int, item: CommentList?) {
        val binding = AppCommonItem9Binding.bind(holder.itemView)
        item?.let {
            binding.apply {
                ivHead.loadImage(
                    it.userHeaderImage,
                    R.mipmap.pic_login_avatar_def,
                    R.mipmap.pic_login_avatar_def
                )
                commentName.text = it.userName
                // The name turns red when isAuthorized_2 is set, and uses the 60% main text color
                // otherwise.
                commentName.setTextColor(if (it.isAuthorized_2) R.color.color_E03131.toColorInt() else R.color.app_main_text_color_60.toColorInt())
                atlasMessage.text = it.content

                val time = it.createTime.formatTime()
                // If formatTime gives null or blank text, only the IP part is shown; otherwise the
                // time comes first, then " · ", then the IP.
                tvCommentTime.text = if (time.isNullOrBlank()) "IP ${it.attr}" else "$time · IP${it.attr}"

                commentTvTop.isVisible = it.isTop
                // The review badge shows only for the current user's own comment with statusId 1,
                // and the like row is hidden whenever that badge shows.
                commentStatus.isVisible = it.statusId == 1 && it.userId == UserSaved.getUserId()
                llLike.isVisible = !commentStatus.isVisible
                commentStatus.text = R.string.str_apply_state_review.toText()
                // A new update helper and LikeHelper are built on every bind and attached to
                // llLike, ivLike and tvLike, starting from the item's liked state and like count.
                val updateHelper = LikeUpdateHelper(context, it.commentId, it.content, 21)
                LikeHelper(context, llLike, window ?: context?.getActivity()?.window).apply {
                    this.initView(
                        3,
                        it.isLiked,
                        it.totalLike?.toInt(),
                        ivLike,
                        tvLike,
                        false
                    )
                    initEvent(canLike)
                    setUpdateHelper(updateHelper)
                }
                tvCommentReply.isCommentTextColor(canComment)
                // The reply color follows canComment, but the tap does nothing unless canComment
                // is true and statusId is 2.
                tvCommentReply.throttleClick { _ ->
                    if (canComment && it.statusId == 2) {
                        context.getActivity()?.let { activity ->
                            // Replies attach to the thread's top comment when there is one
                            val topId =
                                if (it.topId.isNotEmpty() && it.topId != "0") it.topId else it.commentId
                            if (it.statusId==2) {
                                BottomInputDialog.reply(
                                    activity,
                                    it.contentId,
                                    it.content,
                                    contentType,
                                    topId,
                                    it.commentId,
                                    it.userId
                                ) {
                                    // Runs after the reply dialog reports success.
                                    ToastUtils.showShort(R.string.txt_success_reply.toText())
                                    LiveEventBus.get("comment_success", Boolean::class.java)
                                        .post(true)
                                    IntegralManager.addIntegralComment(activity, it.contentId)
                                }
                            }
                        }
                    }
                }
                val replyInfo = it.replyInfoCommentPage
                // A new ReplyAdapter and LinearLayoutManager are attached on each bind that has
                // reply records.
                if (!replyInfo?.records.isNullOrEmpty()) {
                    val replyAdapter = ReplyAdapter()
                    recyclerView.layoutManager =
                        LinearLayoutManager(context)
                    recyclerView.adapter = replyAdapter
                    liSub.isVisible = replyInfo?.records.isNullOrEmpty().not()
                    // Hidden when total is null; with a total of 5, the label shows and
                    // reply_num_size is formatted with "5".
                    commentMore.isVisible = replyInfo?.total?.let { it1 -> it1 > 2 } ?: false
                    commentMore.text = context?.getString(R.string.reply_num_size,  replyInfo?.total.toString())
                    replyAdapter.setList(replyInfo?.records?.takeCompat(2))
                    // Suppressing layout after the list is set stops the nested list from running
                    // layout passes and from scrolling.
                    recyclerView.suppressLayout(true)
                } else {
                    // Recycled holders may have shown replies for an earlier item, so the block
                    // must be hidden explicitly here.
                    liSub.isGone = true
                }
            }

        }


    }

    override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        // Every viewType gets the same row layout.
        return QuickViewHolder(R.layout.app_common_item_9, parent)
    }

}
