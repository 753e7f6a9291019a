package com.welmenia.media.platform.ui.adapter

import androidx.core.view.isGone
import androidx.core.view.isVisible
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
import com.welmenia.media.style.databinding.AppCommonItemSocialBinding
import com.welmenia.media.style.extensions.previewModel
import com.welmenia.media.style.extensions.previewVideo
import com.welmenia.media.style.ui.adapter.NineGridImageAdapter
import com.welmenia.media.style.widget.gsyvideo.GSYVideo
import com.welmenia.media.style.widget.gsyvideo.helper.ItemVideoLifecycleHelper

/**
 * The flags are passed unchanged to every provider and then on to bindCommon, so they apply to
 * every row whatever its type.
 */
class SocialAdapter(
    val fragment: Fragment,
    showLocation: Boolean,
    showInteraction: Boolean,
    isClickLabel: Boolean,
    isMySocial: Boolean
) :
    BaseProviderMultiAdapter<PlatformDetailModel>() {

    companion object {

        const val VIDEO_TYPE = 1
        const val IMAGE_HORIZONTAL_TYPE = 2
        const val IMAGE_VERTICAL_TYPE = 3
        const val NORMAL_TYPE = 4
        const val NINE_IMG_TYPE = 5
    }

    init {
        // Each provider is registered under the type constant passed to it, and getItemType must
        // only return these five values; a type with no provider has nothing to render it.
        addItemProvider(
            VideoProvider(
                fragment.requireActivity(), fragment.lifecycle, VIDEO_TYPE,
                R.layout.app_common_item_social, showLocation, showInteraction, isClickLabel,
                isMySocial
            )
        )
        addItemProvider(
            NinePicProvider(
                fragment.requireActivity(), NINE_IMG_TYPE,
                R.layout.app_common_item_social, showLocation, showInteraction, isClickLabel,
                isMySocial
            )
        )


        addItemProvider(
            NormalProvider(
                fragment.requireActivity(), NORMAL_TYPE,
                R.layout.app_common_item_social, showLocation, showInteraction, isClickLabel,
                isMySocial
            )
        )
        addItemProvider(
            VerticalImageProvider(
                fragment.requireActivity(), IMAGE_VERTICAL_TYPE,
                R.layout.app_common_item_social, showLocation, showInteraction, isClickLabel,
                isMySocial
            )
        )

        addItemProvider(
            HorizontalImageProvider(
                fragment.requireActivity(), IMAGE_HORIZONTAL_TYPE,
                R.layout.app_common_item_social, showLocation, showInteraction, isClickLabel,
                isMySocial
            )
        )
    }

    override fun getItemType(
        data: List<PlatformDetailModel>,
        position: Int
    ): Int {
        // Type is chosen in strict priority: any non-empty videoUrl wins even when accessories
        // exist, so a post with both a video and images renders only the video.
        val model = data[position]

        // 1. 视频优先
        if (!model.videoUrl.isNullOrEmpty()) {
            return VIDEO_TYPE
        }

        // 2. 多图
        if (model.accessoryList?.size ?: 0 > 1) {
            return NINE_IMG_TYPE
        }

        // 3. 单图按横竖版规格区分
        if (model.accessoryList?.size == 1) {
            // A single image with horizontalOrVertical missing, non-numeric or outside 1 and 2 is
            // not shown as an image at all; it drops to NORMAL_TYPE and the picture is skipped.
            when (model.horizontalOrVertical?.toInt()) {
                1 -> return IMAGE_HORIZONTAL_TYPE //横版规格
                2 -> return IMAGE_VERTICAL_TYPE  //竖版规格
            }
        }

        // 4. 其他情况文本
        return NORMAL_TYPE

    }


    class VideoProvider(
        val activity: FragmentActivity,
        private val lifecycle: Lifecycle,
        override val itemViewType: Int,
        override val layoutId: Int,
        private val showLocation: Boolean,
        private val showInteraction: Boolean,
        private val isClickLabel: Boolean,
        private val isMySocial: Boolean
    ) :
        BaseItemProvider<PlatformDetailModel>() {


        override fun convert(helper: BaseViewHolder, item: PlatformDetailModel) {
            val binding = AppCommonItemSocialBinding.bind(helper.itemView)
            binding.run {
                bindCommon(
                    this,
                    activity,
                    item,
                    showLocation,
                    showInteraction,
                    isClickLabel,
                    isMySocial
                )
                // Every provider shares one layout, so each must set the visibility of all three
                // media views; a recycled holder may still show the views of another type.
                videoPlayer.isVisible = !item.videoUrl.isNullOrEmpty()
                nineGridView.isGone = true
                ivOnePic.isGone = true

                // Only the video branch decides size from the orientation flag; any value other
                // than 1, including null, gets the vertical size.
                if (!item.videoUrl.isNullOrEmpty()) {
                    layoutParamsCompat(
                        view = videoPlayer,
                        viewSizeInitializer = if (item.horizontalOrVertical?.toIntOrNull() == 1) LazyInitializer.viewSizeHorizontal else LazyInitializer.viewSizeVertical,
                    )
                    videoPlayer.setRadius(dp2px(4F))
                    // The helper is keyed by item.id and tied to the fragment lifecycle, so
                    // playback follows the fragment's pause and destroy for this row.
                    ItemVideoLifecycleHelper(item.id, videoPlayer).bindLifecycle(lifecycle)
                    // The play tag is the same id used by the lifecycle helper; the two must stay
                    // in step so the helper can find the player bound to this item.
                    videoPlayer.setPlayTag(item.id)
                    GSYVideo
                        .initEmptyVideoPlayerWithBuilder(
                            context,
                            item.shotImageUrl,
                            SocialAdapterVideoProviderConvertClosure1x2(item)
                        )
                        .build(videoPlayer)

                    videoPlayer.previewVideo(
                        activity = activity,
                        cover = item.shotImageUrl,
                        url = item.videoUrl,
                    )
                }
            }
        }

        /**
         * A non-empty payload means only the interaction counts changed, so just thumbs()
         * refreshes and the media is not reloaded; an empty payload does a full rebind.
         */
        override fun convert(
            helper: BaseViewHolder,
            item: PlatformDetailModel,
            payloads: List<Any>
        ) {
            // The base call runs first, then the full or partial rebind below.
            super.convert(helper, item, payloads)
            if (payloads.isNotEmpty()) {
                AppCommonItemSocialBinding.bind(helper.itemView).run {
                    thumbs(this, activity, item)
                }
            } else {
                convert(helper, item)
            }
        }
    }

    class NinePicProvider(
        val activity: FragmentActivity,
        override val itemViewType: Int,
        override val layoutId: Int,
        private val showLocation: Boolean,
        private val showInteraction: Boolean,
        private val isClickLabel: Boolean,
        private val isMySocial: Boolean
    ) :
        BaseItemProvider<PlatformDetailModel>() {

        override fun convert(helper: BaseViewHolder, item: PlatformDetailModel) {
            AppCommonItemSocialBinding.bind(helper.itemView).run {
                bindCommon(
                    this,
                    activity,
                    item,
                    showLocation,
                    showInteraction,
                    isClickLabel,
                    isMySocial
                )
                this.nineGridView.isVisible = true
                this.videoPlayer.isVisible = false
                this.ivOnePic.isGone = true
                // A new NineGridImageAdapter is built on every bind, so a recycled grid never
                // keeps images from the prior item.
                nineGridView.adapter = NineGridImageAdapter(context, item.accessoryUrls)
                this.nineGridView.previewModel(
                    activity,
                    item.accessoryList,
                )
            }
        }

        override fun convert(
            helper: BaseViewHolder,
            item: PlatformDetailModel,
            payloads: List<Any>
        ) {
            super.convert(helper, item, payloads)
            if (payloads.isNotEmpty()) {
                AppCommonItemSocialBinding.bind(helper.itemView).run {
                    thumbs(this, activity, item)
                }
            } else {
                convert(helper, item)
            }
        }
    }

    class VerticalImageProvider(
        val activity: FragmentActivity,
        override val itemViewType: Int,
        override val layoutId: Int,
        private val showLocation: Boolean,
        private val showInteraction: Boolean,
        private val isClickLabel: Boolean,
        private val isMySocial: Boolean
    ) :
        BaseItemProvider<PlatformDetailModel>() {


        override fun convert(helper: BaseViewHolder, item: PlatformDetailModel) {
            AppCommonItemSocialBinding.bind(helper.itemView).run {
                bindCommon(
                    this,
                    activity,
                    item,
                    showLocation,
                    showInteraction,
                    isClickLabel,
                    isMySocial
                )
                this.ivOnePic.isVisible = true
                this.nineGridView.isGone = true
                this.videoPlayer.isGone = true
                // If accessoryList is null or empty the image view stays visible but nothing is
                // loaded or click-bound, so a recycled view can keep the prior picture and click
                // handler.
                item.accessoryList?.getOrNull(0)?.let { accessory ->
                    layoutParamsCompat(
                        view = ivOnePic,
                        viewSizeInitializer = LazyInitializer.viewSizeVertical,
                    )
                    // Both the placeholder and the error image use the 3:4 resource, even though
                    // this view is sized vertical here and horizontal in HorizontalImageProvider.
                    ivOnePic.loadImage(
                        url = accessory.url,
                        placeholder = R.mipmap.pic_placeholder_3_4,
                        error = R.mipmap.pic_placeholder_3_4
                    )
                    ivOnePic.throttleClick(
                        onClick = SocialAdapterVerticalImageProviderConvertClosure1x1x1(
                            item,
                            this@VerticalImageProvider,
                            this
                        )
                    )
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
                AppCommonItemSocialBinding.bind(helper.itemView).run {
                    thumbs(this, activity, item)
                }
            } else {
                convert(helper, item)
            }
        }
    }

    class HorizontalImageProvider(
        val activity: FragmentActivity,
        override val itemViewType: Int,
        override val layoutId: Int,
        private val showLocation: Boolean,
        private val showInteraction: Boolean,
        private val isClickLabel: Boolean,
        private val isMySocial: Boolean
    ) :
        BaseItemProvider<PlatformDetailModel>() {


        override fun convert(helper: BaseViewHolder, item: PlatformDetailModel) {
            AppCommonItemSocialBinding.bind(helper.itemView).run {
                bindCommon(
                    this,
                    activity,
                    item,
                    showLocation,
                    showInteraction,
                    isClickLabel,
                    isMySocial
                )
                this.ivOnePic.isVisible = true
                this.nineGridView.isGone = true
                this.videoPlayer.isGone = true
                item.accessoryList?.getOrNull(0)?.let { accessory ->
                    layoutParamsCompat(
                        view = ivOnePic,
                        viewSizeInitializer = LazyInitializer.viewSizeHorizontal,
                    )
                    ivOnePic.loadImage(
                        url = accessory.url,
                        placeholder = R.mipmap.pic_placeholder_3_4,
                        error = R.mipmap.pic_placeholder_3_4
                    )
                    ivOnePic.throttleClick(
                        onClick = SocialAdapterHorizontalImageProviderConvertClosure1x1x1(
                            item,
                            this@HorizontalImageProvider,
                            this
                        )
                    )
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
                AppCommonItemSocialBinding.bind(helper.itemView).run {
                    thumbs(this, activity, item)
                }
            } else {
                convert(helper, item)
            }
        }
    }

    class NormalProvider(
        val activity: FragmentActivity,
        override val itemViewType: Int,
        override val layoutId: Int,
        private val showLocation: Boolean,
        private val showInteraction: Boolean,
        private val isClickLabel: Boolean,
        private val isMySocial: Boolean
    ) :
        BaseItemProvider<PlatformDetailModel>() {


        override fun convert(helper: BaseViewHolder, item: PlatformDetailModel) {
            AppCommonItemSocialBinding.bind(helper.itemView).run {
                bindCommon(
                    this,
                    activity,
                    item,
                    showLocation,
                    showInteraction,
                    isClickLabel,
                    isMySocial
                )
                // Text-only rows hide all three media views so a reused holder shows none of them.
                this.videoPlayer.isGone = true
                this.nineGridView.isGone = true
                this.ivOnePic.isGone = true
            }
        }

        override fun convert(
            helper: BaseViewHolder,
            item: PlatformDetailModel,
            payloads: List<Any>
        ) {
            super.convert(helper, item, payloads)
            if (payloads.isNotEmpty()) {
                AppCommonItemSocialBinding.bind(helper.itemView).run {
                    thumbs(this, activity, item)
                }
            } else {
                convert(helper, item)
            }
        }
    }

}
