/*
 * Binds one self-media list record to its interaction bar (like, comment, share and an optional
 * collect button) and to an optional author header. bindMedia sets visibility and padding, fills
 * the avatar and name, and wires throttled clicks that open the author page, the share sheet or
 * the detail page. Like state is handed to LikeHelper, which reports changes through
 * LikeUpdateHelper. Collect state lives in the private isCollected field. It starts from the
 * record, is flipped by the repository callback, and is then written back to the record before the
 * adapter is told to refresh the row with the "payload_interact" payload.
 */
package com.welmenia.media.news.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.view.View
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.notifyChanged
import com.welmenia.media.extensions.setPayloadData
import com.welmenia.media.extensions.setPaddingEndCompat
import com.welmenia.media.extensions.setPaddingStartCompat
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.toDrawable
import com.welmenia.media.extensions.toText
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.news.model.MediaInfoPageModel
import com.welmenia.media.provider.news.startMediaPersonal
import com.welmenia.media.style.R
import com.welmenia.media.style.api.DefaultApiRepository
import com.welmenia.media.style.common.ContentType
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.databinding.AppCommonItemInclude3Binding
import com.welmenia.media.style.databinding.AppCommonItemInclude6Binding
import com.welmenia.media.style.extensions.execute
import com.welmenia.media.style.share.ShareModel
import com.welmenia.media.style.share.shareContent
import com.welmenia.media.style.widget.superLike.LikeHelper
import com.welmenia.media.style.widget.superLike.LikeUpdateHelper

/**
 * @description：自媒体详情列表点赞收藏分享控件渲染
 */
class MediaDetailListInteractTools(
    val context: Context,
    val item: MediaInfoPageModel.Record,
    val adapter: BaseProviderMultiAdapter<MediaInfoPageModel.Record>?,
    val position: Int = -1
) {
    /**
     * Call on the main thread with views owned by the row being bound; mediaHeaderRoot and
     * mediaHeader may be null, and then the header steps are skipped.
     */
    fun bindMedia(
        mediaHeaderRoot: View?,
        mediaHeader: AppCommonItemInclude6Binding?,
        mediaInteractRoot: View,
        mediaInteract: AppCommonItemInclude3Binding,
        contentType: Int = ContentType.CONTEXT_TYPE_NEWS,
        showCollect: Boolean = false,
        position: Int = 0,
        canLike: Boolean = true,
        showMediaHeaderRoot: Boolean = false
    ) {
        // The interaction bar is always shown, while the header root is hidden unless
        // showMediaHeaderRoot is true.
        mediaHeaderRoot?.visibility = if (showMediaHeaderRoot) View.VISIBLE else View.GONE
        mediaInteractRoot.visibility = View.VISIBLE

        val llCollect = mediaInteract.llCollect
        llCollect.visibility = if (showCollect) View.VISIBLE else View.GONE
        val llShare = mediaInteract.llShare
        // Share gets 16dp of start padding and like gets 16dp of end padding, so the outer buttons
        // keep a fixed inset whether or not collect is visible.
        llShare.setPaddingStartCompat(16f.dp2px().toInt())
        val llLike = mediaInteract.llLike
        llLike.setPaddingEndCompat(16f.dp2px().toInt())

        mediaHeader?.run {
            ivHead?.loadImage(
                item.groupImageUrl,
                R.mipmap.pic_login_avatar_def,
                R.mipmap.pic_login_avatar_def
            )
        }
        // The click target is looked up by id through media_header and then rl_header; if either
        // is missing, no author-page click is attached.
        mediaHeaderRoot?.findViewById<View>(R.id.media_header)?.findViewById<View>(R.id.rl_header)
            ?.throttleClick {
                startMediaPersonal {
                    withString("jumpId", item.groupId)
                }
            }
        mediaHeader?.tvName?.text = item.groupName
        // The follow button is hidden for every record, whatever its data.
        mediaHeader?.tvFocus?.visibility = View.GONE


        llShare.throttleClick {
            shareContent(this.context, item.id, contentType, ShareModel(
                    item.shareInfo.shareUrl,
                    item.shareInfo.shareTitle,
                    item.shareInfo.shareImageUrl,
                    item.shareInfo.shareDescription
                ))
        }
        //评论
        mediaInteract.tvMessage.text =
            if (item.commentCount > 0) item.commentCount.toString() else toText(R.string.txt_soufa)
        // The label set above shows the count only when it is positive; a count of 0 shows the
        // txt_soufa string instead.
        val llMessage = mediaInteract.llMessage
        llMessage.throttleClick {
            startDetails("2", item.type, item.id, jumpTitle = item.title)
        }

        val helper = LikeUpdateHelper(context, item.id, item.title, contentType)
        val like = item.isLike
        val likeCount = item.likeCount
        // A null likeCount stays null here and is passed on to initView as is.
        val likeNum = likeCount?.toInt()
        val ivLike = mediaInteract.ivLike
        val tvLikeNum = mediaInteract.tvLikeNum
        val helperLike = LikeHelper(context, llLike)
        helperLike.initView(
            type = 4,
            isLiked = like,
            likeCount = likeNum,
            imgView = ivLike,
            numTextView = tvLikeNum,
            showLikeText = true
        )
        // canLike is passed to initEvent, and setUpdateHelper then links the like button to
        // LikeUpdateHelper for this item id and content type.
        helperLike.initEvent(canLike)
        helperLike.setUpdateHelper(helper)


        //收藏
        if (showCollect) {
            // The field is seeded from the record only when collect is shown, so the click
            // callback below starts from the bound item's state.
            isCollected = item.isCollect
            val txtCollect = if (isCollected) {
                context.getString(R.string.txt_already_colleted)
            } else {
                context.getString(R.string.txt_collect)
            }
            mediaInteract.tvCollect.text = txtCollect
            mediaInteract.tvCollect.setTextColor(toColorInt(if (isCollected) R.color.color_E07B0E else R.color.app_main_text_color_60))
            mediaInteract.ivCollect.setImageDrawable(toDrawable(if (isCollected) R.mipmap.icon_interflow_cllection_orange_sel else R.mipmap.icon_interflow_cllection))
            llCollect.throttleClick {
                // The current isCollected is sent to the repository, and the callback receives the
                // resulting state, which overwrites the field.
                DefaultApiRepository.getInstance().updateCollectStatus(
                    this.context,
                    item.id,
                    item.title.orEmpty(),
                    contentType,
                    isCollected
                ) { isCollect ->
                    isCollected = isCollect
                    // The text and colour change at once, while the icon goes through execute with
                    // the lottie collect asset.
                    mediaInteract.tvCollect.text =
                        if (isCollect) this.context.getString(R.string.txt_already_colleted) else this.context.getString(
                            R.string.txt_collect
                        )
                    mediaInteract.tvCollect.setTextColor(
                        toColorInt(
                            if (isCollect) R.color.color_E07B0E else R.color.app_main_text_color_60
                        )
                    )
                    mediaInteract.ivCollect.execute(
                        "lottie/collect_com.json",
                        isCollected,
                        R.mipmap.icon_interflow_cllection
                    )
                    //收藏成功/失败 更新
                    if (isCollected == true) {
                        //播放动画的更新同步ui
                        mediaInteract.ivCollect.addAnimatorListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                // The listener removes itself first, so later animations on the
                                // same view do not repeat this update.
                                mediaInteract.ivCollect.removeAnimatorListener(this)
                                // Only after the animation ends is the record updated and the row
                                // notified with the payload. For example, when collecting succeeds
                                // the adapter refresh waits for the animation to finish.
                                adapter?.notifyChanged {
                                    item.isCollect = isCollected
                                    setPayloadData(position, item, "payload_interact")
                                }
                            }
                        })
                    } else {
                        //非动画的（取消）的更新
                        adapter?.notifyChanged {
                            // When not collected, the record and the row are refreshed right away,
                            // since there is no animation to wait for.
                            item.isCollect = isCollected
                            setPayloadData(position, item, "payload_interact")
                        }
                    }
                }
            }
        }
    }

    /**
     * This field is shared between bindMedia and the collect click callback, and it keeps the
     * latest server-confirmed collect state for this item.
     */
    private var isCollected: Boolean = false
}
