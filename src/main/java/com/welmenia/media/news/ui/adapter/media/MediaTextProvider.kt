/*
 * Binds a text-only media record into one row type of a multi-type list adapter. A full bind fills
 * the author header and interaction bar through MediaDetailListInteractTools, picks the row
 * background, builds the title with a first-line indent, and shows publish time, read count and a
 * pinned marker. A bind that carries payloads refreshes only the header and interaction bar, and
 * leaves the title, time and badges as they were.
 */
package com.welmenia.media.news.ui.adapter.media

import android.view.View
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.blankj.utilcode.util.SpanUtils
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.position
import com.welmenia.media.global.UiStyle
import com.welmenia.media.news.model.MediaInfoPageModel.Record
import com.welmenia.media.news.ui.MediaDetailListInteractTools
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.style.databinding.AppCommonItem1Other2Binding
import com.welmenia.media.style.extensions.baseItemDrawCardBg
import com.welmenia.media.style.extensions.formatRead
import com.welmenia.media.style.extensions.formatTime
import com.welmenia.media.style.extensions.mediaPersonalListItem
import com.welmenia.media.style.extensions.viewHot
import com.welmenia.media.style.extensions.viewVideoLeading
import com.welmenia.media.theme.SkinTheme

/**
 * showMediaHeaderRoot chooses between the header layout and the personal-list layout. needItemTop
 * allows the pinned marker to show and is off by default.
 */
class MediaTextProvider(
    override val itemViewType: Int,
    @LayoutRes override val layoutId: Int,
    private val showMediaHeaderRoot: Boolean,
    private val needItemTop: Boolean = false
) : BaseItemProvider<Record>() {

    override fun convert(helper: BaseViewHolder, item: Record, payloads: List<Any>) {
        super.convert(helper, item, payloads)
        // A non-empty payload list counts as a partial update, so only the header and interaction
        // views are rebound. An empty list falls through to the full bind.
        if (payloads.isNotEmpty()) {
            val binding = AppCommonItem1Other2Binding.bind(helper.itemView)
            MediaDetailListInteractTools(context, item, getAdapter(), position(helper))
                .bindMedia(
                    binding.mediaHeaderRoot,
                    binding.mediaHeader,
                    binding.mediaInteractRoot,
                    binding.mediaInteract,
                    position = position(helper),
                    canLike = item.isCanLike(),
                    showMediaHeaderRoot = showMediaHeaderRoot
                )

        } else {
            convert(helper, item)
        }
    }

    override fun convert(helper: BaseViewHolder, item: Record) {
        val binding = AppCommonItem1Other2Binding.bind(helper.itemView)
        MediaDetailListInteractTools(context, item, getAdapter(), position(helper))
            .bindMedia(
                binding.mediaHeaderRoot,
                binding.mediaHeader,
                binding.mediaInteractRoot,
                binding.mediaInteract,
                position = position(helper),
                canLike = item.isCanLike(),
                showMediaHeaderRoot = showMediaHeaderRoot
            )

        // Without the header, the row takes the personal-list look. With the header, a card
        // background is drawn from the firstItem and lastItem flags, but only in card UI style; in
        // other styles neither call is made.
        if (!showMediaHeaderRoot) {
            binding.root.mediaPersonalListItem(binding.componentDivider)
        } else if (MMKVTenantOwner.uiStyle == UiStyle.UI_STYLE_CARD) {
            binding.root.baseItemDrawCardBg(
                item.firstItem,
                item.lastItem,
                binding.componentDivider
            )
        }
        binding.apply {
            // Indent the title so it starts after the hot badge or, failing that, the video length badge
            binding.hotRoot.viewHot(
                item.status_2,
                item.viewCount,
                false
            ) { leadingMargin ->
                if (leadingMargin > 0) {
                    // Only the first line is indented, by the badge width plus 8 dp. For example,
                    // a 40 px badge on a 2x density screen gives 40 + 16 = 56 px, and wrapped
                    // lines start at 0.
                    tvNewsTitle.text = SpanUtils()
                        .append(item.title ?: "").setLeadingMargin(
                            leadingMargin + dp2px(8f).toInt(), 0
                        )
                        .create()
                } else {
                    // With no hot badge to make room for, the video length badge supplies the
                    // margin. A margin of 0 or less leaves the title unindented.
                    binding.videoLeadingRoot.viewVideoLeading(item.videoLength) { margin ->
                        tvNewsTitle.text = SpanUtils()
                            .append(item.title ?: "")
                            .apply {
                                if (margin > 0) {
                                    setLeadingMargin(
                                        margin + dp2px(8f).toInt(), 0
                                    )
                                }
                            }
                            .create()
                    }
                }
            }
            itemInclude.tvTime.apply {
                visibility = View.VISIBLE
            }
            itemInclude.tvRead.apply {
                visibility = View.VISIBLE
            }
            // The marker needs both the record's top flag and needItemTop; if either is false, the
            // marker is GONE.
            itemInclude.tvTop.visibility =
                if (item.isTopFlag() && needItemTop) View.VISIBLE else View.GONE
            itemInclude.tvTop.setTextColor(SkinTheme.colorPrimary())

            // A null publishTime or viewCount sets null text, so the view stays empty.
            itemInclude.tvTime.text = item.publishTime?.formatTime()
            itemInclude.tvRead.text = item.viewCount?.formatRead()

        }

    }
}
