/*
 * Binds a full-span list item holding an image carousel whose page animation and margins depend on
 * the item's styleType. Each convert call clears bannerRoot and builds a fresh Banner. It sets up
 * a rectangle indicator and rounded corners, then feeds the banner a BannerImageAdapter built from
 * propValue plus the columnId and columnName given to this provider. It then picks a page
 * animation and calls drawableBackground, which sets the root colour and banner margins for the
 * tenant's UI style. The new banner is finally tied to the owner's lifecycle.
 */
package com.welmenia.media.news.ui.adapter.layout.component

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.welmenia.media.adapter.BaseComponentItemProvider
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.global.UiStyle
import com.welmenia.media.news.ui.adapter.layout.BannerImageAdapter
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.AppBannerItemBinding
import com.welmenia.media.style.model.ComponentStyleModel
import com.welmenia.media.style.model.DataListModel
import com.welmenia.media.widget.transformer.CubeOutTransformer
import com.welmenia.media.widget.transformer.DefaultTransformer
import com.welmenia.media.widget.transformer.ZoomOutSlideTransformer
import com.youth.banner.Banner
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.RectangleIndicator

class ComponentBannerProvider(
    private val owner: LifecycleOwner,
    private val columnId: String?,
    private val columnName: String?
) :
    BaseComponentItemProvider<ComponentStyleModel>() {

    override fun getLayoutId(): Int = R.layout.app_banner_item

    override fun isFullSpanItem(): Boolean = true

    /**
     * Sets the root background and banner margins for the current UI style. Card style uses a
     * transparent root, 8dp side margins and no top margin, while any other style uses a white
     * root, 16dp sides and an 8dp top. Both use an 8dp bottom margin, and noMargin zeroes only the
     * left and right. The cast requires the banner to already sit in a parent that gave it
     * LinearLayout.LayoutParams, so convert calls this only after addView.
     */
    private fun drawableBackground(
        root: View,
        banner: Banner<*, *>,
        noMargin: Boolean
    ) {
        when (MMKVTenantOwner.uiStyle) {
            UiStyle.UI_STYLE_CARD -> {
                root.setBackgroundColor(Color.TRANSPARENT)
                val layoutParams = banner.layoutParams as LinearLayout.LayoutParams
                layoutParams.leftMargin = if (noMargin) 0 else dp2px(8f).toInt()
                layoutParams.rightMargin = if (noMargin) 0 else dp2px(8f).toInt()
                layoutParams.topMargin = dp2px(0f).toInt()
                layoutParams.bottomMargin = dp2px(8f).toInt()
                layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT
                layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
                // Assigning the params back makes the view request a layout with the changed
                // margins.
                banner.layoutParams = layoutParams
            }

            else -> {
                root.setBackgroundColor(toColorInt(R.color.white))
                val layoutParams = banner.layoutParams as LinearLayout.LayoutParams
                layoutParams.leftMargin = if (noMargin) 0 else dp2px(16f).toInt()
                layoutParams.rightMargin = if (noMargin) 0 else dp2px(16f).toInt()
                layoutParams.topMargin = dp2px(8f).toInt()
                layoutParams.bottomMargin = dp2px(8f).toInt()
                layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT
                layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
                banner.layoutParams = layoutParams
            }
        }
    }

    override fun convert(holder: QuickViewHolder, position: Int, item: ComponentStyleModel) {
        val binding = AppBannerItemBinding.bind(holder.itemView)
        // Removing the previous banner first keeps a recycled holder from stacking one extra
        // banner per bind.
        binding.bannerRoot.removeAllViews()
        val banner: Banner<DataListModel, BannerImageAdapter> =
            com.youth.banner.Banner<DataListModel, BannerImageAdapter>(context)
        binding.bannerRoot.addView(banner)
        banner.setIndicator(RectangleIndicator(banner.context))
        // Indicator bars are 2dp high, 4dp wide when idle, and 12dp wide and white for the current
        // page, centred under the images.
        val config = banner.indicator.indicatorConfig
        config.setGravity(IndicatorConfig.Direction.CENTER)
        config.setHeight(dp2px(2f).toInt())
        config.setNormalColor(toColorInt(R.color.color_tiktok_text_color))
        config.setNormalWidth(dp2px(4f).toInt())
        config.setSelectedColor(toColorInt(R.color.white))
        config.setSelectedWidth(dp2px(12f).toInt())
        // Rounds the banner corners by 4dp in every style.
        banner.setBannerRound(dp2px(4f))
        val dataList = item.propValue.dataList
        val bannerImageAdapter = BannerImageAdapter(
            item.propValue.showItemTitle,
            dataList ?: emptyList(),
            columnId = columnId,
            columnName = columnName,
            item.propValue.imgRatio
        )
        banner.setAdapter(bannerImageAdapter)
        val styleType = item.propValue.styleType
        // A missing or non-numeric styleType falls to the else branch and gets the default slide
        // transition.
        when (styleType?.toIntOrNull()) {
            2 -> {
                // The gallery effect needs more than one image, and a null list counts as size 0.
                // This is the only case that drops the side margins: three images give a gallery
                // spanning the full width, while a single image falls back to the default
                // transformer with normal margins.
                if (dataList?.size ?: 0 > 1) {
                    banner.setBannerGalleryEffect(14, 4)
                    drawableBackground(binding.bannerRoot, banner, true)
                } else {
                    banner.setPageTransformer(DefaultTransformer())
                    drawableBackground(binding.bannerRoot, banner, false)
                }
            }

            3 -> {
                banner.setPageTransformer(ZoomOutSlideTransformer())
                drawableBackground(binding.bannerRoot, banner, false)
            }

            4 -> {
                banner.setPageTransformer(CubeOutTransformer())
                drawableBackground(binding.bannerRoot, banner, false)
            }

            else -> {
                banner.setPageTransformer(DefaultTransformer())
                drawableBackground(binding.bannerRoot, banner, false)
            }
        }
        //添加页面生命周期观察
        banner.addBannerLifecycleObserver(owner)
    }
}
