/*
 * Mutable value type where every string field is nullable but isFans is required.
 */
package com.welmenia.media.center.model

data class MyFocusItemModel(
    var id: String?,
    var imageUrl: String?,
    var institutionName: String?,
    var isFans: Boolean,
    var remark: String?,
)
