/*
 * Maps a permission-group key to Android permissions through PermissionCompat, checks whether they
 * are granted, and requests them with PermissionX from an activity or a fragment. The caller's
 * PermissionDsl block is applied first, so its onGranted and onDenied callbacks are stored before
 * the request starts. Every request goes through setup. That step shows a rationale dialog built
 * for the key before the system prompt. It also offers a settings dialog when PermissionX reports
 * permissions that can only be granted there.
 */
package com.welmenia.media.style.utils.permission

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SpanUtils
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.request.PermissionBuilder
import com.welmenia.media.extensions.toText
import com.welmenia.media.style.R
import com.welmenia.media.style.ui.dialog.PermissionRationaleDialog

fun String.isGrantedPermission(): Boolean {
    val perms = PermissionCompat.getPermissionByKey(this)
    // An unknown key or an empty group counts as not granted. Otherwise every permission in the
    // group must be granted: for example, "location" needs both fine and coarse location.
    return if (perms == null || perms.isEmpty()) {
        false
    } else {
        PermissionUtils.isGranted(*perms)
    }
}

fun FragmentActivity.requestPermission(key: String, dsl: PermissionDsl.() -> Unit) {
    val lifecycle = PermissionDsl().also { it.apply(dsl) }

    // An unknown key or an empty list skips the request and calls onGranted directly, so unmapped
    // keys behave as already allowed.
    PermissionCompat.getPermissionByKey(key)?.toList()
        ?.takeIf {
            it.isNotEmpty()
        }
        ?.let {
            PermissionX.init(this)
                .permissions(it)
                .setup(key, this)
                .request { allGranted, _, _ ->
                    if (allGranted) {
                        lifecycle.getOnGranted()?.invoke()
                    } else {
                        lifecycle.getOnDenied()?.invoke()
                    }
                }
        } ?: lifecycle.getOnGranted()?.invoke()
}

fun Fragment.requestPermission(key: String, dsl: PermissionDsl.() -> Unit) {
    val lifecycle = PermissionDsl().also { it.apply(dsl) }

    PermissionCompat.getPermissionByKey(key)?.toList()
        ?.takeIf {
            it.isNotEmpty()
        }
        ?.let {
            // This is the same flow as the activity version. The dialog context comes from
            // requireContext, which throws if the fragment is not attached.
            PermissionX.init(this)
                .permissions(it)
                .setup(key, this.requireContext())
                .request { allGranted, _, _ ->
                    if (allGranted) {
                        lifecycle.getOnGranted()?.invoke()
                    } else {
                        lifecycle.getOnDenied()?.invoke()
                    }
                }
        } ?: lifecycle.getOnGranted()?.invoke()
}

/**
 * Turns on the rationale step before the request. The message is a span with the permission name
 * in bold between two fixed strings, chosen by key.
 */
private fun PermissionBuilder.setup(key: String, context: Context) =
    this.explainReasonBeforeRequest()
        .onExplainRequestReason { scope, deniedList, _ ->
            val message = when (key) {
                PermissionCompat.KEY_STORAGE -> {
                    SpanUtils()
                        .append(R.string.txt_permission_1.toText())
                        .append(R.string.txt_local_album.toText())
                        .setBold()
                        .append(R.string.txt_permission_2.toText())
                        .create()
                }

                PermissionCompat.KEY_CAMERA -> {
                    SpanUtils()
                        .append(R.string.txt_permission_3.toText())
                        .append(R.string.txt_camera.toText())
                        .setBold()
                        .append(R.string.txt_permission_4.toText())
                        .create()
                }

                PermissionCompat.KEY_LOCATION -> {
                    SpanUtils()
                        .append(R.string.txt_permission_5.toText())
                        .append(R.string.txt_geographical_position.toText())
                        .setBold()
                        .append(R.string.txt_permission_6.toText())
                        .create()
                }

                else -> {
                    ""
                }
            }
            // Any key outside the three cases gets an empty message. The dialog also receives the
            // list of denied permissions.
            scope.showRequestReasonDialog(PermissionRationaleDialog(context, deniedList, message))
        }
        .onForwardToSettings { scope, deniedList ->
            scope.showForwardToSettingsDialog(deniedList, "您需要手动在设置中允许必要的权限", "确定", "取消")
        }
