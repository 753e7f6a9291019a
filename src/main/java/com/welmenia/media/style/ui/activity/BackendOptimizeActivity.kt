/*
 * Shows battery-related settings on Android 6.0 and above and hides their rows on older versions.
 * onCreate fills two switches from BackendOptimizations: whether the app is exempt from battery
 * optimization and whether power-save mode is on. Tapping the exemption switch opens the system
 * request screen through the result launcher, and its callback then refreshes that switch.
 */
package com.welmenia.media.style.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.style.R
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.databinding.ActivityBackendOptimizeBinding
import com.welmenia.media.utils.BackendOptimizations

class BackendOptimizeActivity: BaseActivity(R.layout.activity_backend_optimize) {
    private val binding by viewBinding<ActivityBackendOptimizeBinding>()

    /**
     * Registered as a property so it exists before the activity starts, as the result API
     * requires; on any result the switch is re-read from the system, not assumed granted.
     */
    private val mIgnoringBatteryOptimizActivityResult: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        //Android6.0以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.btnIgnoringBatteryOptimiz.isChecked = BackendOptimizations.isIgnoringBatteryOptimizations(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitleBarLightCompat(binding.titleBar)
        requestIgnoringBatteryOptimiz()
        requestPowerSaveMode()
    }

    /** 省电模式 */
    private fun requestPowerSaveMode() {
        // Both rows use the same 6.0 threshold as the launcher callback, so a hidden row is never
        // refreshed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.rootPowerSaveMode.visibility = View.VISIBLE
            // The switch shows the state read here at creation, and nothing in this class
            // refreshes it later.
            binding.btnPowerSaveMode.isChecked = BackendOptimizations.isPowerSaveMode(this)
        } else {
            binding.rootPowerSaveMode.visibility = View.GONE
        }
    }

    /** 忽略电池优化 */
    private fun requestIgnoringBatteryOptimiz() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.rootIgnoringBatteryOptimiz.visibility = View.VISIBLE
            binding.btnIgnoringBatteryOptimiz.isChecked = BackendOptimizations.isIgnoringBatteryOptimizations(this)

            //没有授权,则展开隐式请求APP
            if (!BackendOptimizations.isIgnoringBatteryOptimizations(this)) {
                binding.btnIgnoringBatteryOptimiz.throttleClick {
                    val intent = Intent()
                    intent.action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
                    // The package: URI names this app, so the system dialog asks about it rather
                    // than another app.
                    val uri = Uri.parse("package:" + packageName)
                    intent.data = uri
                    // Whatever the user chooses, the result lands in the launcher callback, which
                    // reads the real state again.
                    mIgnoringBatteryOptimizActivityResult.launch(intent)
                }
            }
        } else {
            binding.rootIgnoringBatteryOptimiz.visibility = View.GONE
        }
    }
}
