/*
 * Binds one feed Record as a headline row with a single image, as one item type in a multi-type
 * list adapter. A full bind fills the author header, runs MediaDetailListInteractTools for the
 * interaction views, builds the label-prefixed expandable text, loads the first image and sets the
 * bottom time/pinned bar. A bind with payloads re-runs only the interaction binding. Tapping the
 * image opens ViewerHelper over the whole image list on the host FragmentActivity, and the
 * constructor flags decide header display, whether the pinned mark may show and whether the bottom
 * time shows.
 */
package com.welmenia.media.news.ui.adapter.media

import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.extensions.position
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toText
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.global.UiStyle
import com.welmenia.media.news.model.MediaInfoPageModel.Record
import com.welmenia.media.news.ui.MediaDetailListInteractTools
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.style.R
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.databinding.AppCommonHeadlinesSingleImageItemBinding
import com.welmenia.media.style.extensions.baseItemDrawCardBg
import com.welmenia.media.style.extensions.formatTime
import com.welmenia.media.style.extensions.mediaPersonalListItem
import com.welmenia.media.style.extensions.spannableViewClicked
import com.welmenia.media.style.extensions.spannableViewColor
import com.welmenia.media.style.widget.viewer.ViewerHelper
import com.welmenia.media.theme.SkinTheme

class MediaHLSingleImageProvider(
    private val activity: FragmentActivity,
    override val itemViewType: Int,
    override val layoutId: Int,
    private val showMediaHeaderRoot: Boolean,
    private val needItemTop: Boolean = false,
    private val showBottomTime: Boolean = false,
) :
    BaseItemProvider<Record>() {

    /**
     * Any non-empty payload list skips the text, image and bottom-bar work and only refreshes the
     * interaction views; an empty list falls through to the full convert.
     */
    override fun convert(helper: BaseViewHolder, item: Record, payloads: List<out Any>) {
        super.convert(helper, item, payloads)
        if (payloads.isNotEmpty()) {
            val binding = AppCommonHeadlinesSingleImageItemBinding.bind(helper.itemView)

            // A new tools object is built on every bind with the holder's current position, so it
            // never carries the position of a row this view held earlier.
            val tools = MediaDetailListInteractTools(context, item, getAdapter(), position(helper))
            tools.bindMedia(
                binding.mediaHeaderRoot,
                null,
                binding.mediaInteractRoot,
                binding.mediaInteract,
                23,
                false,
                position = position(helper),
                canLike = item.isCanLike(),
                showMediaHeaderRoot = showMediaHeaderRoot
            )
        } else {
            convert(helper, item)
        }
    }

    override fun convert(helper: BaseViewHolder, item: Record) {
        val binding = AppCommonHeadlinesSingleImageItemBinding.bind(helper.itemView)
        binding.mediaHeader.tvName.text = item.groupName
        binding.mediaHeader.ivHead.loadImage(
            item.groupImageUrl,
            errorId = R.mipmap.pic_login_avatar_def,
            placeholderId = R.mipmap.pic_login_avatar_def
        )

        val tools = MediaDetailListInteractTools(context, item, getAdapter(), position(helper))
        // These arguments match the payload path, so a partial refresh leaves the interaction
        // views as a full bind would.
        tools.bindMedia(
            binding.mediaHeaderRoot,
            null,
            binding.mediaInteractRoot,
            binding.mediaInteract,
            23,
            false,
            position = position(helper),
            canLike = item.isCanLike(),
            showMediaHeaderRoot = showMediaHeaderRoot
        )

        binding.mediaHeader.tvTime.text = item.publishTime?.formatTime()
        // Without the media header the row gets the personal-list styling; with it, only the card
        // UI style changes the root, using firstItem and lastItem, and other styles leave it
        // untouched.
        if (showMediaHeaderRoot.not()) {
            binding.root.mediaPersonalListItem(binding.componentDivider)
        } else {
            when (MMKVTenantOwner.uiStyle) {
                UiStyle.UI_STYLE_CARD -> {
                    binding.root.baseItemDrawCardBg(
                        item.firstItem,
                        item.lastItem,
                        binding.componentDivider
                    )
                }
            }
        }

        binding.tvContent.apply {
            // A non-empty label becomes a prefix in the theme primary color, e.g. labelName
            // "Sports" and title "Match" give "#Sports#Match"; a null title appends an empty
            // string.
            val builder = SpanUtils().apply {
                if (item.labelName.isNullOrEmpty().not()) {
                    append("#" + item.labelName + "#").setForegroundColor(SkinTheme.colorPrimary())
                }
                append(item.title ?: "")
            }.create()
            bind(item)
            setContent(builder)
            spannableViewColor()
            spannableViewClicked()
            setExpandString(R.string.all_content.toText())
            // A tap on the expand control opens the detail page with type "2" and does not expand
            // in place; the callback's type argument is unused.
            setExpandOrContractClickListener({
                type ->
                startDetails("2", item.type, item.id, jumpTitle = item.title, batchCode = item.batchCode)
            }, false)
        }

        //设置数据
        item.imageUrlList?.getOrNull(0)?.let {
            // Only the first URL is loaded, and the whole block is skipped when the list is null
            // or empty; displayMode 2 picks ratio type 3 with the 4:3 placeholder, any other value
            // ratio type 2 with the 3:4 placeholder.
            val defDrawable = if (item.displayMode == 2) {
                binding.ivImage.setRatioType(3)
                R.mipmap.pic_placeholder_4_3
            }
            else {
                binding.ivImage.setRatioType(2)
                R.mipmap.pic_placeholder_3_4
            }
            binding.ivImage.loadImage(
                it,
                errorId = defDrawable,
                placeholderId = defDrawable,
            )
        }

        // The list is read at tap time, so the viewer gets every image, not only the one shown, or
        // an empty list when it is null; ivImage is passed to show as the source view.
        binding.ivImage.throttleClick {
            val helper = ViewerHelper.Builder()
                .imageUrls2(item.imageUrlList ?: emptyList())
                .build()
            helper.show(activity, binding.ivImage)
        }

        // bottom bar is shown when it has a publish time or a pinned mark to display
        binding.llInclude.isVisible = when {
            // The bar checks isTop != null but tvTop checks isTopFlag(), so with needItemTop true,
            // showBottomTime false and a non-null isTop whose flag is false, the bar shows while
            // the pinned label stays hidden.
            showBottomTime && item.publishTime.isNullOrEmpty().not() -> true
            item.isTop != null && needItemTop -> true
            else -> false
        }
        // Time visibility follows only showBottomTime, so with no publishTime the view is visible
        // with null text inside a possibly hidden bar.
        binding.itemInclude.tvTime.isVisible = showBottomTime
        binding.itemInclude.tvTime.text = item.publishTime?.formatTime()
        binding.itemInclude.tvTop.isVisible = item.isTopFlag() && needItemTop
        binding.itemInclude.tvTop.setTextColor(SkinTheme.colorPrimary())
    }
}
