/*
 * One block-list entry with mutable fields; only id is non-null.
 */
package com.welmenia.media.center.model

data class BlockDataModel(
    var avatar: String?,
    var id: String,
    var nickName: String?
)
