/*
 * Holds one question post as parsed data (author, text, media, counts and flags) and implements
 * ExpandableStatusFix with an expand/collapse state kept outside the constructor fields.
 */
package com.welmenia.media.news.model

import com.welmenia.media.expandabletextview.model.ExpandableStatusFix
import com.welmenia.media.expandabletextview.model.StatusType

data class Question(
    val accessoryList: List<Accessory>?,
    val checkStatus: Int,
    val commentCount: Int,
    val content: String,
    val createTime: String?,
    val groupId: String,
    val groupName: String?,
    val handleStatus: String?,
    val horizontalOrVertical: Int,
    val id: String,
    val imageUrlList: List<String>,
    val isAnonymous: Int,
    val isComment: Int,
    val isLike: Boolean,
    val label: String?,
    val labelId: String,
    val location: String?,
    val phone: String,
    val relayCount: Int,
    val remark: String,
    val shotImageUrl: String?,
    val title: String?,
    val type: Int,
    val userHeaderImage: String,
    val userId: String,
    val userName: String,
    val userScore: Int,
    val videoLength: Int,
    val videoUrl: String?,
    val showStatus : Int?,
    val attribution : String?,
    val batchCode : String?
):ExpandableStatusFix {


    /**
     * Reads as STATUS_EXPAND until a value is set, so a new Question starts expanded.
     */
    override var status: StatusType
        get() = statusValue ?: StatusType.STATUS_EXPAND
        set(value) {
            statusValue = value
        }

    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it, and a copy starts
     * expanded again.
     */
    private var statusValue: StatusType? = null

    fun getAccessoryUrls(): List<String> {
        // A null accessory list gives an empty list; otherwise one url() per accessory, in order.
        return accessoryList?.map { it.url() } ?: emptyList()
    }

    // 归属
    fun getAttr(): String {
        // A null attribution falls back to fixed placeholder text.
        return attribution ?: "未知"
    }
}
