package com.welmenia.media.news.model

data class AtlasModel(
    val imageList: List<ImageModel>?,
    val title: String?,
    val isComment: Boolean,
    val canLike: Boolean? = true,//是否可以点赞
    val shareUrl: String?,//分享链接
    val shareImageUrl: String?,//分享图片链接
    val shareTitle: String?,//分享标题
    val shareDescription: String?,//分享描述
    val groupId: String?//媒体id
){

    fun isCanLike(): Boolean {
        // A missing canLike value means liking is allowed.
        return canLike ?: true
    }

    data class ImageModel(val description: String?, val url: String?)

    /**
     * 是否属于媒体号
     * @return Boolean true：groupId 不为空 false：groupId 为空
     */
    fun isMediaGroup(): Boolean {
        /**
         * Both a null and an empty groupId count as not belonging to a media group.
         */
        return !groupId.isNullOrEmpty()
    }
}
