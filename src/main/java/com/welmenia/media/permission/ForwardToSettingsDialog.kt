/*
 * Dialog shown for permissions that stay denied, listing each affected permission group once with
 * its label and icon, plus confirm and cancel buttons. onCreate inflates the layout, fills the
 * list from deniedList, styles the confirm button and sizes the window. The overrides hand the two
 * buttons and the permissions to ask for again to the RationaleDialog base class.
 * buildPermissionsLayout keeps a set of groups already shown, so several denied permissions from
 * one group produce a single row.
 */
package com.welmenia.media.permission

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.permissionx.guolindev.databinding.PermissionxPermissionItemBinding
import com.permissionx.guolindev.dialog.RationaleDialog
import com.permissionx.guolindev.dialog.allSpecialPermissions
import com.permissionx.guolindev.dialog.permissionMapOnQ
import com.permissionx.guolindev.dialog.permissionMapOnR
import com.permissionx.guolindev.dialog.permissionMapOnS
import com.welmenia.media.background.drawable.DrawableCreator
import com.welmenia.media.basiclib.R
import com.welmenia.media.basiclib.databinding.DialogPermissionForwardToSettingsBinding
import com.welmenia.media.extensions.dp2px
import com.welmenia.media.theme.SkinTheme

class ForwardToSettingsDialog (
    context: Context,
    private val deniedList: List<String>
) : RationaleDialog(context, R.style.PermissionXDefaultDialog) {
    /**
     * Assigned in onCreate, so reading it through the button getters before the dialog is created
     * throws.
     */
    private lateinit var binding: DialogPermissionForwardToSettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogPermissionForwardToSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        buildPermissionsLayout()
        binding.tvTitle.setTypeface(binding.tvTitle.typeface, Typeface.BOLD)
        binding.tvSure.background = DrawableCreator.Builder()
            .setSolidColor(SkinTheme.colorPrimary())
            .setCornersRadius(dp2px(100f))
            .build()
        setupWindow()
    }

    override fun getPositiveButton(): View {
        return binding.tvSure
    }

    override fun getNegativeButton(): View {
        return binding.tvCancel
    }

    override fun getPermissionsToRequest(): List<String> {
        // Returns a new mutable copy, so changes to the result do not touch deniedList.
        return deniedList.toMutableList()
    }

    private fun setupWindow() {
        val dm = context.resources.displayMetrics
        val w = dm.widthPixels
        val h = dm.heightPixels
        // Width is a share of the current screen width: 86% in portrait, e.g. 1080 px gives 928 px
        // after toInt truncates 928.8, and 60% in landscape, e.g. 2000 px gives 1200 px.
        if (w < h) {
            // 竖屏
            val params = window?.attributes
            window?.apply {
                setGravity(Gravity.CENTER)
                params?.width = (w * 0.86).toInt()
                attributes = params
            }
        }else{
            // 横屏
            val params = window?.attributes
            window?.apply {
                setGravity(Gravity.CENTER)
                params?.width = (w * 0.6).toInt()
                attributes = params
            }
        }
    }

    @Suppress("IMPLICIT_CAST_TO_CHAR_SEQUENCE")
    private fun buildPermissionsLayout() {
        // Holds group names, or the permission name when no group is known, for rows already
        // added.
        val permissionGroupSet = HashSet<String>()
        val sdkInt = Build.VERSION.SDK_INT
        for (permission in deniedList) {
            var group: String? = null
            // Below Android Q the group comes from the package manager; an unknown permission
            // leaves group null after the stack trace is printed.
            if (sdkInt < Build.VERSION_CODES.Q) {
                try {
                    group =
                        context.packageManager.getPermissionInfo(
                            permission,
                            0
                        ).group
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }
            } else if (sdkInt == Build.VERSION_CODES.Q) {
                group = permissionMapOnQ[permission]
            } else if (sdkInt == Build.VERSION_CODES.R) {
                group = permissionMapOnR[permission]
            } else if (sdkInt == Build.VERSION_CODES.S) {
                group = permissionMapOnS[permission]
            } else {
                group = permissionMapOnS[permission]
            }
            // A row is added for a special permission not yet recorded under its own name, or for
            // a permission whose group is known and not yet recorded; otherwise it is skipped,
            // e.g. two denied permissions sharing one group yield one row.
            if ((allSpecialPermissions.contains(permission)
                        && !permissionGroupSet.contains(permission))
                || (group != null && !permissionGroupSet.contains(group))
            ) {
                val permissionItemBinding = PermissionxPermissionItemBinding
                    .inflate(layoutInflater, binding.permissionsLayout, false)
                // The five permissions named here get fixed strings and icons; any other
                // permission takes its group's label and icon from the package manager, which
                // requires group to be non-null.
                when (permission) {
                    Manifest.permission.WRITE_SETTINGS -> {
                        permissionItemBinding.permissionText.text = context.getString(R.string.permissionx_write_settings)
                        permissionItemBinding.permissionIcon.setImageResource(R.drawable.permissionx_ic_setting)
                    }
                    Manifest.permission.MANAGE_EXTERNAL_STORAGE -> {
                        permissionItemBinding.permissionText.text =context.getString(R.string.permissionx_manage_external_storage)
                        permissionItemBinding.permissionIcon.setImageResource(R.drawable.permissionx_ic_storage)
                    }
                    Manifest.permission.SYSTEM_ALERT_WINDOW -> {
                        permissionItemBinding.permissionText.text = context.getString(R.string.permissionx_system_alert_window)
                        permissionItemBinding.permissionIcon.setImageResource(R.drawable.permissionx_ic_alert)
                    }
                    Manifest.permission.REQUEST_INSTALL_PACKAGES -> {
                        permissionItemBinding.permissionText.text = context.getString(R.string.permissionx_request_install_packages)
                        permissionItemBinding.permissionIcon.setImageResource(R.drawable.permissionx_ic_install)
                    }
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION -> {
                        permissionItemBinding.permissionText.text = context.getString(R.string.permissionx_access_background_location)
                        permissionItemBinding.permissionIcon.setImageResource(R.drawable.permissionx_ic_location)
                    }
                    else -> {
                        permissionItemBinding.permissionText.text = context.getString(
                            context.packageManager.getPermissionGroupInfo(
                                group!!,
                                0
                            ).labelRes
                        )
                        permissionItemBinding.permissionIcon.setImageResource(
                            context.packageManager.getPermissionGroupInfo(
                                group,
                                0
                            ).icon
                        )
                    }
                }
                binding.permissionsLayout.addView(permissionItemBinding.root)
                // Records the group, or the permission itself when it has none, so later entries
                // of the same group are skipped.
                permissionGroupSet.add(group ?: permission)
            }
        }
    }
}
