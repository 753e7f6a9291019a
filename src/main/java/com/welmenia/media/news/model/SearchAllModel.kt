/*
 * Models one page of search results: the outer class holds the item list with current and total
 * page counts, each item carries its content fields plus a display status it can change, and each
 * attachment fits the photo-viewer interface so an item can hand out its attachment URLs.
 */
package com.welmenia.media.news.model

import com.welmenia.media.expandabletextview.model.ExpandableStatusFix
import com.welmenia.media.expandabletextview.model.StatusType
import com.welmenia.media.model.ViewerPhoto

/**
 * currentPage is a var while pages is a val, so the page counter can be advanced in place; list
 * may be null.
 */
data class SearchAllModel(
    val list: List<SearchItem>?,
    var currentPage: Int,//当前页数
    val pages: Int,//总页数
) {
    data class SearchItem(
        val type: Int,
        val form: String?,//内容形式，2为视频
        val id: String,
        val imgUrl: String?,
        val jumpContentType: String?,
        val jumpType: String?,
        val length: String?,
        val name: String,
        val style: Int,
        val videoUrl: String?,
        val groupList: List<Group>?,
        val audioUrl: String?,
        val coverImg: String?,
        val publishTime: String?,
        val title: String?,
        val videoLength: String?,
        val viewCount: String?,
        val liveStatus: String?,
        val accessoryList: List<Accessory>?,
        val checkStatus: Int,
        val commentCount: Int,
        val content: String,//图文内容
        val createTime: String?,
        val groupId: String?,
        val groupName: String?,
        val handleStatus: String?,
        val horizontalOrVertical: Int,
        val isComment: Int,//是否允许评论
        val isLike: Boolean,//是否点赞
        val label: String?,//标签名
        val labelId: String,//标签id
        val location: String?,
        val shotImageUrl: String?,
        val userHeaderImage: String,
        val userName: String?,
        val showStatus: Int?,
        val serviceList: List<Service>?,
        val videoStyle: Int?,//视频类型
        val imageUrl: String?,//机构图片
        val institutionName: String,
        val isFans: Boolean,
        val remark: String,
        val coverUrl: String?,
        val jumpId: String,
        val jumpUrl: String,
        val batchCode: String?
    ) : ExpandableStatusFix {
        /**
         * 是否为视频
         */
        fun isVideo() = !form.isNullOrEmpty() && form == "2"

        // Declared outside the constructor, so it is left out of equals, hashCode, toString and
        // copy, and a copied item starts with no status.
        private var mStatus: StatusType? = null

        // Until status is set, the item reports STATUS_EXPAND.
        override var status: StatusType
            get() = mStatus ?: StatusType.STATUS_EXPAND
            set(value) {
                mStatus = value
            }

        // A null accessoryList gives an empty list, and a null url becomes an empty string, so
        // there is one entry per accessory.
        fun getAccessoryUrls() = accessoryList?.map { it.url() } ?: emptyList()
    }

    data class Accessory(
        val id: String,
        val url: String?
    ) : ViewerPhoto {
        override fun url() = url ?: ""

        /**
         * toLong throws NumberFormatException when id is not a plain decimal number, such as
         * "12a".
         */
        override fun id() = id.toLong()

        override fun itemType() = 1

        override fun videoCover(): String = ""
    }
}
