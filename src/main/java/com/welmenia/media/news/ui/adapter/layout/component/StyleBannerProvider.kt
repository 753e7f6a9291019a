/*
 * Renders a ComponentStyleModel as an image carousel inside a multi-item RecyclerView adapter. The
 * adapter matches rows to this provider by the itemType and layoutId passed in at construction.
 * onViewAttachedToWindow stretches the row across every staggered-grid column. convert binds the
 * banner with rounded corners, a BannerImageAdapter fed from propValue, an indicator, a layout
 * chosen by styleType and a fade page transformer. It also registers the given lifecycle owner so
 * the banner follows that owner's lifecycle.
 */
package com.welmenia.media.news.ui.adapter.layout.component

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.news.ui.adapter.layout.BannerImageAdapter
import com.welmenia.media.style.databinding.AppBannerItemBinding
import com.welmenia.media.style.model.ComponentStyleModel
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.transformer.AlphaPageTransformer

/**
 * 轮播
 */
class StyleBannerProvider(
        private val itemType: Int,
        private val layoutId: Int,
        private val lifecycleOwner: LifecycleOwner,
        private val columnId: String?,
        private val columnName: String?,
) : BaseItemProvider<ComponentStyleModel>() {

    override fun getItemViewType(): Int = this.itemType

    override fun getLayoutId(): Int = this.layoutId

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        val lp: ViewGroup.LayoutParams = holder.itemView.layoutParams
        // Only staggered-grid rows have a span setting, so under other layout managers this step
        // does nothing.
        if (lp is StaggeredGridLayoutManager.LayoutParams) {
            lp.isFullSpan = true
        }
    }

    override fun convert(helper: BaseViewHolder, item: ComponentStyleModel) {
        val bannerBinding = AppBannerItemBinding.bind(helper.itemView)
        bannerBinding.banner.run {

            this.setBannerRound(dp2px(4f))
            // A null dataList is replaced with an empty list, so the adapter always gets a
            // non-null list.
            this.setAdapter(BannerImageAdapter(item.propValue.showItemTitle, item.propValue.dataList ?: emptyList(), columnId, columnName, item.propValue.imgRatio))
            this.setIndicator(RectangleIndicator(this.context))

            val styleType = item.propValue.styleType

            // The styleType string picks the layout. Null or empty gives 16dp side padding with no
            // gallery effect. "2" gives the gallery effect with no padding. "1" gives a gallery
            // effect plus padding. Any other number, such as "3", matches no branch.
            if (styleType.isNullOrEmpty()) {
                this.setPadding(dp2px(16f).toInt(), 0, dp2px(16f).toInt(), 0)
            } else if (styleType.toInt() == 2) {
                this.setBannerGalleryEffect(14, 4)
            } else if (styleType.toInt() == 1) {
                this.setBannerGalleryEffect(0, 0, 1f)
                this.setPadding(dp2px(16f).toInt(), 0, dp2px(16f).toInt(), 0)
            }

            this.addPageTransformer(AlphaPageTransformer())
            this.addBannerLifecycleObserver(lifecycleOwner)
        }
    }
}
