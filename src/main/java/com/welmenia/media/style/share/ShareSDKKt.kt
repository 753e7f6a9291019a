/*
 * Builds and launches third-party share flows. Each public entry point first refuses to run while
 * tenantStatus() is true, then shows a dialog of platform items. The clicked position is mapped
 * back to a SharePlatform by rebuilding the same item list. Copy, download, complain and shield
 * choices are handled locally, and the remaining platforms go through the private share(), which
 * turns a ShareModel into ShareSDK ShareParams. When isMustUseConfig is true, share() may first
 * fetch a server share configuration. Tracking calls report clicks and successful shares to three
 * tracker managers.
 */
@file:JvmName("ShareSDKKt")

package com.welmenia.media.style.share

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.ShareSDK
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.net.internal.NetDeferred
import com.drake.net.utils.scope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.extensions.error
import com.welmenia.media.extensions.getActivity
import com.welmenia.media.extensions.longToast
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.toDrawable
import com.welmenia.media.extensions.toast
import com.welmenia.media.extensions.toText
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.model.BaseModel
import com.welmenia.media.style.EVENT_FEEDBACK_RESULT
import com.welmenia.media.style.R
import com.welmenia.media.style.api.DefaultApi
import com.welmenia.media.style.api.DefaultApiRepository
import com.welmenia.media.style.extensions.tenantStatus
import com.welmenia.media.style.model.ShareConfigModel
import com.welmenia.media.style.ui.popup.withLogin
import com.welmenia.media.style.utils.DownloadImage
import com.welmenia.media.style.utils.Tracker2Manager
import com.welmenia.media.style.utils.TrackerManager
import com.welmenia.media.style.utils.tracker.StatisticsManager
import com.welmenia.media.utils.PathUtils
import com.welmenia.media.utils.UserSaved
import com.welmenia.media.utils.WriteFileUtils
import io.dcloud.common.adapter.util.MessageHandler
import java.io.File
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * Builds the base platform list that every other list extends, apart from the shield list. The two
 * WeChat entries are always present, and QQ and Weibo are present only when GlobalConfig
 * authorizes them. The length is therefore 2 to 4, and an entry's index depends on those flags:
 * with QQ off and Weibo on, index 2 is "SinaWeibo".
 */
private fun getShareCommonItems(): MutableList<SharePlatform> {
    return mutableListOf<SharePlatform>().apply {
        add(
            SharePlatform(
                iconId = R.mipmap.icon_share_wx,
                title = R.string.weixin_friends.toText(),
                type = "Wechat"
            )
        )
        add(
            SharePlatform(
                iconId = R.mipmap.icon_share_pyq,
                title = R.string.weixin_pyq.toText(),
                type = "WechatMoments"
            )
        )
        // Because this entry is optional, every position after it shifts by one when it is absent,
        // so callers must index into a list built under the same flags as the one shown.
        if (GlobalConfig.getInstance().isAuthQQ()) {
            add(
                SharePlatform(
                    iconId = R.mipmap.icon_share_qq,
                    title = R.string.qq_friends.toText(),
                    type = "QQ"
                )
            )
        }
        if (GlobalConfig.getInstance().isAuthWeibo()) {
            add(
                SharePlatform(
                    iconId = R.mipmap.icon_share_wb,
                    title = R.string.sina_weibo.toText(),
                    type = "SinaWeibo"
                )
            )
        }
    }
}

/**
 * Full link-share list: the common items, then "Copy", then "Complain". With both QQ and Weibo
 * authorized this gives 6 items, with "Complain" at index 5.
 */
private fun getShareItems(): MutableList<SharePlatform> {
    return getShareCommonItems().apply {
        add(
            SharePlatform(
                iconId = R.mipmap.icon_share_copy_link,
                title = R.string.str_share_copy_link.toText(),
                type = "Copy"
            )
        )
        add(
            SharePlatform(
                iconId = R.mipmap.icon_com_report,
                title = R.string.txt_complain_report.toText(),
                type = "Complain"
            )
        )
    }
}

/**
 * Same as getShareItems but ending at "Copy"; shareInteract uses it because complaining is offered
 * in its second section instead.
 */
private fun getShareItemsWithOutComplain(): MutableList<SharePlatform> {
    return getShareCommonItems().apply {
        add(
            SharePlatform(
                iconId = R.mipmap.icon_share_copy_link,
                title = R.string.str_share_copy_link.toText(),
                type = "Copy"
            )
        )
    }
}

/**
 * Poster list: the common items followed by "Download" and then "Copy", in that order, which
 * sharePoster relies on when resolving positions.
 */
private fun getSharePosterItems(): MutableList<SharePlatform> {
    return getShareCommonItems().apply {
        add(
            SharePlatform(
                iconId = R.mipmap.icon_share_save_pic,
                title = R.string.str_download_image.toText(),
                type = "Download"
            )
        )
        add(
            SharePlatform(
                iconId = R.mipmap.icon_share_copy_link,
                title = R.string.str_share_copy_link.toText(),
                type = "Copy"
            )
        )
    }
}

/**
 * Snapshot list: the common items plus a trailing "Download"; it has no copy option because a
 * snapshot has no link.
 */
private fun getShareSnapshotItems(): MutableList<SharePlatform> {
    return getShareCommonItems().apply {
        add(
            SharePlatform(
                iconId = R.mipmap.icon_share_save_pic,
                title = R.string.str_download_image.toText(),
                type = "Download"
            )
        )
    }
}

/**
 * Fixed three-item list, Shield, Black and Complain, shown as the second dialog section in
 * shareInteract; its size does not depend on GlobalConfig.
 */
private fun getShareShieldItems(): MutableList<SharePlatform> {
    return mutableListOf<SharePlatform>().apply {
        add(
            SharePlatform(
                iconId = R.mipmap.icon_com_shield,
                title = R.string.txt_block.toText(),
                type = "Shield"
            )
        )
        add(
            SharePlatform(
                iconId = R.mipmap.icon_com_pull_black,
                title = R.string.txt_blacklist.toText(),
                type = "Black"
            )
        )
        add(
            SharePlatform(
                iconId = R.mipmap.icon_com_report,
                title = R.string.txt_complain_report.toText(),
                type = "Complain"
            )
        )
    }
}

/**
 * Renders the common platforms into this RecyclerView and passes the tapped SharePlatform to
 * block. isDark picks the label colour. Unlike the other entry points, it does not check
 * tenantStatus().
 */
fun RecyclerView.bindShareView(
    isDark: Boolean,
    block: (platform: SharePlatform) -> Unit
) {
    ThirdPartyBuilder.Builder()
        .add(getShareCommonItems()
            .map { ThirdPartyBuilder.Item(iconId = it.iconId.toDrawable(), label = it.title) })
        .textColor((if (isDark) R.color.app_main_text_color_90 else R.color.white).toColorInt())
        .build()
        .buildInPageRecyclerView(this) {
            // The list is rebuilt on each tap and indexed by the clicked position, so it must
            // match the list used to build the items above.
            block.invoke(getShareCommonItems()[it])
        }
}

/**
 * 分享图片
 *
 * @param imagePath 本地图片地址
 * @param sharePlatform 分享渠道
 */
fun shareImagePath(
    imagePath: String?,
    sharePlatform: SharePlatform,
    block: ((Boolean) -> Unit)? = null
) {
    // Each share entry point starts with this guard: when tenantStatus() is true it shows the
    // can-not-share toast and returns without opening any UI.
    if (tenantStatus()) {
        R.string.can_not_share.toText().toast()
        return
    }
    // A null or empty path skips sharing and shows the invalid-link toast instead. isMustUseConfig
    // is false here, so no server config is fetched.
    if (!imagePath.isNullOrEmpty()) {
        share(
            sharePlatform = sharePlatform,
            shareData = ShareModel.createImagePathShareModel(imagePath),
            isMustUseConfig = false
        ) { isSuccess, _ ->
            MessageHandler.postDelayed({
                ToastUtils.make().setBgColor(Color.TRANSPARENT).show(" ")
            }, 1000L)

            // block receives only the success flag from share(); the SharePlatform argument is
            // ignored. A click is tracked after block runs.
            block?.invoke(isSuccess)

            StatisticsManager.getInstance().trackerClick("转发")
        }
    } else {
        ToastUtils.showLong(R.string.str_share_link_invalid.toText())
    }
}

/**
 * 分享海报
 *
 * @param imageUrl 海报图片网络地址
 */
fun sharePoster(
    context: Context,
    imageUrl: String?
) {
    if (tenantStatus()) {
        R.string.can_not_share.toText().toast()
        return
    }
    // The dialog gets display items, while the click handler below looks up the same position in a
    // freshly built poster list.
    val shareItems: MutableList<ThirdPartyBuilder.Item> = getSharePosterItems().map {
        ThirdPartyBuilder.Item(iconId = it.iconId.toDrawable(), label = it.title)
    }.toMutableList()
    if (!imageUrl.isNullOrEmpty()) {
        // The URL check happens before the dialog opens, so the handler never sees an empty
        // imageUrl.
        SharePosterDialog.show(context, shareItems, imageUrl) {
            val shareModel = ShareModel.createImageUrlShareModel(imageUrl)
            // Resolves the tapped position to a platform. For example, with 4 common items,
            // position 4 is "Download" and position 5 is "Copy".
            val sharePlatform = getSharePosterItems()[it]
            when (sharePlatform.type) {
                "Download" -> {
                    DownloadImage.download2Pictures(context.getActivity(), imageUrl)
                    StatisticsManager.getInstance().trackerClick("海报分享")
                }

                "Copy" -> {
                    shareCopyLink(imageUrl)
                    StatisticsManager.getInstance().trackerClick("海报分享")
                }

                "Complain" -> {
                    // The poster list contains no "Complain" item, so this branch cannot be
                    // reached from getSharePosterItems().
                    context.withLogin(ShareSDKSharePosterClosure1x1)
                }

                else -> {
                    // Platform shares use the image-URL model with isMustUseConfig false, so
                    // share() uses the model's image URL directly.
                    share(sharePlatform, shareModel, false, ShareSDKSharePosterClosure1x2)
                }
            }
        }
    } else {
        ToastUtils.showLong(R.string.str_share_link_invalid.toText())
    }
}

fun shareLink(
    context: Context,
    shareData: ShareModel?,
    block: ((Boolean, SharePlatform?) -> Unit)? = null
) {
    if (tenantStatus()) {
        R.string.can_not_share.toText().toast()
        return
    }
    val shareItems = getShareItems().map {
        ThirdPartyBuilder.Item(iconId = it.iconId.toDrawable(), label = it.title)
    }
    // Only section 0 is handled; this dialog is built with a single item list.
    ShareDialog.show(context, shareItems) { section, position ->
        if (section == 0) {
            // The URL is checked per click rather than up front, so the dialog always opens and an
            // empty link is reported only when a platform is chosen.
            if (shareData?.shareUrl.isNullOrEmpty()) {
                ToastUtils.showLong(R.string.str_share_link_invalid.toText())
                return@show
            }
            // Indexes getShareItems() again, so positions line up with shareItems only while the
            // QQ and Weibo flags stay unchanged between opening and tapping.
            val sharePlatform = getShareItems()[position]
            when (sharePlatform.type) {
                "Copy" -> {
                    shareCopyLink(shareData?.shareUrl)
                    StatisticsManager.getInstance().trackerClick("转发")
                }

                "Complain" -> {
                    context.withLogin(ShareSDKShareLinkClosure1x1)
                }

                else -> {
                    // The caller's block is wrapped together with the chosen platform and handed
                    // to share() as its result callback.
                    share(
                        sharePlatform = sharePlatform,
                        shareData = shareData,
                        isMustUseConfig = false,
                        block = ShareSDKShareLinkClosure1x2(block, sharePlatform)
                    )
                }
            }
        }
    }
}

fun shareSnapshot(
    activity: FragmentActivity,
    snapBitmap: Bitmap,
    qrBitmap: Bitmap
) {
    if (tenantStatus()) {
        R.string.can_not_share.toText().toast()
        return
    }
    val shareItems = getShareSnapshotItems().map {
        ThirdPartyBuilder.Item(iconId = it.iconId.toDrawable(), label = it.title)
    }
    // The dialog supplies a local image path for the composed snapshot; that path is used both for
    // the share model and for the copy to Pictures.
    ShareSnapshotDialog.show(activity, shareItems, snapBitmap, qrBitmap) { position, imagePath, _ ->
        val shareModel = ShareModel.createImagePathShareModel(imagePath)
        val sharePlatform = getShareSnapshotItems()[position]
        // "Download" copies the file into the Pictures collection and confirms with a long toast.
        // Every other position goes to a third-party share.
        if (sharePlatform.type == "Download") {
            WriteFileUtils.copyToPictures(activity, File(imagePath))
            R.string.txt_save_successful.toText().longToast()
            StatisticsManager.getInstance().trackerClick("转发")
        } else {
            share(sharePlatform, shareModel, false, ShareSDKShareSnapshotClosure1x1)
        }
    }
}

fun shareTiktok(
    context: Context,
    contentId: String,
    contentType: Int,
    shareData: ShareModel?,
    block: ((Boolean) -> Unit)? = null
) {
    if (tenantStatus()) {
        R.string.can_not_share.toText().toast()
        return
    }
    // Unlike shareLink, this checks the URL before showing the dialog, so an empty link never
    // opens ShareVideoDialog.
    if (shareData?.shareUrl.isNullOrEmpty()) {
        ToastUtils.showLong(R.string.str_share_link_invalid.toText())
        return
    }
    val shareItems = getShareItems().map {
        ThirdPartyBuilder.Item(iconId = it.iconId.toDrawable(), label = it.title)
    }
    // The single-argument callback gives only the position; this dialog has no sections.
    ShareVideoDialog.show(context, shareItems) {
        val sharePlatform = getShareItems()[it]
        when (sharePlatform.type) {
            "Copy" -> {
                shareCopyLink(shareData?.shareUrl)
                // Copying counts as a share for tracking, but no platformName is passed, so only
                // the two tracker managers record it and StatisticsManager does not.
                trackerShareOnSuccess(contentId, contentType, shareData?.shareTitle)
            }

            "Complain" -> {
                // Goes through withLogin, so the complain closure runs behind the login popup.
                context.withLogin(ShareSDKShareTiktokClosure1x1)
                context.getActivity()?.apply {
                    LiveEventBus.get(EVENT_FEEDBACK_RESULT, Boolean::class.javaObjectType)
                        .observe(this, Observer<Boolean> { })
                }
            }

            else -> {
                // isMustUseConfig is true, so for link-type models share() asks the server for
                // share config before building the params.
                share(
                    sharePlatform = sharePlatform,
                    shareData = shareData,
                    isMustUseConfig = true,
                    block = ShareSDKShareTiktokClosure1x3(
                        block, context, contentId, contentType, shareData, sharePlatform
                    )
                )
            }
        }
    }
}

fun shareContent(
    context: Context,
    contentId: String?,
    contentType: Int,
    shareData: ShareModel?,
    block: ((Boolean, SharePlatform?) -> Unit)? = null
) {
    if (tenantStatus()) {
        R.string.can_not_share.toText().toast()
        return
    }
    val shareItems = getShareItems().map {
        ThirdPartyBuilder.Item(iconId = it.iconId.toDrawable(), label = it.title)
    }
    ShareDialog.show(context, shareItems) { section, position ->
        if (section == 0) {
            // Same per-click URL check as shareLink; returning from the label exits only this
            // click handler.
            if (shareData?.shareUrl.isNullOrEmpty()) {
                ToastUtils.showLong(R.string.str_share_link_invalid.toText())
                return@show
            }
            // Positions index getShareItems(), so Copy and Complain are the last two entries
            // whatever the QQ and Weibo flags are.
            val sharePlatform = getShareItems()[position]
            when (sharePlatform.type) {
                "Copy" -> {
                    shareCopyLink(shareData?.shareUrl)
                    trackerShareOnSuccess(contentId, contentType, shareData?.shareTitle)
                }

                "Complain" -> {
                    context.withLogin(ShareSDKShareContentClosure1x1)
                }

                else -> {
                    // The wrapping closure receives the content id, type and model, which it can
                    // use for tracking once the platform reports a result.
                    share(
                        sharePlatform = sharePlatform,
                        shareData = shareData,
                        isMustUseConfig = true,
                        block = ShareSDKShareContentClosure1x2(
                            block, sharePlatform, context, contentId, contentType, shareData
                        )
                    )
                }
            }
        }
    }
}

fun shareInteract(
    context: Context,
    contentId: String?,
    contentType: Int,
    publishUserId: String?,
    shareData: ShareModel?,
    block: ((Boolean, SharePlatform?) -> Unit)? = null
) {
    if (tenantStatus()) {
        R.string.can_not_share.toText().toast()
        return
    }
    val shareItems = getShareItemsWithOutComplain().map {
        ThirdPartyBuilder.Item(iconId = it.iconId.toDrawable(), label = it.title)
    }
    // The shield section is offered only to a logged-in user viewing content published by someone
    // else. A null publishUserId differs from any user id, so it also enables the section.
    val shieldItems = if (UserSaved.isLogin() && publishUserId != UserSaved.getUserId()) {
        getShareShieldItems().map {
            ThirdPartyBuilder.Item(iconId = it.iconId.toDrawable(), label = it.title)
        }
    } else {
        emptyList()
    }
    // With no shield items this falls back to shareContent, which shows Complain inside the single
    // section.
    if (shieldItems.isEmpty()) {
        shareContent(context, contentId, contentType, shareData, block)
    } else {
        // Section 0 holds the share platforms without Complain and section 1 holds Shield, Black
        // and Complain, so position must be resolved against the list of its own section.
        ShareDialog.show(context, shareItems, shieldItems) { section, position ->
            when (section) {
                0 -> {
                    if (shareData?.shareUrl.isNullOrEmpty()) {
                        ToastUtils.showLong(R.string.str_share_link_invalid.toText())
                    } else {
                        // Resolves against getShareItemsWithOutComplain(), matching shareItems,
                        // not against getShareItems().
                        val sharePlatform = getShareItemsWithOutComplain()[position]
                        if (sharePlatform.type == "Copy") {
                            shareCopyLink(shareData?.shareUrl)
                            trackerShareOnSuccess(contentId, contentType, shareData?.shareTitle)
                        } else {
                            share(
                                sharePlatform = sharePlatform,
                                shareData = shareData,
                                isMustUseConfig = true,
                                block = ShareSDKShareInteractClosure1x1(
                                    block, sharePlatform, context, contentId, contentType, shareData
                                )
                            )
                        }
                    }
                }

                1 -> {
                    // Shield-section choices are passed straight to the caller with success false;
                    // the caller decides what Shield, Black or Complain does.
                    block?.invoke(false, getShareShieldItems()[position])
                }
            }
        }
    }
}

/**
 * Converts a ShareModel into ShareSDK ShareParams inside a coroutine scope and starts the share.
 * It does nothing when shareData is null. The result reaches block through the platform action
 * listener, and errors thrown inside the scope go to the catch handler.
 */
private fun share(
    sharePlatform: SharePlatform,
    shareData: ShareModel?,
    isMustUseConfig: Boolean,
    block: ((Boolean, SharePlatform) -> Unit)? = null
) {
    if (shareData != null) {
        shareData.toString().error()
        // The scope call runs the body in a coroutine so the config request below can be awaited;
        // errors from the body go to .catch.
        scope {
            // The SharePlatform.type string, such as "Wechat" or "QQ", is passed as the platform
            // name to ShareSDK.getPlatform.
            val platform = ShareSDK.getPlatform(sharePlatform.type)
            // The model's shareType selects the params. One branch uses a local image path, one
            // uses a remote image URL, and one builds a web link share. Any other value yields
            // null params.
            val shareParams = when (shareData.shareType) {
                680 -> {
                    Platform.ShareParams().apply {
                        imagePath = shareData.shareImagePath
                        shareType = 2
                    }
                }

                749 -> {
                    Platform.ShareParams().apply {
                        imageUrl = shareData.shareImageUrl
                        shareType = 2
                    }
                }

                837 -> {
                    // Callers passing false skip the config request and build link params from the
                    // model alone.
                    if (!isMustUseConfig) {
                        Platform.ShareParams().apply {
                            title = shareData.shareTitle ?: ""
                            text = shareData.shareDescription.orEmpty().ifEmpty { AppUtils.getAppName() }
                            // Truncation uses substring(0, min(limit, length)), so shorter strings
                            // pass unchanged. For example, a 45-character title sent to "QQ"
                            // becomes its first 30 characters, while a 12-character one stays 12.
                            // Other platforms keep up to 300.
                            if (sharePlatform.type == "QQ") {
                                // QQ分享标题和内容最多保留30个字符
                                title = title.substring(0, min(30, title.length))
                                text = text.substring(0, min(30, text.length))
                            } else {
                                // 其他平台标题和内容最多保留300个字符
                                title = title.substring(0, min(300, title.length))
                                text = text.substring(0, min(300, text.length))
                            }
                            // With no content image, the app icon is turned into a bitmap and set
                            // as the image data, so the link card always carries a picture.
                            if (shareData.shareImageUrl.isNullOrEmpty()) {
                                setImageData(ImageUtils.drawable2Bitmap(AppUtils.getAppIcon()))
                            } else {
                                imageUrl = PathUtils.absolutePath(shareData.shareImageUrl)
                            }
                            url = PathUtils.absolutePath(shareData.shareUrl)
                            shareType = 4
                            titleUrl = PathUtils.absolutePath(shareData.shareUrl)
                        }
                    } else {
                        // The request runs in async on Dispatchers.IO under a new SupervisorJob.
                        // That job becomes its parent, so a failed request does not cancel the
                        // enclosing scope; the exception is rethrown by await() and handled by the
                        // catch below.
                        try {
                            val result = NetDeferred<BaseModel<ShareConfigModel>>(
                                async(
                                    Dispatchers.IO + SupervisorJob(),
                                    block = ShareSDKShareInvokeSuspendInlinedGetDefaultClosure1x1(
                                        DefaultApi.shareConfig, null, null
                                    )
                                )
                            ).await()
                            val shareConfigModel = result.data
                            // Config-driven params are used only when the response reports success
                            // and carries data; otherwise the next branch builds params from the
                            // model.
                            if (result.isSuccess() && shareConfigModel != null) {
                                Platform.ShareParams().apply {
                                    title = shareData.shareTitle ?: ""
                                    // isUseContentText picks the model's description, otherwise
                                    // the server's shareContent. An empty result then falls back
                                    // to the app name, so text is never empty before truncation.
                                    text =
                                        if (shareConfigModel.isUseContentText()) shareData.shareDescription
                                        else shareConfigModel.shareContent
                                    text = text.orEmpty().ifEmpty { AppUtils.getAppName() }
                                    if (sharePlatform.type == "QQ") {
                                        // QQ分享标题和内容最多保留30个字符
                                        title = title.substring(0, min(30, title.length))
                                        text = text.substring(0, min(30, text.length))
                                    } else {
                                        // 其他平台标题和内容最多保留300个字符
                                        title = title.substring(0, min(300, title.length))
                                        text = text.substring(0, min(300, text.length))
                                    }
                                    // isUseContentImage picks the model's image URL, otherwise the
                                    // config's. Each falls back to the app icon when missing; the
                                    // config URL is tested with isNullOrBlank.
                                    if (shareConfigModel.isUseContentImage()) {
                                        if (shareData.shareImageUrl.isNullOrEmpty()) {
                                            setImageData(ImageUtils.drawable2Bitmap(AppUtils.getAppIcon()))
                                        } else {
                                            imageUrl = PathUtils.absolutePath(shareData.shareImageUrl)
                                        }
                                    } else {
                                        if (shareConfigModel.shareImageUrl.isNullOrBlank()) {
                                            setImageData(ImageUtils.drawable2Bitmap(AppUtils.getAppIcon()))
                                        } else {
                                            imageUrl =
                                                PathUtils.absolutePath(shareConfigModel.shareImageUrl)
                                        }
                                    }
                                    url = PathUtils.absolutePath(shareData.shareUrl)
                                    shareType = 4
                                    titleUrl = PathUtils.absolutePath(shareData.shareUrl)
                                }
                            } else {
                                // Used when the config response is unsuccessful or has no data:
                                // title, text, image and URL come from the model.
                                Platform.ShareParams().apply {
                                    title = shareData.shareTitle ?: ""
                                    text = shareData.shareDescription.orEmpty().ifEmpty {
                                        AppUtils.getAppName()
                                    }
                                    if (shareData.shareImageUrl.isNullOrEmpty()) {
                                        setImageData(ImageUtils.drawable2Bitmap(AppUtils.getAppIcon()))
                                    } else {
                                        imageUrl = PathUtils.absolutePath(shareData.shareImageUrl)
                                    }
                                    url = PathUtils.absolutePath(shareData.shareUrl)
                                    shareType = 4
                                    titleUrl = PathUtils.absolutePath(shareData.shareUrl)
                                }
                            }
                        } catch (e: Throwable) {
                            // A thrown request error, including one rethrown by await(), lands
                            // here and produces model-based params with the same per-platform
                            // truncation.
                            Platform.ShareParams().apply {
                                title = shareData.shareTitle ?: ""
                                text = shareData.shareDescription.orEmpty().ifEmpty {
                                    AppUtils.getAppName()
                                }
                                if (sharePlatform.type == "QQ") {
                                    // QQ分享标题和内容最多保留30个字符
                                    title = title.substring(0, min(30, title.length))
                                    text = text.substring(0, min(30, text.length))
                                } else {
                                    // 其他平台标题和内容最多保留300个字符
                                    title = title.substring(0, min(300, title.length))
                                    text = text.substring(0, min(300, text.length))
                                }
                                if (shareData.shareImageUrl.isNullOrEmpty()) {
                                    setImageData(ImageUtils.drawable2Bitmap(AppUtils.getAppIcon()))
                                } else {
                                    imageUrl = PathUtils.absolutePath(shareData.shareImageUrl)
                                }
                                url = PathUtils.absolutePath(shareData.shareUrl)
                                shareType = 4
                                titleUrl = PathUtils.absolutePath(shareData.shareUrl)
                            }
                        }
                    }
                }

                else -> {
                    // Unrecognized model share types leave shareParams null, and that value is
                    // still passed to platform.share below.
                    null
                }
            }
            // The listener is registered before share() is called so the platform callback can
            // deliver the result and the chosen SharePlatform to block.
            platform.setPlatformActionListener(ShareSDKShareClosure1x1(block, sharePlatform))
            platform.share(shareParams)
        }.catch(ShareSDKShareClosure2)
    }
}

/**
 * Sends an add-share-count request for the content; a null or empty id is ignored.
 */
fun increaseNumberShare(contentId: String?) {
    if (!contentId.isNullOrEmpty()) {
        DefaultApiRepository.getInstance().addShareCount(contentId)
    }
}

/**
 * 埋点收集
 */
fun trackerShareOnSuccess(
    contentId: String? = null,
    contentType: Int? = null,
    shareTitle: String? = null,
    platformName: String? = null
) {
    // 内容分享
    TrackerManager.getInstance().trackerShare(
        sourceId = contentId ?: "",
        sourceName = shareTitle ?: "",
        channelId = TrackerManager.getTrackShareTypeV2(platformName),
        sourceType = TrackerManager.getTrackerSourceTypeV2(contentType)
    )
    // 内容分享 v1
    Tracker2Manager.getInstance().trackerShare(
        sourceId = contentId ?: "",
        sourceName = shareTitle ?: "",
        channelId = Tracker2Manager.getTrackShareTypeV1(platformName)
    )
    // 第三方平台分享成功
    platformName?.apply {
        // Only calls that pass platformName reach StatisticsManager, so copy-link paths, which
        // omit it, are reported to the two tracker managers alone.
        StatisticsManager.getInstance().trackerClick(
            contentType = contentType, contentId = contentId, shareType = platformName, event = "转发"
        )
    }
}

/**  分享复制链接 */
fun shareCopyLink(url: String?) {
    // An empty or null URL shows the copy-failed toast and leaves the clipboard untouched.
    if (url.isNullOrEmpty()) {
        ToastUtils.showLong(R.string.txt_copy_failed.toText())
    } else {
        // The URL is made absolute with PathUtils before copying, so relative share paths become
        // full links on the clipboard.
        ClipboardUtils.copyText(PathUtils.absolutePath(url))
        ToastUtils.showLong(R.string.txt_copy_success.toText())
    }
}
