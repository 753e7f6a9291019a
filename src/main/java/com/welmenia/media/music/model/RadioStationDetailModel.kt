/*
 * Holds one radio station's details, stream and share fields, and derives collection status and
 * group membership from nullable fields.
 */
package com.welmenia.media.music.model

import com.welmenia.media.style.model.InteractiveModel

data class RadioStationDetailModel(
    val dateList: List<String>?,
    val description: String?,
    val id: String?,
    val logoUrl: String?,
    val title: String?,
    val stream: String?,
    val author: String?,
    val shareUrl: String?,
    val shareTitle: String?,
    val shareImageUrl: String?,
    val shareDescription: String?,
    var groupId: String?,
    var groupImageUrl: String?,
    val interactiveModel: InteractiveModel?
) {
    val isCollected: Boolean?
        get() {
            // Yields null, not false, when interactiveModel or its status is missing.
            return interactiveModel?.status?.isCollect()
        }

    /**
     * An empty groupId counts as no group, the same as null.
     */
    fun isGroup() = !groupId.isNullOrEmpty()
}
