/*
 * Holds the metadata of one uploaded media item. It derives display dimensions and a type string
 * from the code in dataType, and returns 0 or an empty string when that code is not an image or
 * video.
 */
package com.welmenia.media.model

data class UploadModel(
    val id: String,
    val createTime: String,
    val createUser: String,
    val updateTime: String,
    val updateUser: String,
    val dataType: Type,
    val imageDisplayMode: Int?,
    val displayMode: Int?,
    val duration: String?,
    val filename: String,
    val folderId: String,
    val folderName: String,
    val length: String?,
    val size: String,
    val height: Int?,
    val width: Int?,
    val shotHeight: Int?,
    val shotWidth: Int?,
    val shotImageUrl: String?,
    val url: String
) {
    data class Type(
        val code: String,
        val desc: String
    )

    /**
     * An image uses width and a video uses shotWidth. Any other code or a null field gives 0, so a
     * VIDEO with a null shotWidth returns 0.
     */
    fun getRealWidth(): Int {
        return when (dataType.code) {
            "IMAGE" -> width
            "VIDEO" -> shotWidth
            else -> null
        } ?: 0
    }

    /**
     * Follows the same rule as getRealWidth, using height for images and shotHeight for videos.
     */
    fun getRealHeight(): Int {
        return when (dataType.code) {
            "IMAGE" -> height
            "VIDEO" -> shotHeight
            else -> null
        } ?: 0
    }

    /**
     * Only IMAGE ("1") and VIDEO ("2") get a non-empty value. AUDIO, DOC and unknown codes all
     * return "".
     */
    fun getType(): String {
        return when (dataType.code) {
            "IMAGE" -> "1"
            "VIDEO" -> "2"
            "AUDIO" -> ""
            "DOC" -> ""
            else -> ""
        }
    }
}
