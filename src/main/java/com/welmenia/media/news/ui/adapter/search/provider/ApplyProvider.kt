/*
 * Renders one search result of item view type 4 into the item_headlines_search layout and opens
 * its detail page when tapped. convert fills the header, builds a spannable body and sets up the
 * location and status rows. It then shows either a video player or a nine-grid of images,
 * depending on which attachment the item carries. The constructor's keyword and Lifecycle are
 * shared by every bind: the keyword is highlighted in the body, and the lifecycle is handed to
 * each video's lifecycle helper.
 */
package com.welmenia.media.news.ui.adapter.search.provider

import android.graphics.Typeface
import android.view.View
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.getActivity
import com.welmenia.media.extensions.layoutParamsCompat
import com.welmenia.media.extensions.setRadius
import com.welmenia.media.extensions.singleImageSizeCompat
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.news.model.SearchAllModel.SearchItem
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

class ApplyProvider(
    private val keyword: String,
    private val lifecycle: Lifecycle,
    override val itemViewType: Int = 4,
    override val layoutId: Int = R.layout.item_headlines_search
) : BaseItemProvider<SearchItem>() {

    /**
     * Rows are recycled, so every branch below sets the visibility of each view it controls rather
     * than relying on the layout's defaults; otherwise a previous item's video or images could
     * stay visible.
     */
    override fun convert(helper: BaseViewHolder, item: SearchItem) {
        val binding = ItemHeadlinesSearchBinding.bind(helper.itemView)
        // 头像
        binding.ivHead.loadImage(
            item.userHeaderImage,
            R.mipmap.pic_login_avatar_def,
            R.mipmap.pic_login_avatar_def
        )

        // 姓名
        binding.tvName.text = item.userName
        // Passing the current typeface with BOLD keeps the existing font family and only adds the
        // bold style; the time view below is styled the same way.
        binding.tvName.setTypeface(binding.tvName.typeface, Typeface.BOLD)
        // 发布时间
        binding.tvTime.text = item.createTime?.formatTime()
        binding.tvTime.setTypeface(binding.tvTime.typeface, Typeface.BOLD)

        // 内容
        val utils = SpanUtils()
        // A non-empty label is wrapped in hash marks, so "abc" becomes "#abc#". It is drawn in the
        // theme's primary colour without underline, and tapping only that span opens the label
        // screen.
        if (!item.label.isNullOrEmpty()) {
            utils.append("#${item.label}#").setClickSpan(
                SkinTheme.colorPrimary(),
                false
            ) {
                // The label screen gets the label text as its title, a fixed jump type of 1 and
                // the label id.
                startPlatformLabel {
                    withString("jumpTitle", item.label)
                    withInt("jumpType", 1)
                    withString("labelId", item.labelId)
                }
            }
        }

        // A title is shown in 【】 brackets, with the brackets and the keyword-coloured title all
        // bold. The content follows with no separator, so the body always reads label, then title,
        // then content.
        if (!item.title.isNullOrEmpty()) {
            utils.append("【").setBold()
                .append(KeywordUtil.getColorString(item.title, keyword, SkinTheme.colorPrimary()))
                .setBold().append("】").setBold()
        }
        utils.append(KeywordUtil.getColorString(item.content, keyword, SkinTheme.colorPrimary()))

        val builder = utils.create()
        binding.tvContent.bind(item)
        binding.tvContent.setContent(builder)
        binding.tvContent.spannableViewColor()
        binding.tvContent.spannableViewClicked()

        // 位置和状态
        binding.rootApply.visibility =
            if (item.location.isNullOrEmpty() && item.handleStatus.isNullOrEmpty()) {
                // The whole location/status block is hidden only when both location and
                // handleStatus are empty. With an empty location and a non-empty handleStatus, the
                // block stays visible while the location row below is hidden.
                View.GONE
            } else {
                View.VISIBLE
            }
        binding.rootLocation.visibility = if (item.location.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        binding.tvLocation.text = item.location

        // The status view is filled from showStatus and groupName, not from handleStatus.
        binding.tvStatus.handleStatusColor(true, item.showStatus, item.groupName)

        // 附件
        val videoUrl = item.videoUrl
        // A non-empty videoUrl takes precedence: the nine-grid is hidden even if accessoryList
        // also has entries.
        if (!videoUrl.isNullOrEmpty()) {
            // 视频
            binding.videoPlayer.visibility = View.VISIBLE
            binding.nineGridView.visibility = View.GONE

            // 视频或图片的宽高
            if (item.horizontalOrVertical == 1) {
                // A horizontalOrVertical of exactly 1 picks the horizontal size; any other value,
                // null included, picks the vertical size. The nine-grid below uses the same rule.
                binding.videoPlayer.layoutParamsCompat(LazyInitializer.viewSizeHorizontal)
            } else {
                binding.videoPlayer.layoutParamsCompat(LazyInitializer.viewSizeVertical)
            }
            binding.videoPlayer.setRadius(4f.dp2px())

            // 绑定生命周期
            ItemVideoLifecycleHelper(item.id, binding.videoPlayer).bindLifecycle(lifecycle)

            // The same item id is set as the play tag on the view and in the builder.
            binding.videoPlayer.setPlayTag(item.id)

            GSYVideo.initEmptyVideoPlayerWithBuilder(context, item.shotImageUrl) {
                setPlayTag(item.id)
                setUrl(PathUtils.absolutePath(item.videoUrl))
                setVideoTitle(item.title)
                // The position is read once at bind time, so it reflects the row's adapter
                // position when it was last bound.
                setPlayPosition(helper.bindingAdapterPosition)
            }.build(binding.videoPlayer)

            // Preview is wired only when the context resolves to an activity. It receives the raw
            // videoUrl, while the player above is given PathUtils.absolutePath of it.
            context.getActivity()?.let {
                binding.videoPlayer.previewVideo(it, item.shotImageUrl, item.videoUrl)
            }
        } else {
            // 九宫格
            if (!item.accessoryList.isNullOrEmpty()) {
                binding.nineGridView.visibility = View.VISIBLE
                binding.videoPlayer.visibility = View.GONE
                // A new NineGridImageAdapter is created on every bind from the item's accessory
                // URLs.
                binding.nineGridView.setAdapter(NineGridImageAdapter(context, item.getAccessoryUrls()))
                if (item.horizontalOrVertical == 1) {
                    binding.nineGridView.singleImageSizeCompat(LazyInitializer.viewSizeHorizontal)
                } else {
                    binding.nineGridView.singleImageSizeCompat(LazyInitializer.viewSizeVertical)
                }
                binding.nineGridView.previewModel(context.getActivity(), item.accessoryList)
            } else {
                binding.nineGridView.visibility = View.GONE
                binding.videoPlayer.visibility = View.GONE
            }
        }
    }

    /**
     * A row tap always opens details with the fixed jump type "2" and content type "25", the item
     * id and batch code, and the content as title. The position argument is not used.
     */
    override fun onClick(helper: BaseViewHolder, view: View, data: SearchItem, position: Int) {
        startDetails(
            jumpType = "2",
            jumpContentType = "25",
            jumpId = data.id,
            jumpTitle = data.content,
            batchCode = data.batchCode
        )
    }
}
