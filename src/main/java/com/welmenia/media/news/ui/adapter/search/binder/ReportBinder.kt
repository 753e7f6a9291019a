/*
 * Binds one search-result post into a list row. The row shows the author avatar, name, time,
 * location and status, and a content text with an optional clickable label tag and the search
 * keyword highlighted. Below the text it shows a video player, an image grid, or neither. convert
 * runs on every bind, and because rows are recycled, each media branch sets the visibility of both
 * media views. A tap on the row and a tap on the expand control both call startDetails with "2"
 * and "26", the post id, its content and its batchCode.
 */
package com.welmenia.media.news.ui.adapter.search.binder

import android.graphics.Typeface
import android.view.View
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
import com.welmenia.media.news.model.Revelation
import com.welmenia.media.provider.platform.startPlatformLabel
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
 * keyword is the search text coloured inside the post content. lifecycle is handed to each row's
 * ItemVideoLifecycleHelper.
 */
class ReportBinder(private val keyword: String, private val lifecycle: Lifecycle) :
    QuickItemBinder<Revelation>() {

    override fun getLayoutId(): Int {
        return com.welmenia.media.style.R.layout.item_headlines_search
    }

    override fun convert(holder: BaseViewHolder, data: Revelation) {
        val binding = ItemHeadlinesSearchBinding.bind(holder.itemView)
        binding.ivHead.loadImage(
            data.userHeaderImage,
            com.welmenia.media.style.R.mipmap.pic_login_avatar_def,
            com.welmenia.media.style.R.mipmap.pic_login_avatar_def
        )

        binding.tvName.text = data.userName
        // Passing the current typeface with BOLD keeps the font family and only adds the bold
        // style.
        binding.tvName.setTypeface(binding.tvName.typeface, Typeface.BOLD)

        // A null createTime leaves the text null, so the time view shows nothing.
        binding.tvTime.text = data.createTime?.formatTime()
        binding.tvTime.setTypeface(binding.tvTime.typeface, Typeface.BOLD)


        // A null or empty location falls back to "IP " followed by getAttr().
        binding.tvLocation.text =
            if (data.location?.isNotEmpty() == true) data.location else "IP ${data.getAttr()}"

        binding.tvStatus.handleStatusColor(false, data.showStatus, data.groupName)

        // The span is built in order, label first and then content. For label "News", content
        // "rain today" and keyword "rain", the result is "#News#rain today": "#News#" is clickable
        // and "rain" is coloured.
        val sp: SpanUtils = SpanUtils()
        if (data.label?.isNotEmpty() == true) {
            sp.append("#${data.label}#")
                .setClickSpan(
                    SkinTheme.colorPrimary(),
                    false,
                    View.OnClickListener {
                        // The label click opens the label page with jumpType 2, the label text as
                        // title and the labelId.
                        startPlatformLabel { withString("jumpTitle", data.label).withInt("jumpType", 2).withString("labelId", data.labelId) }
                    }
                )
        }
        sp.append(KeywordUtil.getColorString(data.content, keyword, SkinTheme.colorPrimary()))
        val content = sp.create()
        binding.tvContent.bind(data)
        binding.tvContent.content = content
        binding.tvContent.spannableViewColor()
        binding.tvContent.spannableViewClicked()
        binding.tvContent.expandString = com.welmenia.media.style.R.string.all_content.toText()
        // Expanding the text opens the same details screen as onClick, not an inline expansion.
        binding.tvContent.setExpandOrContractClickListener({
                startDetails( "2", "26", jumpId = data.id, jumpTitle = data.content, batchCode = data.batchCode)
            }, false)

        // Video wins over images: the image grid is used only when videoUrl is null or empty and
        // accessoryList has items.
        if (!data.videoUrl.isNullOrEmpty()) {
            binding.videoPlayer.visibility = View.VISIBLE
            binding.nineGridView.visibility = View.GONE
            //横向视频
            if (data.horizontalOrVertical == 1) {
                binding.videoPlayer.layoutParamsCompat(LazyInitializer.viewSizeHorizontal)
            } else {
                binding.videoPlayer.layoutParamsCompat(LazyInitializer.viewSizeVertical)
            }
            binding.videoPlayer.setRadius(dp2px(4f))
            // A new helper is created on each bind, keyed by the post id.
            ItemVideoLifecycleHelper(data.id, binding.videoPlayer).bindLifecycle(lifecycle)
            binding.videoPlayer.playTag = data.id
            GSYVideo.initEmptyVideoPlayerWithBuilder(context, data.shotImageUrl) {
                setPlayTag(data.id)
                setUrl(PathUtils.absolutePath(data.videoUrl))
                setVideoTitle(data.title)
                // The play position is the row's adapter position at the moment of binding.
                setPlayPosition(holder.bindingAdapterPosition)

            }.build(binding.videoPlayer)

            // The preview is attached only when an activity can be resolved from the context. It
            // gets the raw videoUrl, while the player gets the absolutePath form.
            getActivity(context)?.let {
                binding.videoPlayer.previewVideo(
                    it,
                    data.shotImageUrl,
                    data.videoUrl
                )
            }

        } else if (data.accessoryList?.isNotEmpty() == true) {
            //九宫格图片处理
            binding.nineGridView.visibility = View.VISIBLE
            binding.videoPlayer.visibility = View.GONE
            binding.nineGridView.setAdapter(NineGridImageAdapter(context, data.getAccessoryUrls()))
            //横向
            if (data.horizontalOrVertical == 1) {
                binding.nineGridView.singleImageSizeCompat(LazyInitializer.viewSizeHorizontal)
            } else {
                binding.nineGridView.singleImageSizeCompat(LazyInitializer.viewSizeVertical)
            }
            binding.nineGridView.previewModel(getActivity(context), data.accessoryList)

        } else {
            // With neither video nor images, both media views are hidden so a recycled row does
            // not show stale media.
            binding.nineGridView.visibility = View.GONE
            binding.videoPlayer.visibility = View.GONE
        }
    }

    override fun onClick(
        holder: BaseViewHolder,
        view: View,
        data: Revelation,
        position: Int
    ) {
        startDetails("2", "26", jumpId = data.id, jumpTitle = data.content, batchCode = data.batchCode)
    }
}
