/*
 * Binds Question items into a feed-style row: avatar, bold name and time, one combined text span,
 * location, handling status, and then a video player, an image grid or neither. The span joins an
 * optional clickable #label#, an optional bold bracketed title and the content, with the keyword
 * highlighted in the title and the content. Video rows hand the given Lifecycle to an
 * ItemVideoLifecycleHelper keyed by the question id, and the same id tags the player. The row
 * click and the expand link both open details with the id and batch code, but with different
 * titles.
 */
package com.welmenia.media.news.ui.adapter.search.binder

import android.graphics.Typeface
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.getActivity
import com.welmenia.media.extensions.layoutParamsCompat
import com.welmenia.media.extensions.setRadius
import com.welmenia.media.extensions.singleImageSizeCompat
import com.welmenia.media.extensions.toText
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.news.model.Question
import com.welmenia.media.provider.platform.startPlatformLabel
import com.welmenia.media.style.R
import com.welmenia.media.style.common.LazyInitializer
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.databinding.ItemHeadlinesSearchBinding
import com.welmenia.media.style.extensions.formatTime
import com.welmenia.media.style.extensions.handleStatusColor
import com.welmenia.media.style.extensions.previewModel
import com.welmenia.media.style.extensions.previewVideo
import com.welmenia.media.style.extensions.spannableViewClicked
import com.welmenia.media.style.extensions.spannableViewColor
import com.welmenia.media.style.ui.adapter.NineGridImageAdapter
import com.welmenia.media.style.widget.gsyvideo.GSYVideo
import com.welmenia.media.style.widget.gsyvideo.helper.ItemVideoLifecycleHelper
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.utils.KeywordUtil
import com.welmenia.media.utils.PathUtils

/**
 * keyword is highlighted in titles and contents, and lifecycle is passed to each video row's
 * ItemVideoLifecycleHelper.
 */
class ApplyBinder(
    private val keyword: String,
    private val lifecycle: Lifecycle
) : QuickItemBinder<Question>() {

    override fun getLayoutId(): Int {
        return R.layout.item_headlines_search
    }

    override fun convert(holder: BaseViewHolder, data: Question) {
        val binding = ItemHeadlinesSearchBinding.bind(holder.itemView)

        binding.ivHead.loadImage(
            imgUrl = data.userHeaderImage,
            placeholderId = R.mipmap.pic_login_avatar_def,
            errorId = R.mipmap.pic_login_avatar_def
        )

        binding.tvName.text = data.userName
        // Passing the current typeface with BOLD keeps its family and adds bold weight.
        binding.tvName.setTypeface(binding.tvName.typeface, Typeface.BOLD)

        binding.tvTime.text = data.createTime?.formatTime()
        binding.tvTime.setTypeface(binding.tvTime.typeface, Typeface.BOLD)

        // SpanUtils applies each setter to the segment appended just before it, so the click span
        // covers only the label text and each setBold covers the bracket or title before it.
        val span = SpanUtils().apply {
            if (data.label.isNullOrEmpty().not()) {
                append("#${data.label}#")
                setClickSpan(SkinTheme.colorPrimary(), false) {
                    // Clicking the label opens the platform label page with the label text, a
                    // jumpType of 1 and the labelId.
                    startPlatformLabel {
                        withString("jumpTitle", data.label)
                        withInt("jumpType", 1)
                        withString("labelId", data.labelId)
                    }
                }
            }
            // The brackets appear only with a non-empty title: label "A", title "B" and content
            // "C" give "#A#【B】C", and with no title the result is "#A#C".
            if (!data.title.isNullOrEmpty()) {
                append("【")
                setBold()
                append(
                    KeywordUtil.getColorString(
                        text = data.title,
                        keyword = keyword,
                        color = SkinTheme.colorPrimary()
                    )
                )

                setBold()
                append("】")
                setBold()
            }
            append(
                KeywordUtil.getColorString(
                    text = data.content,
                    keyword = keyword,
                    color = SkinTheme.colorPrimary()
                )
            )
        }.create()

        binding.tvContent.bind(data)
        binding.tvContent.content = span
        binding.tvContent.spannableViewColor()
        binding.tvContent.spannableViewClicked()
        // The expand text comes from the all_content string resource, and tapping it opens details
        // using the question's title as jumpTitle.
        binding.tvContent.setExpandString(R.string.all_content.toText())
        binding.tvContent.setExpandOrContractClickListener({
            startDetails(
                jumpType = "2", jumpContentType = "25",
                jumpId = data.id,
                jumpTitle = data.title, batchCode = data.batchCode
            )
        }, false)

        // With no location, the text falls back to "IP " followed by getAttr().
        binding.tvLocation.text = if (data.location.isNullOrEmpty()) "IP ${data.getAttr()}" else data.location

        // Visibility follows handleStatus, while the status colour and text are built from
        // showStatus and groupName.
        binding.tvStatus.isVisible = !data.handleStatus.isNullOrEmpty()
        binding.tvStatus.handleStatusColor(
            isVisibleStatus = true,
            value = data.showStatus,
            department = data.groupName
        )

        // A value of 1 picks the horizontal size, and any other value, including null, picks the
        // vertical size, both for the player and for a single grid image.
        val horizontalOrVertical = data.horizontalOrVertical
        // A video URL takes priority: if the item also has attachments, only the player is shown.
        // Each branch sets both views because holders are recycled.
        if (data.videoUrl.isNullOrEmpty().not()) {
            binding.videoPlayer.isVisible = true
            binding.nineGridView.isVisible = false

            if (horizontalOrVertical == 1) {
                binding.videoPlayer.layoutParamsCompat(LazyInitializer.viewSizeHorizontal)
            } else {
                binding.videoPlayer.layoutParamsCompat(LazyInitializer.viewSizeVertical)
            }

            binding.videoPlayer.setRadius(4f.dp2px())

            // A new helper is created on every bind, tied to this question id and player.
            ItemVideoLifecycleHelper(data.id, binding.videoPlayer).bindLifecycle(lifecycle)

            binding.videoPlayer.setPlayTag(data.id)

            GSYVideo.initEmptyVideoPlayerWithBuilder(
                context = context,
                thumbImageUrl = data.shotImageUrl
            ) {
                setPlayTag(data.id)
                // The raw video URL is resolved through PathUtils.absolutePath before it is handed
                // to the builder.
                setUrl(PathUtils.absolutePath(data.videoUrl))
                setVideoTitle(data.title)
                // The adapter position is read at bind time and stored with the player.
                setPlayPosition(holder.bindingAdapterPosition)
            }.build(binding.videoPlayer)

            // The preview is set up only when the context resolves to an activity.
            context.getActivity()?.let {
                binding.videoPlayer.previewVideo(it, data.shotImageUrl, data.videoUrl)
            }
        } else if (data.accessoryList.isNullOrEmpty().not()) {
            binding.nineGridView.isVisible = true
            binding.videoPlayer.isVisible = false

            // A fresh grid adapter is built on each bind from the item's accessory URLs.
            binding.nineGridView.setAdapter(NineGridImageAdapter(context, data.getAccessoryUrls()))

            if (horizontalOrVertical == 1) {
                binding.nineGridView.singleImageSizeCompat(LazyInitializer.viewSizeHorizontal)
            } else {
                binding.nineGridView.singleImageSizeCompat(LazyInitializer.viewSizeVertical)
            }

            binding.nineGridView.previewModel(context.getActivity(), data.accessoryList)
        } else {
            // With neither a video nor attachments, both media views are hidden so a recycled row
            // shows no stale media.
            binding.nineGridView.isVisible = false
            binding.videoPlayer.isVisible = false
        }
    }

    /**
     * Unlike the expand link, the row click passes the content rather than the title as jumpTitle.
     */
    override fun onClick(holder: BaseViewHolder, view: View, data: Question, position: Int) {
        startDetails(
            batchCode = data.batchCode, jumpType = "2",
            jumpContentType = "25", jumpId = data.id, jumpTitle = data.content,
        )
    }
}
