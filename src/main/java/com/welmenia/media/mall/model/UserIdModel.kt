package com.welmenia.media.mall.model

/**
 * The paged query's model of the user's own lists (addresses, points records, orders).
 */
data class UserIdModel(val userId: String)
