/*
 * Integer codes for the kinds of rule that earn or spend integral points, such as signing in,
 * commenting, sharing, liking, reading and exchanging.
 */
package com.welmenia.media.style.common

/**
 * Codes run from 1 to 14 with 11 unassigned; 3 and 4 share one description, as do 5 and 9, so tell
 * them apart by name.
 */
object IntegralType {
    /**
     * 每日签到
     */
    const val RuleTypeSign = 1

    /**
     * 评论
     */
    const val RuleTypeComment = 2

    /**
     * 分享
     */
    const val RuleTypeShare = 3

    /**
     * 分享
     */
    const val RuleTypeInvitationShare = 4

    /**
     * 注册
     */
    const val RuleTypeNewRegister = 5

    /**
     * 点赞
     */
    const val RuleTypeLike = 6

    /**
     * 阅读新闻
     */
    const val RuleTypeReadNews = 7

    /**
     * 兑换
     */
    const val RuleTypeExchange = 8

    /**
     * 注册
     */
    const val RuleTypeRegister = 9

    /**
     * 兑换取消
     */
    const val RuleTypeExchangeCancel = 10

    /**
     * 申请
     */
    const val RuleTypePublishApply = 12

    /**
     * 报料
     */
    const val RuleTypePublishReport = 13

    /**
     * 互动
     */
    const val RuleTypePublishSocial = 14
}
