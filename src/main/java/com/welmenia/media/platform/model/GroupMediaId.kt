package com.welmenia.media.platform.model

import com.welmenia.media.style.model.pinyin.CN

/**
 * An institution an appeal can be addressed to (and, from listGroupType, a group type whose tab title is name);
 * the letter index sorts by institutionName.
 */
data class GroupMediaId(
    val id: String,
    val name: String?,
    val institutionName: String?,
    val imageUrl: String?
) : CN {

    override fun chinese(): String? = institutionName
}
