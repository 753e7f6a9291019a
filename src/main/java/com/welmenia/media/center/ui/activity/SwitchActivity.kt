/*
 * Shows a settings screen with three switches for notifications, automatic background play and
 * promotion. The binding is created lazily from the content view that is already attached.
 * Notification state comes from the system on create and on each resume. The other two switches
 * read and write persisted settings directly.
 */
package com.welmenia.media.center.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.app.NotificationManagerCompat
import com.welmenia.media.center.R
import com.welmenia.media.center.databinding.CenterActivitySwitchBinding
import com.welmenia.media.persistence.MMKVAppSettings
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.ui.dialog.SettingDialog
import com.welmenia.media.style.utils.annotations.PageTypeWhitelist
import com.welmenia.media.style.utils.tracker.annotations.PageWhitelist
import com.welmenia.media.theme.SkinTheme
import kotlin.LazyThreadSafetyMode

@PageWhitelist
@PageTypeWhitelist
class SwitchActivity : BaseActivity(R.layout.center_activity_switch) {

    // Binds the content view through the generated binding's static bind method.
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        // Reflection calls the binding's static bind on the first child of the content frame, so
        // first access throws if no content view is attached yet.
        CenterActivitySwitchBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, SwitchActivityContentView(this)) as CenterActivitySwitchBinding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        showTitleBarLightCompat(binding.titleBar)
        clickItem()
    }

    override fun onResume() {
        super.onResume()
        // This is refreshed on every resume because the user may have changed notification
        // permission in system settings.
        binding.switchNotification.isChecked =
            NotificationManagerCompat.from(this).areNotificationsEnabled()
    }

    private fun clickItem() {
        with(binding) {
            switchNotification.run {
                isChecked = NotificationManagerCompat.from(this@SwitchActivity)
                    .areNotificationsEnabled()
                setCheckedColor(SkinTheme.colorPrimary())
                // The dialog's first callback toggles the switch and the second opens system
                // notification settings; the permission itself is never changed here.
                setOnClickListener {
                    SettingDialog.showDialog(
                        this@SwitchActivity,
                        { toggle() },
                        { goNotificationSetting() })
                }
            }

            switchPlay.run {
                isChecked = MMKVAppSettings.isAutoBackgroundPlay
                setCheckedColor(SkinTheme.colorPrimary())
                // Each change is written straight to persisted settings, and nothing is cached in
                // the activity.
                setOnCheckedChangeListener { _, isChecked ->
                    MMKVAppSettings.isAutoBackgroundPlay = isChecked
                }
            }

            switchPromote.run {
                isChecked = MMKVAppSettings.isPromote
                setCheckedColor(SkinTheme.colorPrimary())
                setOnCheckedChangeListener { _, isChecked ->
                    MMKVAppSettings.isPromote = isChecked
                }
            }
        }
    }

    private fun goNotificationSetting() {
        // API 26 and above open the app's notification page using a package extra, while older
        // versions fall back to the app details page addressed by a package URI.
        val intent = if (Build.VERSION.SDK_INT >= 26) {
            Intent().apply {
                action = "android.settings.APP_NOTIFICATION_SETTINGS"
                putExtra("android.provider.extra.APP_PACKAGE", packageName)
            }
        } else {
            Intent().apply {
                action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                data = Uri.parse("package:$packageName")
            }
        }

        startActivity(intent)
    }
}
