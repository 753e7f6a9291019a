package com.welmenia.media.style.share

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * What a share sends. [shareType] picks the form: [TYPE_IMAGE_PATH] a local image, [TYPE_IMAGE_URL]
 * an image by URL, [TYPE_WEB] (the default) a web-page card from url, title, image and description.
 */
@Parcelize
data class ShareModel(
    val shareUrl: String?,
    val shareTitle: String?,
    val shareImageUrl: String?,
    val shareDescription: String?,
    val shareType: Int = TYPE_WEB,
    val shareImagePath: String? = null
) : Parcelable {

    companion object {
        const val TYPE_IMAGE_PATH = 680
        const val TYPE_IMAGE_URL = 749
        const val TYPE_WEB = 837

        fun createImagePathShareModel(path: String?) = ShareModel(null, null, null, null, TYPE_IMAGE_PATH, path)

        fun createImageUrlShareModel(url: String?) = ShareModel(null, null, url, null, TYPE_IMAGE_URL)
    }
}
