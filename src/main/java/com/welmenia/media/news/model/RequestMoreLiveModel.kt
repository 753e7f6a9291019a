/*
 * Pairs an item id with its groupId, both mutable non-null strings.
 */
package com.welmenia.media.news.model

data class RequestMoreLiveModel(
    var id: String,
    var groupId: String
)
