/*
 * Integer codes that tag content by kind, from news and video to banners, broadcast and mall
 * entries. Most codes are small, while the mall and goods codes start at 1000. The router
 * interceptor only records reads for codes from 1 to 999, so those two never count.
 */
package com.welmenia.media.style.common

object ContentType {

    /**
     * 商城
     */
    const val CONTEXT_TYPE_MALL = 1000


    /**
     * 商品
     */
    const val CONTEXT_TYPE_GOODS = 1001


    /**
     * 新闻
     */
    const val CONTEXT_TYPE_NEWS = 1

    /**
     * 视频
     */
    const val CONTEXT_TYPE_VIDEO = 2

    /**
     * 直播
     */
    const val CONTEXT_TYPE_LIVE = 3

    /**
     * 申请
     */
    const val CONTEXT_TYPE_APPLY = 4

    /**
     * 报料
     */
    const val CONTEXT_TYPE_REPORT = 5

    /**
     * 热点
     */
    const val CONTEXT_TYPE_COMPLAINT = 6
    /**
     * Values 7 through 13 have no description of their own.
     */
    const val CONTEXT_TYPE_LINK = 7
    const val CONTEXT_TYPE_LEADER = 8
    const val CONTEXT_TYPE_AD = 9
    const val CONTEXT_TYPE_NEWSPAPER = 10
    const val CONTEXT_TYPE_DOCUMENT_REFERENCE = 11
    const val CONTEXT_TYPE_VIDEO_REFERENCE = 12
    const val CONTEXT_TYPE_PICTURE_REFERENCE = 13

    /**
     * 本地栏目
     */
    const val CONTEXT_TYPE_COLUMN = 14
    const val CONTEXT_TYPE_TOPIC = 15
    const val CONTEXT_TYPE_LIVE_IMAGE_TEXT = 16
    const val CONTEXT_TYPE_SHARE_PICTURE = 17
    const val CONTEXT_TYPE_SHARE_VIDEO = 18

    /**
     * 服务类型
     */
    const val CONTEXT_TYPE_SERVICE_TYPE = 19
    /**
     * From here values run without a gap up to 23; 24 is skipped before the banner codes at 25 to
     * 27.
     */
    const val CONTEXT_TYPE_SERVICE_CONTENT = 20
    const val CONTEXT_TYPE_COMMENT = 21

    /**
     * 媒体首页
     */
    const val CONTEXT_TYPE_MEDIA = 22

    /**
     * 头条页
     */
    const val CONTEXT_TYPE_HEADLINES = 23

    /**
     * 头条-服务top banner图
     */
    const val CONTEXT_TYPE_SERVICE_TOP_IMAGE = 25

    /**
     * 头条-榜单top banner图
     */
    const val CONTEXT_TYPE_CENTER_TOP_IMAGE = 26

    /**
     * 媒体-首页top banner图
     */
    const val CONTEXT_TYPE_MEDIA_TOP_IMAGE = 27

    /**
     * 电视
     */
    const val CONTEXT_TYPE_TV = 28

    /**
     * 广播
     */
    const val CONTEXT_TYPE_RADIO = 29

    /**
     * 图集
     */
    const val CONTEXT_TYPE_ATLAS = 30

    /**
     * 互动
     */
    const val CONTEXT_TYPE_SOCIAL = 31

}
