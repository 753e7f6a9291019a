package com.welmenia.media.style.utils.tracker

/**
 * Event method names sent with tracking records; the strings must match what the receiving service
 * expects.
 */
object Method {

    //app_start_quit	app_start_quit
    //打开APP、回到APP、退出APP行为信息
    const val APP_START_QUIT = "app_start_quit"

    //app_browsing	bt_infos-bt第二版接口
    //记录页面、时长、设备ID等信息
    const val APP_BROWSING = "app_browsing"

    //app_click	bt_infos-bt第二版接口
    //记录列表下每个板块（navi_id、tabgy_id、wavenav_id、part_id、model_id（p_id））的点击率
    const val APP_CLICK = "app_click"

    //app_subs	bt_infos-bt第二版接口
    //上传mac地址
    const val APP_SUBS = "app_subs"

    //登录APP非匿名行为信息
    const val APP_LOGIN = "app_login"

    //登录APP非匿名行为信息（含城市、经纬度）
    const val APP_USERINFO = "app_userinfo"

    //app_video	bt_infos-bt第二版接口
    //视频播放时长信息（包括p_id资源id、vstartime观看开始时间、vtime观看时长、play_time当天观看时间戳）
    const val APP_VIDEO = "app_video"

    //app_imppos_click	bt_infos-bt第二版接口
    //记录应用首页浮屏及孔明灯内容的点击率
    const val APP_IMPPOS_CLICK = "app_imppos_click"

    //user_cms_sync	user_cms_sync
    //栏目订阅信息
    const val USER_CMS_SYNC = "user_cms_sync"
}
