/*
 * Binds each VideoDetailModel into a full-screen, swipe-style video item with title, author,
 * blurred cover, and like, comment, share, collect and disclaimer controls. convert runs on every
 * bind, so each call builds fresh like helpers and click listeners for the item. Comment, share
 * and collect hand the item id and title to shared dialogs and repository helpers. Collect state
 * lives in a local variable captured by its listener, so a toggle changes only the view until the
 * next bind re-reads the model.
 */
package com.welmenia.media.video.ui.adapter

import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.extensions.getActivity
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toText
import com.welmenia.media.factory.imageloader.loadBlurImage
import com.welmenia.media.global.Configuration
import com.welmenia.media.style.api.DefaultApiRepository
import com.welmenia.media.style.extensions.execute
import com.welmenia.media.style.extensions.formatNumberHandle
import com.welmenia.media.style.share.ShareModel
import com.welmenia.media.style.share.shareTiktok
import com.welmenia.media.style.ui.dialog.BottomCommentListDialog
import com.welmenia.media.style.ui.dialog.ResponsibilityDialog
import com.welmenia.media.style.widget.superLike.LikeHelper
import com.welmenia.media.style.widget.superLike.LikeUpdateHelper
import com.welmenia.media.video.R
import com.welmenia.media.video.databinding.VideoItemTiktokBinding
import com.welmenia.media.video.model.VideoDetailModel

class TikTokAdapter : BaseQuickAdapter<VideoDetailModel, BaseViewHolder>(R.layout.video_item_tiktok) {
    override fun convert(holder: BaseViewHolder, item: VideoDetailModel) {
        // bind only looks up views in the existing item layout, so a recycled holder reuses the
        // same inflated views.
        VideoItemTiktokBinding.bind(holder.itemView).apply {
            tvTitle.text = item.title
            tvName.text = item.author
            ivCover.loadBlurImage(item.thumbUrl(), radius = 25f)
            // A new update helper on every bind ties like changes to this item's id and title.
            val updateHelper =
                LikeUpdateHelper(
                    context,
                    item.id,
                    item.title,
                    2
                )
            val likeHelper =
                LikeHelper(context, llLike)
            // When interaction data is missing, null is passed for both the like state and the
            // count.
            likeHelper.initView(
                7,
                item.interactiveModel?.status?.isLike(),
                item.interactiveModel?.statistics?.likeCount,
                ivLike, tvLikeNum, true
            )
            likeHelper.initEvent(item.isCanLike)
            likeHelper.setUpdateHelper(updateHelper)

            val commentNum =
                formatNumberHandle(item.interactiveModel?.statistics?.commentCount.toString())
            // An empty formatted count falls back to the plain comment label.
            tvCommentNum.text =
                if (TextUtils.isEmpty(commentNum)) R.string.video_comment.toText() else commentNum
            llComment.throttleClick {
                // If the view's context yields no activity, the tap is ignored.
                it.context.getActivity()?.let { activity ->
                    BottomCommentListDialog.showComment(
                        activity.supportFragmentManager,
                        item.id, item.title ?: "",
                        item.isComment,
                        item.isCanLike,
                        2
                    )
                }
            }
            llShare.throttleClick {
                it.context.getActivity()?.let { activity ->
                    shareTiktok(
                        activity,
                        item.id,
                        2,
                        ShareModel(
                            item.shareUrl, item.shareTitle, item.shareImageUrl, item.shareDescription
                        )
                    ) {
                        // Same behaviour as the activity's share callback: toast only on success.
                        if (it) {
                            ToastUtils.showLong(R.string.video_share_success)
                        }
                    }
                }
            }

            // Starts from the model but is never written back to item, so a rebind shows the
            // model's value again.
            var isCollect = item.interactiveModel?.status?.isCollect() ?: false
            tvCollect.text =
                (if (isCollect) R.string.video_have_collection else R.string.video_collection).toText()
            ivCollect.setImageResource(
                if (isCollect) R.mipmap.icon_video_cllection_orange_32_sel else R.mipmap.icon_video_cllection_white_32
            )
            // Sends the current local state. The callback's value then replaces it and redraws the
            // label and animated icon.
            llCollect.throttleClick {
                DefaultApiRepository.getInstance().updateCollectStatus(
                    it.context, item.id, item.title ?: "",
                    2,
                    isCollect
                ) { value ->
                    isCollect = value
                    tvCollect.text =
                        (if (isCollect) R.string.video_have_collection else R.string.video_collection).toText()
                    ivCollect.execute(
                        "lottie/collect_douyin.json", isCollect, R.mipmap.icon_video_cllection_white_32
                    )
                }
            }

            // The full-screen control is shown only when displayMode is 2.
            llFull.visibility =
                if (item.displayMode == 2) View.VISIBLE else View.GONE
            // The disclaimer label is shown only when a disclaimer is configured and the item
            // belongs to a media group; otherwise it is hidden.
            tvResponsibility.visibility = View.GONE
            // The GONE reset just above matters for recycling: without it, a view last bound to a
            // media-group item would keep showing the label.
            Configuration.instance.disclaimer?.also { disclaimer ->
                if (item.isMediaGroup) {
                    tvResponsibility.visibility = View.VISIBLE
                    // The dialog shows the disclaimer text captured when this item was bound.
                    tvResponsibility.throttleClick {
                        ResponsibilityDialog.show(
                            it.context, disclaimer
                        )
                    }
                }
            }
        }
    }
}
