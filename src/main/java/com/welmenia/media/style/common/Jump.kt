/*
 * Turns a jump descriptor (a jump type, a content type and optional id, URL, title and column)
 * into a screen launch, and defines the extra keys under which those values reach the launched
 * screens. startDetails is the public entry point. It splits off video ads, then
 * startDetailsInternal dispatches on jumpType to per-category helpers. Those helpers dispatch
 * again on jumpContentType and fill each screen's extras through the start* builders. Types travel
 * as numeric strings compared exactly, and a value no branch lists opens nothing. The web helpers
 * at the end resolve the URL to an absolute path first and send PDFs to a document viewer instead
 * of the web container.
 */
package com.welmenia.media.style.common

import android.content.Context
import androidx.fragment.app.Fragment
import com.welmenia.media.extensions.applicationContext
import com.welmenia.media.extensions.browse
import com.welmenia.media.extensions.isMatchInteger
import com.welmenia.media.extensions.toText
import com.welmenia.media.global.Configuration
import com.welmenia.media.provider.center.startCenterAccount
import com.welmenia.media.provider.center.startCenterInvitationCode
import com.welmenia.media.provider.main.startMainIndex
import com.welmenia.media.provider.news.startAtlas
import com.welmenia.media.provider.news.startColumnEject
import com.welmenia.media.provider.news.startGraphicLiveDetail
import com.welmenia.media.provider.news.startHeadLineDetail
import com.welmenia.media.provider.news.startLiveDetail
import com.welmenia.media.provider.news.startMedia
import com.welmenia.media.provider.news.startMediaPersonal
import com.welmenia.media.provider.news.startNewsDetail
import com.welmenia.media.provider.news.startNewsDetailH5
import com.welmenia.media.provider.news.startTopic
import com.welmenia.media.provider.news.startYouZan
import com.welmenia.media.provider.platform.startPlatformApplyDetail
import com.welmenia.media.provider.platform.startPlatformReportDetail
import com.welmenia.media.provider.platform.startSocialDetail
import com.welmenia.media.provider.service.startServerContact
import com.welmenia.media.provider.style.startCommentDetail
import com.welmenia.media.provider.video.startVideoAd
import com.welmenia.media.provider.video.startVideoDetail
import com.welmenia.media.provider.webview.startDocFragment
import com.welmenia.media.provider.webview.startDocPreview
import com.welmenia.media.provider.webview.startNativeActivity
import com.welmenia.media.provider.webview.startX5Activity
import com.welmenia.media.provider.webview.startX5Fragment
import com.welmenia.media.style.R
import com.welmenia.media.style.extensions.isPdfIgnoreCase
import com.welmenia.media.style.extensions.openAlipayProgram
import com.welmenia.media.style.extensions.openKwaiProfile
import com.welmenia.media.style.extensions.openTikTokProfile
import com.welmenia.media.style.extensions.openToutiaoProfile
import com.welmenia.media.style.extensions.openWechatProgram
import com.welmenia.media.style.extensions.openWeiboProfile
import com.welmenia.media.style.ui.dialog.DialogManager
import com.welmenia.media.style.ui.popup.withLogin
import com.welmenia.media.utils.PathUtils
import com.welmenia.media.utils.uniapp.UniAppUtils

/**
 * Extra keys shared between this router and the screens that read them; a receiving screen only
 * sees a value if both sides use the same key string.
 */
const val KEY_IS_CLICKED = "isClicked"
const val KEY_SHOW_INTERACTION = "showInteraction"
const val KEY_LABEL_ID = "labelId"
const val KEY_SHOW_LOCATION = "showLocation"
const val KEY_SNAPSHOT_ENABLE = "snapshotEnable"
const val KEY_TOP_SEARCH = "key_top_search"

/**
 * Carries one of the ContentType constants; every detail branch below sets it except the
 * server-contact one.
 */
const val CONTENT_TYPE = "contentType"

/**
 * The literal "jumpType" is also written directly in the video-ad launch, so renaming this value
 * would not change that call.
 */
const val JUMP_TYPE = "jumpType"

const val JUMP_ID = "jumpId"

/**
 * Only some targets receive the URL: video ads, video detail, headline detail, column eject and
 * the web containers.
 */
const val JUMP_URL = "jumpUrl"
const val JUMP_CONTENT_TYPE = "jumpContentType"

const val JUMP_TITLE = "jumpTitle"

/**
 * Column id and name are forwarded to most detail screens so they know the column the user came
 * from.
 */
const val COLUMN_ID = "columnId"
const val COLUMN_NAME = "columnName"
const val COMMENT_ID = "commentId"
const val COMMENT_CONTENT_TYPE = "comment_content_type"

const val SORT_NUM = "sortNum"
const val NODE_ID = "nodeId"

/**
 * Same string as the literal "adUrl" used by the video-ad launch.
 */
const val AD_URL = "adUrl"
const val BOTTOM_COLUMN = "bottom_column"
const val CENTER_OPEN_TYPE = "center_open_type"
const val CONTENT_TAG = "jumpTag"
const val IS_HOME_PAGE = "isHomePage"
const val JUMP_INVITATION_ID = "jumpInvitationId"
const val JUMP_INVITATION_SOURCE = "jumpInvitationSource"
const val JUMP_NODE_COMPONENT_CONTENT_ID = "nodeComponentContentId"
const val KEY_BATCH_CODE = "batch_code"
const val KEY_CAN_COMMENT_FLAG = "canComment"
const val KEY_CAN_LIKE_FLAG = "canLike"
const val KEY_COMPONENT_PAGED = "component_paged"
const val KEY_IMMERSION = "key_immersion"
const val KEY_IS_BOTTOM_NAVIGATION = "isBottomNavigation"
const val KEY_IS_MINE = "isMine"
const val KEY_KEYWORD = "keyword"
const val KEY_PAGE_ORIGIN = "page_origin"
const val KEY_PLATFORM_TYPE = "platform_type"
const val KEY_SHOW_FOCUS_TITLE = "show_focus_title"
const val KEY_TITLE_POSITION = "itemTitlePosition"
const val KEY_TRACKER_ENABLE = "tracker_enable"
const val KEY_VIDEO_STYLE = "videoStyle"


/**
 * 跳转到详情页
 *
 * @param jumpType 内容跳转类型
 * @param jumpContentType 跳转内容类型
 * @param jumpId 跳转 id
 * @param jumpUrl 跳转 Url
 * @param jumpTitle 标题
 * @param context
 */
fun startDetails(
    jumpType: String?,
    jumpContentType: String?,
    jumpId: String? = null,
    jumpUrl: String? = null,
    jumpTitle: String? = null,
    columnId: String? = null,
    columnName: String? = null,
    commentId: String? = null,
    advertisementType: Int? = null,
    isAdvertisement: Boolean? = false,
    videoAdvertisementUrl: String? = null,
    videoStyle: Int? = null,
    canComment: Boolean = true,
    canLike: Boolean = true,
    context: Context? = null,
    isPicWordLive: Boolean = false, //图文直播
    batchCode: String? = null
) {
    // A null isAdvertisement counts as false here, because only an explicit true takes the ad
    // path.
    if (isAdvertisement == true) {
        //大屏展播广告类型 contentType = 9
        if (advertisementType == 2) {
            // Only advertisement type 2 opens the video-ad screen. It receives the jump fields, so
            // it can forward on to the real target, and the ad URL. Comment, like, video style,
            // batch and context values are not passed on.
            startVideoAd {
                withString("jumpType", jumpType)
                withString("jumpContentType", jumpContentType)
                withString("jumpId", jumpId)
                withString("jumpUrl", jumpUrl)
                withString("adUrl", videoAdvertisementUrl)
                withInt(CONTENT_TYPE, ContentType.CONTEXT_TYPE_AD)
                withString(JUMP_TITLE, jumpTitle)
                withString(COLUMN_ID, columnId)
                withString(COLUMN_NAME, columnName)
            }
        } else {
            // An ad of any other type is routed exactly like ordinary content; the ad URL is
            // dropped.
            startDetailsInternal(
                jumpType,
                jumpContentType,
                jumpId,
                jumpUrl,
                jumpTitle,
                columnId,
                columnName,
                commentId,
                videoStyle,
                canComment,
                canLike,
                context,
                isPicWordLive,
                batchCode
            )
        }
    } else {
        // Non-ad content goes straight to the jumpType dispatch.
        startDetailsInternal(
            jumpType,
            jumpContentType,
            jumpId,
            jumpUrl,
            jumpTitle,
            columnId,
            columnName,
            commentId,
            videoStyle,
            canComment,
            canLike,
            context,
            isPicWordLive,
            batchCode
        )
    }
}

/**
 * 跳转到详情页
 *
 * @param jumpType 内容跳转类型
 * @param jumpContentType 跳转注明
 * @param jumpId 跳转 id
 * @param jumpUrl 跳转 Url
 * @param jumpTitle 标题
 * @param columnId 栏目 ID
 * @param columnName 栏目名称
 * @param commentId 评论 ID
 * @param canComment 是否可评论
 * @param canLike 是否可喜欢
 * @param context
 * @param isPicWordLive 是否是图文直播，默认 false
 */
private fun startDetailsInternal(
    jumpType: String?,
    jumpContentType: String?,
    jumpId: String?,
    jumpUrl: String?,
    jumpTitle: String? = null,
    columnId: String? = null,
    columnName: String? = null,
    commentId: String? = null,
    videoStyle: Int? = null,
    canComment: Boolean,
    canLike: Boolean,
    context: Context? = null,
    isPicWordLive: Boolean = false,
    batchCode: String? = null
) {
    // A null, blank or non-integer jumpType returns silently. The when compares the exact string,
    // so a form such as "01" matches no branch and also opens nothing.
    if (!jumpType.isNullOrBlank() && jumpType.isMatchInteger()) {
        // Context only reaches the web and native-page branches. Detail, column and third-party
        // targets start without it.
        when (jumpType) {
            "1" -> startMainIndex(jumpId, jumpContentType)
            "2" -> jumpDetails(
                jumpContentType,
                jumpId,
                jumpUrl,
                jumpTitle,
                columnId,
                columnName,
                commentId,
                videoStyle, canComment, canLike, isPicWordLive, batchCode
            )

            "3" -> jumpTopColumn(jumpContentType, jumpId, jumpUrl, jumpTitle)
            "4" -> jumpH5(
                context,
                jumpContentType,
                jumpUrl,
                jumpId,
                jumpTitle,
                columnId,
                columnName
            )

            "5" -> jumpNativePage(jumpContentType, jumpId, jumpUrl, jumpTitle, context)
            "6" -> jumpThirdParty(jumpContentType, jumpUrl)
        }
    }
}

/** 跳内容详情页 */
private fun jumpDetails(
    jumpContentType: String?,
    jumpId: String?,
    jumpUrl: String?,
    jumpTitle: String? = null,
    columnId: String? = null,
    columnName: String? = null,
    commentId: String? = null,
    videoStyle: Int? = null,
    canComment: Boolean,
    canLike: Boolean,
    isPicWordLive: Boolean = false,
    batchCode: String? = null
) {
    // Same guard as the caller, applied to jumpContentType; any value not listed below, for
    // example "6", is silently ignored.
    if (!jumpContentType.isNullOrEmpty() && !jumpContentType.isNullOrBlank() && jumpContentType.isMatchInteger()) {
        when (jumpContentType) {
            "1" -> startNewsDetail {
                // Every branch writes jumpId, title and column under the same keys, so a detail
                // screen can rely on them whatever its type.
                withString(JUMP_ID, jumpId)
                withInt(CONTENT_TYPE, ContentType.CONTEXT_TYPE_NEWS)
                withString(JUMP_TITLE, jumpTitle)
                withString(COLUMN_ID, columnId)
                withString(COLUMN_NAME, columnName)
                // Only plain news detail receives the batch code; other content types drop it.
                withString("batch_code", batchCode)
            }

            "2" -> startVideoDetail {
                withString(JUMP_ID, jumpId)
                withString(JUMP_URL, jumpUrl)
                withInt(CONTENT_TYPE, ContentType.CONTEXT_TYPE_VIDEO)
                withString(JUMP_TITLE, jumpTitle)
                withString(COLUMN_ID, columnId)
                withString(COLUMN_NAME, columnName)
                // A null videoStyle is stored as -1, because an Int extra cannot hold null.
                withInt("videoStyle", videoStyle ?: -1)
            }

            "3" -> if (isPicWordLive) {
                // Content type 3 opens one of two live screens depending on isPicWordLive, and
                // both are tagged CONTEXT_TYPE_LIVE.
                startGraphicLiveDetail {
                    withString(JUMP_ID, jumpId)
                    withInt(CONTENT_TYPE, ContentType.CONTEXT_TYPE_LIVE)
                    withString(JUMP_TITLE, jumpTitle)
                    withString(COLUMN_ID, columnId)
                    withString(COLUMN_NAME, columnName)
                }
            } else {
                startLiveDetail {
                    withString(JUMP_ID, jumpId)
                    withInt(CONTENT_TYPE, ContentType.CONTEXT_TYPE_LIVE)
                    withString(JUMP_TITLE, jumpTitle)
                    withString(COLUMN_ID, columnId)
                    withString(COLUMN_NAME, columnName)
                }
            }

            "4" -> startAtlas {
                withString(JUMP_ID, jumpId)
                withInt(CONTENT_TYPE, ContentType.CONTEXT_TYPE_ATLAS)
                withString(JUMP_TITLE, jumpTitle)
                withString(COLUMN_ID, columnId)
                withString(COLUMN_NAME, columnName)
            }

            "5" -> startNewsDetailH5 {
                withString(JUMP_ID, jumpId)
                // This web-rendered news detail shares CONTEXT_TYPE_NEWS with native news detail,
                // so the tag alone does not tell them apart.
                withInt(CONTENT_TYPE, ContentType.CONTEXT_TYPE_NEWS)
                withString(JUMP_TITLE, jumpTitle)
                withString(COLUMN_ID, columnId)
                withString(COLUMN_NAME, columnName)
            }

            "15" -> startTopic {
                withString(JUMP_ID, jumpId)
                withInt(CONTENT_TYPE, ContentType.CONTEXT_TYPE_TOPIC)
                withString(JUMP_TITLE, jumpTitle)
                withString(COLUMN_ID, columnId)
                withString(COLUMN_NAME, columnName)
            }

            "23" -> startHeadLineDetail {
                // Besides video, this is the only detail branch that forwards jumpUrl.
                withString(JUMP_URL, jumpUrl)
                withString(JUMP_ID, jumpId)
                withInt(CONTENT_TYPE, ContentType.CONTEXT_TYPE_HEADLINES)
                withString(JUMP_TITLE, jumpTitle)
                withString(COLUMN_ID, columnId)
                withString(COLUMN_NAME, columnName)
            }

            "24" -> startMediaPersonal {
                withString(JUMP_ID, jumpId)
                withString(JUMP_TITLE, jumpTitle)
                withString(COLUMN_ID, columnId)
                withString(COLUMN_NAME, columnName)
                withInt(CONTENT_TYPE, ContentType.CONTEXT_TYPE_MEDIA)
            }

            "25" -> startPlatformApplyDetail {
                withString(JUMP_ID, jumpId)
                withInt(CONTENT_TYPE, ContentType.CONTEXT_TYPE_APPLY)
                withString(JUMP_TITLE, jumpTitle)
                withString(COLUMN_ID, columnId)
                withString(COLUMN_NAME, columnName)
            }

            "26" -> startPlatformReportDetail {
                withString(JUMP_ID, jumpId)
                withInt(CONTENT_TYPE, ContentType.CONTEXT_TYPE_REPORT)
                withString(JUMP_TITLE, jumpTitle)
                withString(COLUMN_ID, columnId)
                withString(COLUMN_NAME, columnName)
            }

            "27" -> startCommentDetail {
                // Here jumpId identifies the commented content and commentId the comment itself;
                // commentId is only forwarded on this branch.
                withString(JUMP_ID, jumpId)
                withString(COMMENT_ID, commentId)
                // The comment content type is fixed at -1, because no real value reaches this
                // function.
                withInt(COMMENT_CONTENT_TYPE, -1)
                withInt(CONTENT_TYPE, ContentType.CONTEXT_TYPE_COMMENT)
                // Commenting is allowed only when both the caller's flag and the global
                // configuration allow it. For example, canComment = true with comments globally
                // off gives false. Liking depends on the caller's flag alone.
                withBoolean(KEY_CAN_COMMENT_FLAG, canComment && Configuration.getInstance().globalCanComment())
                withBoolean(KEY_CAN_LIKE_FLAG, canLike)
                withString(JUMP_TITLE, jumpTitle)
                withString(COLUMN_ID, columnId)
                withString(COLUMN_NAME, columnName)
            }

            "28" -> startServerContact {
                // The only detail branch without a CONTENT_TYPE extra.
                withString(JUMP_ID, jumpId)
                withString(JUMP_TITLE, jumpTitle)
                withString(COLUMN_ID, columnId)
                withString(COLUMN_NAME, columnName)
            }

            "29" -> startSocialDetail {
                withString(JUMP_ID, jumpId)
                withString(JUMP_TITLE, jumpTitle)
                withString(COLUMN_ID, columnId)
                withString(COLUMN_NAME, columnName)
                withInt(CONTENT_TYPE, ContentType.CONTEXT_TYPE_SOCIAL)
            }
        }
    }
}

/** 筒子楼 */
private fun jumpTopColumn(
    jumpContentType: String?,
    jumpId: String?,
    jumpUrl: String?,
    jumpTitle: String? = null
) {
    // Any integer content type opens the same column screen. The value is passed through as a
    // string for that screen to interpret.
    if (!jumpContentType.isNullOrEmpty() && !jumpContentType.isNullOrBlank() && jumpContentType.isMatchInteger()) {
        // jumpContentType is forwarded under JUMP_CONTENT_TYPE, unlike the detail branches, which
        // convert it to a ContentType int.
        startColumnEject {
            withString(JUMP_ID, jumpId)
            withString(JUMP_URL, jumpUrl)
            withString(JUMP_TITLE, jumpTitle)
            withString(JUMP_CONTENT_TYPE, jumpContentType)
        }
    }
}

/**
 * H5 / uniapp
 *
 * @param context
 * * jumpContentType = 1：内部 H5
 * * jumpContentType = 2：外部浏览器打开
 * * jumpContentType = 3：带 token 的 h5链接，内部 h5 打开
 * * jumpContentType = 4：抖音
 * * jumpContentType = 5：快手
 * * jumpContentType = 6: 微博
 * * jumpContentType = 7: 头条
 * * jumpContentType = 8：微信小程序
 * * jumpContentType = 9：支付宝小程序
 * * jumpContentType = 10：uniApp
 */
private fun jumpH5(
    context: Context?,
    jumpContentType: String?,
    jumpUrl: String?,
    jumpId: String?,
    jumpTitle: String? = null,
    columnId: String? = null,
    columnName: String? = null
) {
    // A null content type defaults to "1", the internal web container; a blank string does not
    // default and fails the integer check.
    val jct = jumpContentType ?: "1"
    // Unlike the other helpers, only null is defaulted here, so the non-null jct is checked
    // directly.
    if (jct.isMatchInteger()) {
        // Branches 4 to 10 need a Context and do nothing when it is null; branches 1 to 3 work
        // without one.
        when (jct) {
            "1" -> startX5Container(jumpUrl, jumpId, jumpTitle, columnId, columnName)
            "2" -> if (jumpUrl != null) applicationContext().browse(PathUtils.absolutePath(jumpUrl), true)
            "3" -> withLogin(context) {
                // The token URL is built only after login succeeds, so the user's new token is
                // what gets attached.
                startX5Container(PathUtils.withTokenUrl(jumpUrl), jumpId, jumpTitle, columnId, columnName)
            }
            // 抖音
            "4" -> context?.let {
                // The external app opens only after the user confirms the dialog, and only when
                // jumpId is non-null.
                DialogManager.showMessageDialog(
                    context = context,
                    message = toText(R.string.str_request_query_package),
                    onConfirm = { jumpId?.let { openTikTokProfile(it) } }
                )
            }
            //快手
            "5" -> context?.let {
                DialogManager.showMessageDialog(
                    context = context,
                    message = toText(R.string.str_request_query_package),
                    onConfirm = { jumpId?.let { openKwaiProfile(it) } }
                )
            }
            "6" -> context?.let {
                DialogManager.showMessageDialog(
                    context = context,
                    message = toText(R.string.str_request_query_package),
                    onConfirm = { jumpId?.let { openWeiboProfile(it) } }
                )
            }
            "7" -> context?.let {
                DialogManager.showMessageDialog(
                    context = context,
                    message = toText(R.string.str_request_query_package),
                    onConfirm = { jumpId?.let { openToutiaoProfile(it) } }
                )
            }
            "8" -> context?.let {
                DialogManager.showMessageDialog(
                    context = context,
                    message = toText(R.string.str_request_query_package),
                    onConfirm = { jumpId?.let { openWechatProgram(it) } }
                )
            }
            "9" -> context?.let {
                DialogManager.showMessageDialog(
                    context = context,
                    message = toText(R.string.str_request_query_package),
                    onConfirm = { jumpId?.let { openAlipayProgram(it) } }
                )
            }
            "10" -> {
                // The uniapp branch needs a Context both for the waiting dialog and for opening
                // the app.
                context?.let {
                    // The waiting dialog is shown before the uniapp starts loading;
                    // JumpJumpH5Closure9x1 is passed to openUniApp as its third argument.
                    DialogManager.wait(context)
                    UniAppUtils.openUniApp(jumpId.toString(), context, JumpJumpH5Closure9x1)
                }
            }
        }
    }
}

/**
 * 原生页面
 *
 * @param jumpContentType
 * * jumpContentType = 1、2、3、6、7：登录后跳转
 * * jumpContentType = 4：融媒号更多页面
 * * jumpContentType = 5：个人中心页面
 * * jumpContentType = 8：邀请码（登录后跳转）
 */
private fun jumpNativePage(
    jumpContentType: String?,
    jumpId: String?,
    jumpUrl: String?,
    jumpTitle: String? = null,
    context: Context? = null
) {
    // Branches 1 to 3 and 6 to 8 run only after login via withLogin. Branches 4 and 5 open without
    // it.
    if (!jumpContentType.isNullOrEmpty() && !jumpContentType.isNullOrBlank() && jumpContentType.isMatchInteger()) {
        when (jumpContentType) {
            "1" -> withLogin(context, JumpJumpNativePageClosure)
            "2" -> withLogin(context, JumpJumpNativePageClosure2)
            "3" -> withLogin(context, JumpJumpNativePageClosure3)
            "4" -> startMedia {
                withString(
                    JUMP_ID,
                    jumpId
                )
                // An empty or null title falls back to a fixed default title.
                withString(JUMP_TITLE, if (jumpTitle.isNullOrEmpty()) "融媒号更多" else jumpTitle)
            }

            "5" -> startCenterAccount(JumpJumpNativePageClosure5)
            "6" -> withLogin(context, JumpJumpNativePageClosure6)
            "7" -> withLogin(context, JumpJumpNativePageClosure7)
            "8" -> withLogin(context) {
                // jumpId 以 "_" 分隔为两段时携带邀请参数
                val splitJumpId = jumpId?.split("_")?.toTypedArray()
                // Exactly two parts selects the parameterised path. "abc_123" splits into ["abc",
                // "123"] and takes it, while "abc" (one part), "a_b_c" (three parts) and a null
                // jumpId fall to the plain invitation-code screen.
                if (splitJumpId?.size == 2) {
                    startCenterInvitationCode(JumpJumpNativePageClosure8x1(splitJumpId))
                } else {
                    startCenterInvitationCode(JumpJumpNativePageClosure8x2)
                }
            }
        }
    }
}

/** 三方 */
private fun jumpThirdParty(jumpContentType: String?, jumpUrl: String?) {
    // Only content type "1" is handled; every other third-party value is ignored.
    if (jumpContentType != null && jumpContentType.isMatchInteger()) {
        when (jumpContentType) {
            "1" -> withLogin(null) {
                // jumpUrl is handed to JumpJumpThirdPartyClosure1x1x1 only once login has
                // completed.
                startYouZan(JumpJumpThirdPartyClosure1x1x1(jumpUrl))
            }
        }
    }
}

/** H5 Fragment，PDF 使用文档 Fragment */
fun startX5Fragment(
    jumpUrl: String?,
    jumpId: String? = null,
    jumpTitle: String? = null,
    isBottomNavigation: Boolean = false,
    isHomePage: Boolean = false,
    snapshotEnable: Boolean = false
): Fragment {
    // The URL is made absolute before the PDF check, so the check sees the final path rather than
    // the raw input.
    val absolutePath = PathUtils.absolutePath(jumpUrl)
    // Unlike the two container functions below, this returns a Fragment for the caller to host
    // rather than starting a screen.
    return if (absolutePath.isPdfIgnoreCase()) {
        // The document fragment receives only the id, URL and bottom-navigation flag; the title,
        // home-page and snapshot flags apply only to the web fragment.
        startDocFragment {
            withString(JUMP_ID, jumpId)
            withString(JUMP_URL, absolutePath)
            withBoolean(KEY_IS_BOTTOM_NAVIGATION, isBottomNavigation)
        }
    } else {
        // This call with only a builder block resolves to the imported webview startX5Fragment,
        // not to this function, whose first parameter is a String.
        startX5Fragment {
            withString(JUMP_ID, jumpId)
            withString(JUMP_URL, absolutePath)
            withString(JUMP_TITLE, jumpTitle)
            withBoolean(IS_HOME_PAGE, isHomePage)
            withBoolean(KEY_SNAPSHOT_ENABLE, snapshotEnable)
            withBoolean(KEY_IS_BOTTOM_NAVIGATION, isBottomNavigation)
        }
    }
}

/**
 * 进入 X5 容器
 *
 * @param jumpUrl 跳转 URL
 * @param jumpId 跳转 ID
 * @param jumpTitle 页面标题（默认为空）
 */
fun startX5Container(
    jumpUrl: String?,
    jumpId: String? = null,
    jumpTitle: String? = null,
    columnId: String? = null,
    columnName: String? = null
) {
    val absolutePath = PathUtils.absolutePath(jumpUrl)
    // PDF links open in the document preview, which receives only the URL and title; the id and
    // column values are dropped.
    if (absolutePath.isPdfIgnoreCase()) {
        startDocPreview {
            withString(JUMP_URL, absolutePath)
            withString(JUMP_TITLE, jumpTitle)
        }
    } else {
        // Web pages are tagged CONTEXT_TYPE_LINK so the container treats them as link content.
        startX5Activity {
            withString(JUMP_ID, jumpId)
            withString(JUMP_URL, absolutePath)
            withString(JUMP_TITLE, jumpTitle)
            withString(COLUMN_ID, columnId)
            withString(COLUMN_NAME, columnName)
            withInt(CONTENT_TYPE, ContentType.CONTEXT_TYPE_LINK)
        }
    }
}

/**
 * 进入原生容器
 *
 * @param jumpUrl 跳转 URL
 * @param jumpTitle 页面标题（默认为空）
 */
fun startNativeContainer(jumpUrl: String?, jumpTitle: String? = null) {
    // Same PDF split as startX5Container. Only the URL and title reach either screen, and no
    // content type is set.
    val absolutePath = PathUtils.absolutePath(jumpUrl)
    if (absolutePath.isPdfIgnoreCase()) {
        startDocPreview {
            withString(JUMP_URL, absolutePath)
            withString(JUMP_TITLE, jumpTitle)
        }
    } else {
        startNativeActivity {
            withString(JUMP_URL, absolutePath)
            withString(JUMP_TITLE, jumpTitle)
        }
    }
}
