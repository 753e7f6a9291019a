/*
 * Maps media records to one of nine item providers and their layouts. Each provider is registered
 * in init under a type number, and getItemType picks that number from the record's type string,
 * video URL, image list and style. The constructor flags only configure providers. The header flag
 * goes to all of them and the top flag to most. The bottom-time flag goes only to the four
 * headline providers. The lifecycle goes only to the headline video provider, and the activity
 * only to the headline single-image provider.
 */
package com.welmenia.media.news.ui.adapter

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.welmenia.media.news.model.MediaInfoPageModel
import com.welmenia.media.news.ui.adapter.media.MediaBigImageProvider
import com.welmenia.media.news.ui.adapter.media.MediaHLMultiImageProvider
import com.welmenia.media.news.ui.adapter.media.MediaHLSingleImageProvider
import com.welmenia.media.news.ui.adapter.media.MediaHLTextProvider
import com.welmenia.media.news.ui.adapter.media.MediaHLVideoProvider
import com.welmenia.media.news.ui.adapter.media.MediaMultiImageProvider
import com.welmenia.media.news.ui.adapter.media.MediaSingleImageProvider
import com.welmenia.media.news.ui.adapter.media.MediaTextProvider
import com.welmenia.media.news.ui.adapter.media.MediaVideoProvider
import com.welmenia.media.style.R

/**
 * 媒体列表的adapter，按 type 和 style 选择条目布局
 */
class MediaListAdapter(
    activity: FragmentActivity,
    lifecycle: Lifecycle,
    showMediaHeaderRoot : Boolean = false,
    needItemTop : Boolean = false,
    showBottomTime : Boolean = false
) : BaseProviderMultiAdapter<MediaInfoPageModel.Record>() {
    /**
     * Type numbers 1 to 3 double as record style values, because getItemType returns style
     * directly as the view type for records that have images.
     */
    companion object {
        private const val TYPE_SINGLE_IMAGE = 1// 单图
        private const val TYPE_BIG_IMAGE = 2// 大图
        private const val TYPE_MULTI_IMAGE = 3// 3宫格
        private const val TYPE_TEXT = 4// 纯文字
        private const val TYPE_VIDEO = 5// 视频
        private const val TYPE_HEADLINES_VIDEO = 6 // 视频新闻
        private const val TYPE_HEADLINES_SINGLE_IMAGE = 7 // 单图新闻
        private const val TYPE_HEADLINES_MULTI_IMAGE = 8 // 多图新闻
        private const val TYPE_HEADLINES_TEXT = 9 // 文字新闻
    }

    init {
        addItemProvider(MediaSingleImageProvider(TYPE_SINGLE_IMAGE, R.layout.app_common_item_1, showMediaHeaderRoot, needItemTop))
        addItemProvider(MediaBigImageProvider(TYPE_BIG_IMAGE, R.layout.app_common_item_10, showMediaHeaderRoot, needItemTop))
        addItemProvider(MediaMultiImageProvider(TYPE_MULTI_IMAGE, R.layout.app_common_item_4, showMediaHeaderRoot, needItemTop))
        addItemProvider(MediaTextProvider(TYPE_TEXT, R.layout.app_common_item_1_other2, showMediaHeaderRoot, needItemTop))
        addItemProvider(MediaVideoProvider(TYPE_VIDEO, R.layout.list_video_item_not_play, showMediaHeaderRoot))
        // The headline video and headline text providers share one layout but are registered under
        // different types, so RecyclerView keeps separate view holders for each.
        addItemProvider(MediaHLVideoProvider(TYPE_HEADLINES_VIDEO, R.layout.app_common_headlines_item, lifecycle, showMediaHeaderRoot, needItemTop, showBottomTime))
        addItemProvider(MediaHLSingleImageProvider(activity, TYPE_HEADLINES_SINGLE_IMAGE, R.layout.app_common_headlines_single_image_item, showMediaHeaderRoot, needItemTop, showBottomTime))
        addItemProvider(MediaHLMultiImageProvider(TYPE_HEADLINES_MULTI_IMAGE, R.layout.app_common_headlines_multi_image_item, showMediaHeaderRoot, needItemTop, showBottomTime))
        addItemProvider(MediaHLTextProvider(TYPE_HEADLINES_TEXT, R.layout.app_common_headlines_item, showMediaHeaderRoot, needItemTop, showBottomTime))
    }

    override fun getItemType(data: List<MediaInfoPageModel.Record>, position: Int): Int {
        val record = data[position]
        // Example: a type "23" record with no video URL and two image URLs returns 8, the headline
        // multi-image type. The same record with a video URL returns 6, whatever its images.
        when (record.type) {
            "23" -> { // 有视频就显示视频
                if (record.videoUrl.isNullOrEmpty()) {
                    return if (record.imageUrlList.isNullOrEmpty()){
                        TYPE_HEADLINES_TEXT// 纯文字
                    } else {
                        if (record.imageUrlList.size > 1) {
                            TYPE_HEADLINES_MULTI_IMAGE// 2 张及以上
                        } else {
                            TYPE_HEADLINES_SINGLE_IMAGE// 1 张
                        }
                    }
                } else {
                    return TYPE_HEADLINES_VIDEO // 视频
                }
            }
            "1" -> {
                if (record.imageUrlList.isNullOrEmpty()) {
                    return TYPE_TEXT// 纯文字
                } else {
                    // Style is returned unchanged, so a style of 2 selects the provider registered
                    // under 2, the big-image one, and a null style falls back to plain text.
                    return record.style ?: TYPE_TEXT
                }
            }
            "2" -> {
                // Type "2" is always the video row, without checking the image list or the style.
                return TYPE_VIDEO // 视频
            }
            "3" -> {
                if (record.imageUrlList.isNullOrEmpty()) {
                    return TYPE_TEXT// 纯文字
                }
                return record.style ?: TYPE_TEXT// 图文/直播 // 1是单图 2是大图 3是3图
            }
            "4" -> {
                if (record.imageUrlList.isNullOrEmpty()) {
                    return TYPE_TEXT// 纯文字
                }
                return record.style ?: TYPE_TEXT// 图文/直播
            }

            else -> {
                if (record.imageUrlList.isNullOrEmpty()) {
                    return TYPE_TEXT// 纯文字
                } else {
                    return record.style ?: TYPE_TEXT
                }
            }
        }
    }
}
