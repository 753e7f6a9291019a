/*
 * Holds one feed item that Gson builds from JSON and that can be passed between Android
 * components, since it is both Parcelable and Serializable. The SerializedName alternates let the
 * JSON use either "likeCount" or "likesCount", "commentCount" or "commentsCount", and "jumpId" or
 * "id". Several states arrive as integer flags. Boolean helpers read them and write them back, so
 * the item can be changed in place.
 */
package com.welmenia.media.style.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * Parcelize writes every primary-constructor property, including the mutable flags, into the
 * parcel.
 */
@Parcelize
data class DataListModel(
    var lastItem: Boolean = false,
    var firstItem: Boolean = false,
     val title: String?,
     val author: String?,
     val publishTime: String?,
     val hotCount: String?,
     val pageViewsCount: String?,
     val styleType: String?,
    @SerializedName(value = "likeCount", alternate = ["likesCount"])
    var likesCount: String?,
     val shareCount: String?,
    @SerializedName(value = "commentCount", alternate = ["commentsCount"])
     val commentsCount: String?,
     val topSort: Int,
     val videoDuration: String?,
    @SerializedName("imgs")
     val images: MutableList<ImageUrlModel>?,
     val liveStatus: String?,
     val mediaUrl: String?,
     val nodeComponentContentId: String?,
     val content: String?,
     val labelTitle: String?,
     val label: String?,
     val labelId: String?,
     val userName: String?,
     val userHeaderImage: String?,
     val createTime: String?,
     val location: String?,
     val shotImageUrl: String?,
     val videoUrl: String?,
     val horizontalOrVertical: String?,

     //专栏 配图
     val accessoryList: MutableList<AccList>?,

    // 资讯分享信息
     val shareInfo: ShareInfo?,

     val attribution: String?, //归属地
     val coverUrl: String?, //专栏或视频封面
     val avatar: String?, //专栏头像， 即专栏所选图片
     val nodeComponentId: String?,

     val mictopType: String?,//专栏和头条判断类型，1为头条，2为专栏
     val displayMode: String?,//大拼图 多拼图 类型 是视频还是直播

    var jumpType: String?,
    @SerializedName(value = "jumpId", alternate = ["id"])
    var jumpId: String?,
    var jumpUrl: String?,
    var jumpContentType: String?,
    var shareDescription: String?,
    var shareImageUrl: String?,
    var shareTitle: String?,
    var shareUrl: String?,

     val isAdvertisement: Boolean,// 是否是 广告

    @SerializedName("form")// 广告的form 1代表正常 2代表九宫格广告
     var advertisementType: Int,

    //订阅号的 群组名称
     var groupName: String?,
    //是否是订阅号的粉丝
     var groupIsFans: Boolean,
    //订阅号的 groupId
     var groupId: String?,
    //订阅号的 groupImageUrl
     var groupImageUrl: String?,
    //订阅号的 groupRemark
var groupRemark: String?,




     var videoStyle:Int,//视频是类型，1横屏，2竖屏
     var isCollect:Int,//0没收藏，1已收藏
     var  isComment:Int,//0未评论，1已评论
    var isLike: Int?,//0 未点赞 1 已点赞

    val newsList: ArrayList<DataListModel>?, //相关资讯列表

    val liveStream: String?, //直播流地址
    val layerImg: String?,
    val publishName: String?, //发布人

    @Expose
    var isChoose: Boolean, //是否已经同意/拒绝审核
    val showStatus: Int?, //0为不显示,1为显示

    val canLike: Int?, //0 表示不能点赞，1 表示能点赞。

    val isPicWordLive: Int?, //是否为图文直播，1-是；0-否
    val checkStatus: Int, //0-未审核,1-审核通过,2-审核拒绝
    val handleStatus: Int?, //0为未处理，1为已处理
    val handleTime: String?, //处理时间
    val batchCode: String?, //批量审核接口的参数


    ) : Parcelable, Serializable {

    // Returns the URL at index 0 of images. It returns null when the list is null or too short.
    fun getMinImageUrl(): String? = images?.getOrNull(0)?.url

    fun getBigImageUrl(): String? = images?.getOrNull(1)?.url

    // The image getters use fixed positions; with three images, this gives index 2 and
    // getSecondMultiImageUrl (index 3) gives null.
    fun getFirstMultiImageUrl(): String? = images?.getOrNull(2)?.url

    fun getSecondMultiImageUrl(): String? = images?.getOrNull(3)?.url

    fun getThreeMultiImageUrl(): String? = images?.getOrNull(4)?.url

    // A null images list gives an empty list, never null.
    fun getHeadlinesImages(): List<String> = images?.map { it.url() } ?: emptyList()

    fun getAccessoryUrls(): List<String> = accessoryList?.map { it.url() } ?: emptyList()

    // Falls back to an empty string when there are no accessory URLs.
    fun getSingleImageUrl(): String = getAccessoryUrls().getOrElse(0) { "" }

    // Only null is replaced; an empty attribution passes through unchanged.
    fun getAttr(): String = attribution ?: "未知"

    // Liking is blocked only by an explicit 0; null or any other value, such as 2, allows it.
    fun isCanLike(): Boolean = canLike == null || canLike != 0

    // Only exactly 1 counts; null gives false.
    fun isGraphic(): Boolean = isPicWordLive == 1

    // Only a negative topSort counts as top; 0 does not.
    fun isTop() = topSort < 0

    // A null or non-numeric mictopType falls back to 1; "2" gives 2, "abc" gives 1.
    fun getHeadlinesType() = mictopType?.toIntOrNull() ?: 1// 1 头条 2 专栏

    fun isCollected(): Boolean {
        return isCollect == 1
    }

    fun setCollected(isCollected: Boolean) {
        // Writes only 0 or 1, so isCollected reads it back consistently.
        this.isCollect = if (isCollected) 1 else 0
    }

    fun isComment(): Boolean {
        // Any value other than 1 reads as not commented.
        return isComment == 1
    }

    fun isLiked(): Boolean {
        // A null isLike reads as not liked until setLiked writes 0 or 1.
        return isLike == 1
    }

    fun setLiked(isLiked: Boolean) {
        this.isLike = if (isLiked) 1 else 0
    }

    // An empty groupId is treated the same as null.
    fun isMediaGroupForHeadline(): Boolean = !groupId.isNullOrEmpty()
}
