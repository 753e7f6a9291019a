package com.welmenia.media.center

/**
 * Codes for the personal center entries; each should have an icon in iconMap.
 */
object CenterType {

    const val APPOINTMENT = "PF01" //预约
    const val FAVORITES = "PF02" //收藏
    const val COMMENT = "PF03" //评论
    const val HISTORY = "PF04" //历史
    const val APPEAL = "PF05" //申诉
    const val CODE = "PF06" //兑换码
    const val LIVE = "PF07" //直播回看
    const val PHONE = "PF08" //绑定手机
    const val HELP = "PF09" //帮助与协议
    const val FEEDBACK = "PF10" //意见反馈
    const val INTEGRAL = "PF11" //积分
    const val FOLLOW = "PF12" //关注
}
