/*
 * Shows a list of PlatformDetailModel entries in one shared row layout, choosing for each entry
 * how its media appears: a video player, a single horizontal or vertical picture, a nine-picture
 * grid, or no media. getItemType picks a type constant from the entry's fields, and the
 * multi-adapter hands the row to the provider whose itemViewType equals that constant. Each
 * provider first fills the common fields through bindView, then sets all three media views so only
 * its own is visible. When a refresh carries payloads, a provider calls only thumbs; a refresh
 * without payloads runs the full convert again.
 */
package com.welmenia.media.platform.ui.adapter

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.extensions.layoutParamsCompat
import com.welmenia.media.extensions.setRadius
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.platform.R
import com.welmenia.media.platform.model.PlatformDetailModel
import com.welmenia.media.style.common.LazyInitializer
import com.welmenia.media.style.databinding.PlatformApplyItemBinding
import com.welmenia.media.style.extensions.previewModel
import com.welmenia.media.style.extensions.previewVideo
import com.welmenia.media.style.ui.adapter.NineGridImageAdapter
import com.welmenia.media.style.widget.gsyvideo.GSYVideo
import com.welmenia.media.style.widget.gsyvideo.helper.ItemVideoLifecycleHelper

/**
 * requireActivity is called in the init block, so the adapter must be built while the fragment is
 * attached. All five providers receive the same isClickLabel, isMyApply and action values.
 */
class ApplyAdapter(
    val fragment: Fragment,
    isClickLabel: Boolean,
    isMyApply: Boolean,
    action: (action: Int) -> Unit,
) : BaseProviderMultiAdapter<PlatformDetailModel>() {

    init {
        // Only the video provider gets the fragment's lifecycle, which it passes to
        // ItemVideoLifecycleHelper for each bound player.
        addItemProvider(
            VideoProvider(
                fragment.requireActivity(),
                fragment.lifecycle,
                isClickLabel,
                isMyApply,
                action
            )
        )
        addItemProvider(HImageProvider(fragment.requireActivity(), isClickLabel, isMyApply, action))
        addItemProvider(VImageProvider(fragment.requireActivity(), isClickLabel, isMyApply, action))
        addItemProvider(NormalProvider(fragment.requireActivity(), isClickLabel, isMyApply, action))

        addItemProvider(
            NinePicProvider(
                fragment.requireActivity(),
                isClickLabel,
                isMyApply,
                action
            )
        )

    }

    /**
     * Branch order decides the type. A non-empty videoUrl wins even when attachments exist, so an
     * entry with a video and three attachments becomes VIDEO_TYPE. A null or empty accessoryList
     * always ends at NORMAL_TYPE.
     */
    override fun getItemType(data: List<PlatformDetailModel>, position: Int): Int {
        val item = data[position]
        when {
            !item.videoUrl.isNullOrEmpty() -> return VIDEO_TYPE

            // A single attachment whose horizontalOrVertical is neither 1 nor 2 (or is null or not a number)
            // matches no branch and falls through to NORMAL_TYPE, so that picture is not shown.
            !item.accessoryList.isNullOrEmpty() && item.accessoryList?.size == 1 && item.horizontalOrVertical?.toIntOrNull() == 1 -> return IMAGE_HORIZONTAL_TYPE

            !item.accessoryList.isNullOrEmpty() && item.accessoryList?.size == 1 && item.horizontalOrVertical?.toIntOrNull() == 2 -> return IMAGE_VERTICAL_TYPE

            // Any list of two or more attachments goes to the nine-picture grid, whatever
            // horizontalOrVertical holds. For example, two attachments with horizontalOrVertical
            // "1" give NINE_IMG_TYPE. The ?: 0 makes a null list count as size 0 here.
            !item.accessoryList.isNullOrEmpty() && (item.accessoryList?.size ?: 0) > 1 -> return NINE_IMG_TYPE
        }
        return NORMAL_TYPE
    }

    companion object {

        /**
         * Each constant must equal exactly one provider's itemViewType and must differ from the
         * others, or rows would reach the wrong provider.
         */
        const val VIDEO_TYPE = 0x1

        const val IMAGE_HORIZONTAL_TYPE = 0x2

        const val IMAGE_VERTICAL_TYPE = 0x3

        const val NORMAL_TYPE = 0x4

        const val NINE_IMG_TYPE = 0x5
    }


    class VideoProvider(
        val activity: FragmentActivity,
        private val lifecycle: Lifecycle,
        private val isClickLabel: Boolean,
        private val isMyApply: Boolean,
        private val action: (action: Int) -> Unit
    ) :
        BaseItemProvider<PlatformDetailModel>() {

        override val itemViewType: Int
            get() = VIDEO_TYPE

        override val layoutId: Int
            get() = R.layout.platform_apply_item

        override fun convert(helper: BaseViewHolder, item: PlatformDetailModel) {
            // A new binding is made from helper.itemView on every bind, so no binding is stored
            // between calls.
            val bind = PlatformApplyItemBinding.bind(helper.itemView)

            bind.bindView(activity, isClickLabel, isMyApply, item, helper.layoutPosition, action)

            // All five providers inflate the same layout, so each one sets all three media views
            // itself rather than relying on the layout's defaults.
            bind.videoPlayer.visibility = View.VISIBLE
            bind.nineGridView.visibility = View.GONE
            bind.ivOnePic.visibility = View.GONE

            // Only a value that parses to 1 counts as horizontal. A null value becomes 0, and text
            // that is not a number parses to null, so both fall to the vertical size. Unlike
            // getItemType, an unrecognised value still shows the video, just at the vertical size.
            val isHorizontalVideo =
                (item.horizontalOrVertical ?: 0).toString().toIntOrNull() == 1


            if (isHorizontalVideo) {
                bind.videoPlayer.layoutParamsCompat(LazyInitializer.viewSizeHorizontal)
            } else {
                bind.videoPlayer.layoutParamsCompat(LazyInitializer.viewSizeVertical)
            }

            bind.videoPlayer.setRadius(4f.dp2px())

            // item.id keys both this lifecycle helper and the play tag set next, so a player is
            // tied to the entry it shows.
            ItemVideoLifecycleHelper(item.id, bind.videoPlayer).bindLifecycle(lifecycle)

            bind.videoPlayer.setPlayTag(item.id)

            // This uses the provider's own context, not the activity field. shotImageUrl serves as
            // the cover, and the closure built from item finishes configuring the builder before
            // build applies it to the player.
            GSYVideo.initEmptyVideoPlayerWithBuilder(
                context,
                item.shotImageUrl,
                ApplyAdapterVideoProviderConvertClosure1x2(item)
            ).build(bind.videoPlayer)

            // The preview receives the cover and the video URL separately, so a tap can show the
            // cover before the video loads.
            bind.videoPlayer.previewVideo(activity, item.shotImageUrl, item.videoUrl)
        }

        override fun convert(
            helper: BaseViewHolder,
            item: PlatformDetailModel,
            payloads: List<Any>
        ) {
            // super.convert runs first. Then either only thumbs updates the row, when payloads
            // exist, or the full convert rebinds everything.
            super.convert(helper, item, payloads)
            if (payloads.isNotEmpty()) {
                val binding = PlatformApplyItemBinding.bind(helper.itemView)

                binding.thumbs(activity, item, isMyApply)

            } else convert(helper, item)
        }
    }

    class HImageProvider(
        val activity: FragmentActivity,
        private val isClickLabel: Boolean,
        private val isMyApply: Boolean,
        private val action: (action: Int) -> Unit
    ) :
        BaseItemProvider<PlatformDetailModel>() {

        override val itemViewType: Int
            get() = IMAGE_HORIZONTAL_TYPE

        override val layoutId: Int
            get() = R.layout.platform_apply_item

        override fun convert(helper: BaseViewHolder, item: PlatformDetailModel) {
            val binding = PlatformApplyItemBinding.bind(helper.itemView)

            binding.bindView(
                activity,
                isClickLabel,
                isMyApply,
                item,
                helper.layoutPosition,
                action
            )

            binding.nineGridView.visibility = View.GONE
            binding.videoPlayer.visibility = View.GONE
            binding.ivOnePic.visibility = View.VISIBLE

            // getItemType sends an entry here only when it has exactly one attachment, so the
            // first element is that attachment.
            item.accessoryList?.getOrNull(0)?.apply {
                // The horizontal size pairs with the 4:3 placeholder, which is used both while
                // loading and on error.
                binding.ivOnePic.layoutParamsCompat(LazyInitializer.viewSizeHorizontal)

                binding.ivOnePic.loadImage(
                    this.url,
                    R.mipmap.pic_placeholder_4_3,
                    R.mipmap.pic_placeholder_4_3
                )

                // The click goes through throttleClick, so rapid repeat taps are damped. The
                // handler closure receives the item, this provider and the binding.
                binding.ivOnePic.throttleClick {
                    ApplyAdapterHImageProviderConvertClosure1x1x1(item, this@HImageProvider, binding).invoke(it)
                }
            }
        }

        override fun convert(
            helper: BaseViewHolder,
            item: PlatformDetailModel,
            payloads: List<Any>
        ) {
            super.convert(helper, item, payloads)
            if (payloads.isNotEmpty()) {
                val binding = PlatformApplyItemBinding.bind(helper.itemView)

                // A payload refresh leaves the picture, its size and its click handler as the last
                // full bind set them.
                binding.thumbs(activity, item, isMyApply)

            } else convert(helper, item)
        }
    }

    class VImageProvider(
        val activity: FragmentActivity,
        private val isClickLabel: Boolean,
        private val isMyApply: Boolean,
        private val action: (action: Int) -> Unit
    ) :
        BaseItemProvider<PlatformDetailModel>() {

        override val itemViewType: Int
            get() = IMAGE_VERTICAL_TYPE

        override val layoutId: Int
            get() = R.layout.platform_apply_item

        override fun convert(helper: BaseViewHolder, item: PlatformDetailModel) {

            val binding = PlatformApplyItemBinding.bind(helper.itemView)

            binding.bindView(
                activity, isClickLabel, isMyApply,
                item, helper.layoutPosition, action
            )

            binding.nineGridView.visibility = View.GONE
            binding.videoPlayer.visibility = View.GONE
            binding.ivOnePic.visibility = View.VISIBLE


            item.accessoryList?.getOrNull(0)?.apply {
                // The vertical counterpart of the horizontal provider: it uses the vertical size
                // with the 3:4 placeholder for loading and error.
                binding.ivOnePic.layoutParamsCompat(LazyInitializer.viewSizeVertical)

                binding.ivOnePic.loadImage(
                    this.url,
                    R.mipmap.pic_placeholder_3_4,
                    R.mipmap.pic_placeholder_3_4
                )

                // Same click wiring as the horizontal provider, but it uses the vertical
                // provider's own closure type.
                binding.ivOnePic.throttleClick {
                    ApplyAdapterVImageProviderConvertClosure1x1x1(item, this@VImageProvider, binding).invoke(it)
                }
            }
        }

        override fun convert(
            helper: BaseViewHolder,
            item: PlatformDetailModel,
            payloads: List<Any>
        ) {
            super.convert(helper, item, payloads)
            if (payloads.isNotEmpty()) {
                val binding = PlatformApplyItemBinding.bind(helper.itemView)

                binding.thumbs(
                    activity, item, isMyApply
                )

            } else convert(helper, item)
        }
    }

    class NormalProvider(
        val activity: FragmentActivity,
        private val isClickLabel: Boolean,
        private val isMyApply: Boolean,
        private val action: (action: Int) -> Unit
    ) :
        BaseItemProvider<PlatformDetailModel>() {

        override val itemViewType: Int
            get() = NORMAL_TYPE

        override val layoutId: Int
            get() = R.layout.platform_apply_item

        /**
         * Entries with no video, with an unmatched single attachment, or with no attachments land
         * here. They show only what bindView fills, with every media view hidden.
         */
        override fun convert(helper: BaseViewHolder, item: PlatformDetailModel) {
            val binding = PlatformApplyItemBinding.bind(helper.itemView)

            binding.bindView(
                activity, isClickLabel, isMyApply, item,
                helper.layoutPosition, action
            )

            binding.nineGridView.visibility = View.GONE
            binding.videoPlayer.visibility = View.GONE
            binding.ivOnePic.visibility = View.GONE
        }

        override fun convert(
            helper: BaseViewHolder,
            item: PlatformDetailModel,
            payloads: List<Any>
        ) {
            super.convert(helper, item, payloads)
            if (payloads.isNotEmpty()) {
                val binding = PlatformApplyItemBinding.bind(helper.itemView)

                binding.thumbs(activity, item, isMyApply)

            } else convert(helper, item)
        }
    }

    class NinePicProvider(
        val activity: FragmentActivity,
        private val isClickLabel: Boolean,
        private val isMyApply: Boolean,
        private val action: (action: Int) -> Unit
    ) :
        BaseItemProvider<PlatformDetailModel>() {

        override val itemViewType: Int
            get() = NINE_IMG_TYPE

        override val layoutId: Int
            get() = R.layout.platform_apply_item

        //显示图片的一些配置
        override fun convert(helper: BaseViewHolder, item: PlatformDetailModel) {
            // Only entries with two or more attachments reach this provider, as chosen by
            // getItemType.
            val binding = PlatformApplyItemBinding.bind(helper.itemView)

            binding.bindView(
                activity, isClickLabel, isMyApply, item,
                helper.layoutPosition, action
            )

            binding.nineGridView.visibility = View.VISIBLE
            binding.videoPlayer.visibility = View.GONE
            binding.ivOnePic.visibility = View.GONE


            // A new grid adapter is created on each full bind from accessoryUrls, while the
            // preview below reads accessoryList. Both fields of the model take part in one grid.
            val imageLoader = NineGridImageAdapter(context, item.accessoryUrls)

            binding.nineGridView.setAdapter(imageLoader)


            // The preview is wired after the adapter is set, so the grid's click preview works
            // from the full attachment list.
            binding.nineGridView.previewModel(activity, item.accessoryList)
        }

        override fun convert(
            helper: BaseViewHolder,
            item: PlatformDetailModel,
            payloads: List<Any>
        ) {
            // As in the other providers, a bind with an empty payload list falls through to the
            // full convert above and rebuilds the grid adapter.
            super.convert(helper, item, payloads)
            if (payloads.isNotEmpty()) {
                val binding = PlatformApplyItemBinding.bind(helper.itemView)
                binding.thumbs(activity, item, isMyApply)
            } else convert(helper, item)
        }
    }
}
