/*
 * Defines the allowed click-action labels as string constants, and through @StringDef lets lint
 * flag any String passed where a ClickType is expected that is not one of the listed constants.
 */
package com.welmenia.media.style.utils.tracker

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * 点击动作类型
 */
@StringDef(
    ClickType.POSTER,
    ClickType.LIKE,
    ClickType.CONTENT_REPORT,
    ClickType.SHIELD,
    ClickType.BLACK,
    ClickType.COLLECTION,
    ClickType.COMMENT,
    ClickType.PUBLISH,
    ClickType.SHARE,
    ClickType.CANCEL_COLLECTION,
    ClickType.CANCEL_LIKE,
    ClickType.LIVE_REPORT,
    ClickType.SEARCH
)
/**
 * Source retention: the annotation is used only by lint and compile-time checks and is absent from
 * compiled classes.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class ClickType {
    companion object {
        /**
         * 搜索
         */
        const val SEARCH = "搜索"

        /**
         * 海报分享
         */
        const val POSTER = "海报分享"

        /**
         * 点赞
         */
        const val LIKE = "点赞"

        /**
         * 取消点赞
         */
        const val CANCEL_LIKE = "取消点赞"

        /**
         * 内容举报
         */
        const val CONTENT_REPORT = "内容举报"

        /**
         * 屏蔽
         */
        const val SHIELD = "屏蔽"

        /**
         * 拉黑
         */
        const val BLACK = "拉黑"

        /**
         * 收藏
         */
        const val COLLECTION = "收藏"

        /**
         * 取消收藏
         */
        const val CANCEL_COLLECTION = "取消收藏"

        /**
         * 发布评论
         */
        const val COMMENT = "发布评论"

        /**
         * 发布
         */
        const val PUBLISH = "发布"

        /**
         * 转发
         */
        const val SHARE = "转发"

        /**
         * 聊天室举报
         */
        const val LIVE_REPORT = "聊天室举报"
    }
}
