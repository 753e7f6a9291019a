/*
 * Maps a permission key such as "storage" or "camera" to its Android permissions and runs a
 * request for a Fragment or FragmentActivity. The result is reported through the onGranted and
 * onDenied callbacks set in a PermissionDsl block. When every mapped permission is already held,
 * the grant callback runs at once. Otherwise explainReason wraps a PermissionX request with three
 * extras: a top tip while the system prompt is up, a rationale dialog before the prompt, and a
 * settings dialog for blocked permissions. The key chooses both the permission list and the
 * wording of those dialogs.
 */
package com.welmenia.media.permission

import android.content.Context
import android.text.SpannableStringBuilder
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SpanUtils
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.request.PermissionBuilder
import com.welmenia.media.basiclib.R
import com.welmenia.media.extensions.toText

/**
 * The callbacks are built first so both branches can call them. requireContext means this must run
 * while the fragment is attached.
 */
fun Fragment.requestPermission(key: String, dsl: PermissionDsl.() -> Unit) {
    val permissionDsl = PermissionDsl().apply(dsl)
    if (key.isGrantedPermission().not()) {
        explainReason(
            PermissionX.init(this)
                .permissions(key.getPermissions().toList()),
            key,
            requireContext()
        ).request { allGranted, _, _ ->
            if (allGranted.not()) {
                // Any denied permission counts as a denial, even when other permissions under the
                // same key were granted.
                permissionDsl.onDenied?.invoke()
            } else {
                permissionDsl.onGranted?.invoke()
            }
        }
    } else {
        permissionDsl.onGranted?.invoke()
    }
}

fun FragmentActivity.requestPermission(key: String, dsl: PermissionDsl.() -> Unit) {
    val permissionDsl = PermissionDsl().apply(dsl)

    // When all permissions for the key are already held, PermissionX is skipped entirely, so
    // neither the tip nor any dialog appears.
    if (key.isGrantedPermission().not()) {
        explainReason(
            PermissionX.init(this).permissions(key.getPermissions().toList()),
            key,
            this
        ).request { allGranted, _, _ ->
            if (allGranted.not()) {
                permissionDsl.onDenied?.invoke()
            } else {
                permissionDsl.onGranted?.invoke()
            }
        }

    } else {
        permissionDsl.onGranted?.invoke()
    }
}

private fun explainReason(
    permissionBuilder: PermissionBuilder,
    key: String,
    context: Context
) = permissionBuilder
    .onProgressListener(PermissionProgressListener(key, context))
    .explainReasonBeforeRequest()
    .onExplainRequestReason { scope, deniedList, _ ->
        scope.showRequestReasonDialog(
            PermissionRationaleDialog(
                context,
                deniedList,
                getExplainRequestReasonByKey(key)
            )
        )
    }
    .onForwardToSettings { scope, deniedList ->
        scope.showForwardToSettingsDialog(
            ForwardToSettingsDialog(
                context,
                deniedList
            )
        )
    }

/**
 * Builds the rationale text from three appended pieces. SpanUtils.setBold applies only to the
 * piece just appended, so only the middle feature name is bold. An unknown key yields an empty
 * message.
 */
private fun getExplainRequestReasonByKey(key: String): SpannableStringBuilder {
    return when (key) {
        "storage" -> {
            SpanUtils()
                .append(toText(R.string.txt_permission_1))
                .append(toText(R.string.txt_local_album))
                .setBold()
                .append(toText(R.string.txt_permission_2))
                .create()
        }
        "camera" -> {
            SpanUtils()
                .append(toText(R.string.txt_permission_3))
                .append(toText(R.string.txt_permission_camera_storage_audio))
                .setBold()
                .append(toText(R.string.txt_permission_4))
                .create()
        }
        "audio" -> {
            SpanUtils()
                .append(toText(R.string.txt_permission_1))
                .append(toText(R.string.picture_tape))
                .setBold()
                .append(toText(R.string.txt_permission_2))
                .create()
        }
        "location" -> {
            SpanUtils()
                .append(toText(R.string.txt_permission_5))
                .append(toText(R.string.txt_geographical_position))
                .setBold()
                .append(toText(R.string.txt_permission_6))
                .create()
        }
        else -> SpannableStringBuilder()
    }
}

/**
 * An unknown key, for which the lookup returns null, becomes an empty array rather than null.
 */
fun String.getPermissions() =
    PermissionCompat.getPermissionByKey(this) ?: arrayOf()

fun String.isGrantedPermission(): Boolean {
    val permissions = getPermissions()
    // An empty list counts as not granted, so an unknown key never takes the already-granted
    // shortcut and is always handed to PermissionX.
    return if (permissions.isEmpty()) {
        return false
    } else {
        PermissionUtils.isGranted(*permissions)
    }
}
