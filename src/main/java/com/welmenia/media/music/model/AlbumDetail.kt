/*
 * Holds album details and derives the collected state and the name shown as author.
 */
package com.welmenia.media.music.model

import com.welmenia.media.style.model.InteractiveModel

data class AlbumDetail(
    val albumContentNum: Int?,
    val albumImage: String?,
    val collectionNum: Int?,
    val coverImage: String?,
    val id: String?,
    val introduction: String?,
    val name: String?,
    val playNum: Int?,
    val author: String?,
    val shareUrl: String?,
    val shareTitle: String?,
    val shareImageUrl: String?,
    val shareDescription: String?,
    var groupId: String?,
    var groupName: String?,
    var groupImageUrl: String?,
    val interactiveModel: InteractiveModel?
) {
    /**
     * Returns null, not false, when interactiveModel or its status is null.
     */
    fun isCollected(): Boolean? {
        return interactiveModel?.status?.isCollect()
    }

    /**
     * An empty groupId counts as no group, the same as null.
     */
    fun isGroup(): Boolean {
        return !groupId.isNullOrEmpty()
    }

    /**
     * For group albums, groupName is returned even when it is null.
     */
    fun getAuthorName(): String? {
        return if (isGroup())
            groupName
        else
            author
    }

}
