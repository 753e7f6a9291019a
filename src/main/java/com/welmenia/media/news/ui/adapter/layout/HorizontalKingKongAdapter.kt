/*
 * Binds DataListModel items into app_common_item_jingang cells whose look and width depend on a
 * column count fixed at construction. convert first sets the title. It then applies a per-count
 * style: image ratio type, title size and lines, and the live and duration badges. Next it sizes
 * the cell to a share of the screen width given by scale and adds a per-count end padding, and
 * last it posts the image load. Counts other than 2 to 5 get only the title and a width from the
 * fallback scale of 2.1.
 */
package com.welmenia.media.news.ui.adapter.layout

import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.setPaddingEndCompat
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.global.UiStyle
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.AppCommonItemJingangBinding
import com.welmenia.media.style.extensions.CornersRadius
import com.welmenia.media.style.extensions.drawableBackground
import com.welmenia.media.style.extensions.formatVideoTime
import com.welmenia.media.style.extensions.isKingKongTimeEnable
import com.welmenia.media.style.extensions.isLive
import com.welmenia.media.style.model.DataListModel

class HorizontalKingKongAdapter(
    private val columnCount: Int,
    private val showItemTitle: Boolean,
    private val itemTitlePosition: String?,
    ) :
    BaseQuickAdapter<DataListModel, BaseViewHolder>(R.layout.app_common_item_jingang) {

    /**
     * Divides the usable screen width among cells. Counts 4 and 5 divide by slightly more than the
     * count, and any other count divides by 2.1.
     */
    private val scale = when (this.columnCount) {
        2 -> 2.0f
        3 -> 3.0f
        4 -> 4.07f
        5 -> 5.1f
        else -> 2.1f
    }


    override fun convert(holder: BaseViewHolder, item: DataListModel) {
        val binding = AppCommonItemJingangBinding.bind(holder.itemView)
        binding.tvNewsTitle.isVisible = showItemTitle
        binding.tvNewsTitle.text = item.title
        // columnCount never changes for an adapter, so every cell takes the same branch and a
        // recycled view never carries settings from another branch.
        when (columnCount) {
            2 -> {
                with(binding) {
                    ivJingang.setRatioType(1)
                    tvNewsTitle.apply {
                        maxLines = 2
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                        // Only the exact string "2" centers the title; null or any other value
                        // aligns it to the start.
                        gravity =  if (itemTitlePosition == "2") Gravity.CENTER else Gravity.START
                    }
                    tvLive.apply {
                        drawableBackground(cornersRadius = CornersRadius(3f))
                        isVisible = item.liveStatus.isLive()
                    }
                    // The badge's visibility and its text are set independently, so the text is
                    // filled even while the badge is hidden.
                    reType.isVisible = item.videoDuration.isKingKongTimeEnable()
                    ivVideo.text = item.videoDuration.formatVideoTime()
                }
            }
            3 -> {
                with(binding) {
                    ivJingang.setRatioType(9)
                    tvNewsTitle.apply {
                        maxLines = 2
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                        gravity =   if (itemTitlePosition == "2") Gravity.CENTER else Gravity.START
                    }
                    tvLive.apply {
                        drawableBackground(cornersRadius = CornersRadius(3f))
                        isVisible = item.liveStatus.isLive()
                    }
                    reType.isVisible = item.videoDuration.isKingKongTimeEnable()
                    ivVideo.text = item.videoDuration.formatVideoTime()
                }
            }
            4 -> {
                with(binding) {
                    ivJingang.setRatioType(4)
                    tvNewsTitle.apply {
                        maxLines = 1
                        // Both outcomes are assigned so that a recycled cell which showed a long
                        // title doesn't keep its ellipsis. A null title counts as length 0, and a
                        // 3-character title gets no ellipsis.
                        ellipsize =
                            if (((item.title ?: "").length >= 4)) {
                                TextUtils.TruncateAt.END
                            } else {
                                null
                            }
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                        gravity =   if (itemTitlePosition == "2") Gravity.CENTER else Gravity.START
                    }
                    // Four and five columns never show the live or duration badges.
                    tvLive.isVisible = false
                    reType.isVisible = false
                }
            }

            5 -> {
                with(binding) {
                    ivJingang.setRatioType(4)
                    tvNewsTitle.apply {
                        maxLines = 1
                        ellipsize =
                            if (((item.title ?: "").length >= 4)) {
                                TextUtils.TruncateAt.END
                            } else {
                                null
                            }
                        // For titles of 4 or more characters the spacing is tightened and the
                        // glyphs are narrowed to 90% width; shorter titles reset both to normal.
                        letterSpacing =
                            if (((item.title ?: "").length >= 4)) {
                                -0.02f
                            } else {
                                0f
                            }
                        textScaleX =
                            if (((item.title ?: "").length >= 4)) {
                                0.9f
                            } else {
                                1f
                            }
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                        gravity =   if (itemTitlePosition == "2") Gravity.CENTER else Gravity.START
                    }
                    tvLive.isVisible = false
                    reType.isVisible = false
                }
            }
        }


        // The existing params object is changed and assigned back, which makes the view request a
        // new layout. Card style subtracts 36 dp instead of 32. Example at 1080 px and 3 px per dp
        // with 4 columns: (1080 − 96) / 4.07 ≈ 241.8, truncated to 241 px. In card style it is
        // (1080 − 108) / 4.07 ≈ 238.8, giving 238.
        with(binding.rootView.layoutParams) {
            val width = if (MMKVTenantOwner.uiStyle == UiStyle.UI_STYLE_CARD) {
                (ScreenUtils.getScreenWidth() - dp2px(36f)) / scale
            } else {
                (ScreenUtils.getScreenWidth() - dp2px(32f)) / scale
            }
            this.width = width.toInt()
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.rootView.layoutParams = this
            // Card style always gets 1 dp less end padding. The style is read on each bind, so a
            // change shows from the next bind onward. Counts outside 2 to 5 leave the padding
            // untouched.
            when (columnCount) {
                5 -> {
                    if (MMKVTenantOwner.uiStyle == UiStyle.UI_STYLE_CARD) {
                        binding.rootView.setPaddingEndCompat(dp2px(22f).toInt())
                    } else {
                        binding.rootView.setPaddingEndCompat(dp2px(23f).toInt())
                    }
                }

                4 -> {
                    if (MMKVTenantOwner.uiStyle == UiStyle.UI_STYLE_CARD) {
                        binding.rootView.setPaddingEndCompat(dp2px(21f).toInt())
                    } else {
                        binding.rootView.setPaddingEndCompat(dp2px(22f).toInt())
                    }
                }

                3 -> {
                    if (MMKVTenantOwner.uiStyle == UiStyle.UI_STYLE_CARD) {
                        binding.rootView.setPaddingEndCompat(dp2px(8f).toInt())
                    } else {
                        binding.rootView.setPaddingEndCompat(dp2px(9f).toInt())
                    }
                }
                2 -> {
                    if (MMKVTenantOwner.uiStyle == UiStyle.UI_STYLE_CARD) {
                        binding.rootView.setPaddingEndCompat(dp2px(6f).toInt())
                    } else {
                        binding.rootView.setPaddingEndCompat(dp2px(7f).toInt())
                    }
                }

            }
        }

        // The load is posted to the root view's queue, so it runs after convert returns and after
        // the new width and padding are assigned.
        binding.root.post {
            binding.ivJingang.loadImage(
                item.getMinImageUrl(),
                placeholderId = R.mipmap.pic_placeholder_4_3,
                errorId = R.mipmap.pic_placeholder_4_3
            )
        }
    }
}
