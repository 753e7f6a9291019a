package com.welmenia.media.news.model

import com.welmenia.media.expandabletextview.model.ExpandableStatusFix
import com.welmenia.media.expandabletextview.model.StatusType

/**
 * 爆料
 * @param accessoryList 附件
 * @param commentCount 评论数
 * @param relayCount 转发次数
 * @param handleStatus 状态
 * @param createTime 创建时间
 * @param id ID
 * @param imageUrlList 图片列表
 * @param isLike 是否点赞
 * @param label 标签
 * @param labelId 标签ID
 * @param groupId 组ID
 * @param horizontalOrVertical 小屏或者大屏
 * @param isAnonymous 是否匿名
 * @param isComment 是否可以评论
 * @param location 定位地址
 * @param phone 手机号码
 * @param content 内容
 * @param title 标题
 * @param type 类型
 * @param videoUrl 视频URL
 * @param videoLength 视频时长
 * @param userName 用户名称
 * @param userId 用户ID
 * @param userScore 用户积分
 * @param userHeaderImage 头像
 * @param checkStatus 审核状态
 * @param showStatus 显示状态
 */
data class Revelation(
        val accessoryList: List<Accessory>?,
        val checkStatus: Int,
        val commentCount: Int,
        val content: String,
        val createTime: String?,
        val groupId: String,
        val groupName: String,
        val handleStatus: Int,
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
        val shotImageUrl: String,
        val title: String?,
        val type: Int,
        val userHeaderImage: String,
        val userId: String,
        val userName: String,
        val userScore: Int,
        val videoLength: Int,
        val videoUrl: String?,
        val showStatus: Int?,
        val attribution: String?,
        val batchCode: String?
) : ExpandableStatusFix {
    /**
     * Held outside the constructor, so equals, hashCode and copy ignore it; a copied item starts
     * again with no status.
     */
    private var statusValue: StatusType? = null

    /**
     * An item whose status was never set reads as STATUS_EXPAND.
     */
    override var status: StatusType
        get() = statusValue ?: StatusType.STATUS_EXPAND
        set(value) {
            statusValue = value
        }

    fun getAccessoryUrls(): List<String> {
        // A null accessoryList gives an empty list, so callers never handle null; the order of the
        // accessories is kept.
        return accessoryList?.map { it.url() }?: emptyList()
    }

    fun getAttr(): String {
        // A null attribution shows as "未知"; an empty string is returned as it is.
        return attribution?: "未知"
    }
}
