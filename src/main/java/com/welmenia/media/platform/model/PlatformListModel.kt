/*
 * Holds one page of posts; records may be null, alongside integer pages and current.
 */
package com.welmenia.media.platform.model

data class PlatformListModel(
    var records: List<PlatformDetailModel>?,
    var pages: Int,
    var current: Int,
)
