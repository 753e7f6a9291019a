/*
 * Holds one news article's detail data and lets it travel between Android components inside a
 * Parcel. writeToParcel and CREATOR.createFromParcel are a matched pair: the reader takes values
 * in exactly the order the writer puts them, so a field that is added, removed or moved must
 * change on both sides together. Booleans travel as 0/1 ints, and the nullable canLike and
 * jobObject each get a leading presence int. The helper methods give the absolute content link,
 * whether a group owns the news, and the like permission with a default.
 */
package com.welmenia.media.news.model

import android.os.Parcel
import android.os.Parcelable
import com.welmenia.media.utils.PathUtils
import kotlinx.parcelize.parcelableCreator

/**
 * 新闻详情
 */
data class NewsDetailModel(
        val author: String?, // 作者
        val check: String?,
        val commentCount: String?, // 评论数
        val createTime: String?,
        val groupId: String?,
        val groupImageUrl: String?,
        var groupIsFans: Boolean,
        val groupName: String?,
        val groupRemark: String?,
        val id: String,
        val isCollect: Boolean,
        val isComment: Boolean,// 是否允许评论
        val canLike: Boolean? = true,// 是否允许点赞
        val isLike: Boolean,
        val likeCount: String?,
        val newsImageUrls: List<String>?, // 新闻详情列表图
        val publishTime: String?, // 新闻发布时间
        val shareImageUrl: String?,
        val shareTitle: String?,
        val shareUrl: String?,
        val staticUrl: String?, // html 正文链接
        val title: String, // 标题
        val topAudioUrl: String?,
        val topCover: String?, // 封面图
        val topVideoTitle: String?,// 视频标题
        val topVideoUrl: String?,// 视频链接
        val videoUrl: String?,
        val viewCount: String?, // 浏览量
        val shareDescription: String?,
        val jobObject: List<EditorJobObject>?
, val batchCode: String?

) : Parcelable {

    /**
     * 获取 html 正文链接
     */
    fun contentUrl(): String? = PathUtils.absolutePath(staticUrl)

    /**
     * 判断新闻所属是否媒体号 true - 媒体号新闻
     */
    fun isMediaGroup(): Boolean {
        // Null and "" both count as no group, so only a non-empty groupId marks media-group news.
        return !groupId.isNullOrEmpty()
    }

    fun isCanLike(): Boolean {
        // A null canLike counts as allowed, which matches the constructor default of true.
        return canLike ?: true
    }


    /**
     * Each write here has a matching read at the same position in createFromParcel, so keep the
     * two sequences identical.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(author)
        parcel.writeString(check)
        parcel.writeString(commentCount)
        parcel.writeString(createTime)
        parcel.writeString(groupId)
        parcel.writeString(groupImageUrl)
        // For example, true is written as 1, and the reader turns any non-zero int back into true.
        parcel.writeInt(if (groupIsFans) 1 else 0)
        parcel.writeString(groupName)
        parcel.writeString(groupRemark)
        parcel.writeString(id)
        parcel.writeInt(if (isCollect) 1 else 0)
        parcel.writeInt(if (isComment) 1 else 0)
        // An int cannot carry null, so a presence flag comes first: null writes only 0, false
        // writes 1 then 0, and true writes 1 then 1.
        if (canLike==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if (canLike) 1 else 0)
        }
        parcel.writeInt(if (isLike) 1 else 0)
        parcel.writeString(likeCount)
        // A null list is written as length -1, which createStringArrayList turns back into null,
        // so null and empty lists stay distinct.
        parcel.writeStringList(newsImageUrls)
        parcel.writeString(publishTime)
        parcel.writeString(shareImageUrl)
        parcel.writeString(shareTitle)
        parcel.writeString(shareUrl)
        parcel.writeString(staticUrl)
        parcel.writeString(title)
        parcel.writeString(topAudioUrl)
        parcel.writeString(topCover)
        parcel.writeString(topVideoTitle)
        parcel.writeString(topVideoUrl)
        parcel.writeString(videoUrl)
        parcel.writeString(viewCount)
        parcel.writeString(shareDescription)
        // The layout is 0 for null, otherwise 1, then the count, then each element in list order;
        // two items give 1, 2, item0, item1.
        if (jobObject == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(jobObject.size)
            jobObject.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(batchCode)
    }

    /**
     * Returning 0 declares that the flattened content holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android looks up to
     * rebuild Parcelable objects.
     */
    companion object CREATOR : Parcelable.Creator<NewsDetailModel> {
        override fun createFromParcel(parcel: Parcel): NewsDetailModel {
            val author = parcel.readString()
            val check = parcel.readString()
            val commentCount = parcel.readString()
            val createTime = parcel.readString()
            val groupId = parcel.readString()
            val groupImageUrl = parcel.readString()
            val groupIsFans = parcel.readInt() != 0
            val groupName = parcel.readString()
            val groupRemark = parcel.readString()
            // id was written as a non-null string; the `!!` throws if the parcel did not come from
            // writeToParcel or the reads have drifted out of order.
            val id = parcel.readString()!!
            val isCollect = parcel.readInt() != 0
            val isComment = parcel.readInt() != 0
            // The second int is read only when the presence flag is non-zero, mirroring the write
            // side.
            val canLike =if (parcel.readInt()==0){
                null
            }else{
                parcel.readInt() != 0
            }
            val isLike = parcel.readInt() != 0
            val likeCount = parcel.readString()
            val newsImageUrls = parcel.createStringArrayList()
            val publishTime = parcel.readString()
            val shareImageUrl = parcel.readString()
            val shareTitle = parcel.readString()
            val shareUrl = parcel.readString()
            val staticUrl = parcel.readString()
            val title = parcel.readString()!!
            val topAudioUrl = parcel.readString()
            val topCover = parcel.readString()
            val topVideoTitle = parcel.readString()
            val topVideoUrl = parcel.readString()
            val videoUrl = parcel.readString()
            val viewCount = parcel.readString()
            val shareDescription = parcel.readString()
            // This reads the count, then exactly that many elements through EditorJobObject's
            // Parcelable creator, keeping the list order.
            val jobObject: MutableList<EditorJobObject>? = if (parcel.readInt() != 0) {
                val len = parcel.readInt()
                val companion = parcelableCreator<EditorJobObject>()
                MutableList(len) {
                    companion.createFromParcel(parcel)
                }
            } else {
                null
            }
            // batchCode is the last value on both sides.
            val batchCode = parcel.readString()
            // Arguments are positional in constructor order, so swapping two String parameters
            // would still compile but would assign the wrong fields.
            return NewsDetailModel(
                    author,
                    check,
                    commentCount,
                    createTime,
                    groupId,
                    groupImageUrl,
                    groupIsFans,
                    groupName,
                    groupRemark,
                    id,
                    isCollect,
                    isComment,
                    canLike,
                    isLike,
                    likeCount,
                    newsImageUrls,
                    publishTime,
                    shareImageUrl,
                    shareTitle,
                    shareUrl,
                    staticUrl,
                    title,
                    topAudioUrl,
                    topCover,
                    topVideoTitle,
                    topVideoUrl,
                    videoUrl,
                    viewCount,
                    shareDescription,
                    jobObject,
                    batchCode
            )
        }

        /**
         * Parcel calls this when reading typed arrays; it returns an array of the given size with
         * every slot null.
         */
        override fun newArray(size: Int): Array<NewsDetailModel?> {
            return arrayOfNulls(size)
        }
    }


}
