/*
 * Builds a read-only diagnostics screen that fills labelled text views with build, device, screen
 * and SDK configuration values when the activity is created. onCreate sets up the title bar, then
 * calls each debug helper in turn. Each helper writes one binding view, mostly through
 * buildString, joining "label: value" pairs with newlines. Three hash rows start masked and switch
 * between the mask and the real value on click, each tracked by its own flag. The device code is
 * the only value fetched off the main thread, through lifecycleScope.
 */
package com.welmenia.media.center.ui.activity

import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.helper.JCoreHelper
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ScreenUtils
import com.welmenia.media.center.R
import com.welmenia.media.center.databinding.CenterActivityConfigBinding
import com.welmenia.media.extensions.getAppMD5
import com.welmenia.media.extensions.getAppSHA1
import com.welmenia.media.extensions.getAppSHA256
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.router.getUniappService
import com.welmenia.media.utils.ManifestUtils
import com.welmenia.media.utils.SpeakUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds no state beyond the three mask flags; every shown value is read again from the utility
 * objects each time the activity is created.
 */
class DebugActivity : BaseActivity(R.layout.center_activity_config) {

    // The layout is set through the constructor, so its root is the first child of the content view
    private val binding: CenterActivityConfigBinding by lazy(LazyThreadSafetyMode.NONE) {
        // Returns null before any layout is inflated, so the first read of binding has to come
        // after super.onCreate; otherwise error throws an IllegalStateException with this message.
        val root = findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
            ?: error("Call setContentView or Use Activity's secondary constructor passing layout res id.")
        CenterActivityConfigBinding.bind(root)
    }

    /** MD5是否隐藏 */
    private var isHideMD5: Boolean = true

    /** SHA1是否隐藏 */
    private var isHideSHA1: Boolean = true

    /** SHA256是否隐藏 */
    private var isHideSHA256: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // Stays ahead of every binding access, since the lazy binding resolves the content root on
        // first use.
        super.onCreate(savedInstanceState)
        showTitleBarLightCompat(binding.titleBar)
        setTitleCompat(binding.titleBar, "调试")
        binding.tenantCode.text = GlobalConfig.getTenantDecode()
        binding.textChannel.text = ManifestUtils.getChannelName()

        // Returns at once and fills its text later, while the calls after it write their views
        // synchronously before onCreate ends.
        debugDeviceCode()
        debugMD5()
        debugSHA256()
        debugSHA1()

        debugScreen()
        debugAppinfo()
        debugDevice()
        debugTracker()
        debugJPush()
        debugIFlytek()
        debugYouZan()
        debugMap()
        debugUniapp()
    }

    private fun debugMD5() {
        // Masked before the listener is attached, so the hash is hidden on first display, matching
        // isHideMD5 starting as true: the first click shows getAppMD5 and sets the flag false, and
        // the second restores the mask.
        binding.keystoreMd5.text = "**************"
        binding.keystoreMd5.throttleClick {
            if (isHideMD5) {
                binding.keystoreMd5.text = getAppMD5()
                isHideMD5 = false
            } else {
                binding.keystoreMd5.text = "**************"
                isHideMD5 = true
            }
        }
    }

    private fun debugSHA1() {
        // Same toggle as debugMD5 but with its own flag, so revealing one hash leaves the other
        // rows masked.
        binding.keystoreSha1.text = "**************"
        binding.keystoreSha1.throttleClick {
            if (isHideSHA1) {
                binding.keystoreSha1.text = getAppSHA1()
                isHideSHA1 = false
            } else {
                binding.keystoreSha1.text = "**************"
                isHideSHA1 = true
            }
        }
    }

    /**
     * Same toggle pattern again, driven by isHideSHA256.
     */
    private fun debugSHA256() {
        binding.keystoreSha256.text = "**************"
        binding.keystoreSha256.throttleClick {
            if (isHideSHA256) {
                binding.keystoreSha256.text = getAppSHA256()
                isHideSHA256 = false
            } else {
                binding.keystoreSha256.text = "**************"
                isHideSHA256 = true
            }
        }
    }

    private fun debugUniapp() {
        binding.textUniapp.text = buildString {
            append("AppKey: ${ManifestUtils.uniAppKey}")
            append("\n")
            // When getUniappService returns null, the elvis operator makes the row read false
            // instead of throwing.
            append("是否初始化成功: ${getUniappService()?.isInitialize() ?: false}")
        }
    }

    private fun debugMap() {
        binding.textAmap.text = buildString {
            append("AppKey: ${ManifestUtils.mapAppKey}")
        }
    }

    private fun debugYouZan() {
        binding.textYouzan.text = buildString {
            append("AppKey: ${ManifestUtils.youZanAppKey}")
            append("\n")
            append("ClientId: ${ManifestUtils.youZanClientId}")
        }
    }

    private fun debugIFlytek() {
        binding.textKeda.text = buildString {
            append("VoiceId: ${ManifestUtils.getVoiceId()}")
            append("\n")
            append("是否开启: ${SpeakUtils.isIFlytekEnable()}")
        }
    }

    private fun debugJPush() {
        val registrationId = JPushInterface.getRegistrationID(this)
        binding.textJiguang.text = buildString {
            // The label needs the qualified this, because inside buildString a plain this refers
            // to the StringBuilder receiver, not the Context.
            append("AppKey: ${JCoreHelper.getAppKey(this@DebugActivity)}")
            append("\n")
            append("RegistrationId: ${registrationId}")
        }
    }

    private fun debugTracker() {
        binding.textTrack.text = buildString {
            append("索贝AppId: ${ManifestUtils.getTrackerAppId()}")
            append("\n")
            append("区域码: ${ManifestUtils.getTrackerCode()}")
            append("\n")
            append("空间视创是否开启: ${GlobalConfig.isV3TrackEnable()}")
            append("\n")
            append("空间视创AppId: ${ManifestUtils.kJTrackerAppId}")
        }
    }

    private fun debugDevice() {
        binding.device.text = buildString {
            append("制造商: ${DeviceUtils.getManufacturer()}")
            append("\n")
            append("型号: ${DeviceUtils.getModel()}")
            append("\n")
            append("是否是模拟器: ${DeviceUtils.isEmulator()}")
            append("\n")
            append("是否Root: ${DeviceUtils.isDeviceRooted()}")
            append("\n")
            // Uses joinToString's default ", " separator, so two ABIs appear as "arm64-v8a,
            // armeabi-v7a" on one line.
            append("ABIs: ${DeviceUtils.getABIs().joinToString { it }}")
            append("\n")
            append("SDK版本名称: ${DeviceUtils.getSDKVersionName()}")
            append("\n")
            append("SDK版本号: ${DeviceUtils.getSDKVersionCode()}")
        }
    }

    private fun debugAppinfo() {
        binding.appInfo.text = buildString {
            append("包名: ${AppUtils.getAppPackageName()}")
            append("\n")
            append("版本码: ${AppUtils.getAppVersionCode()}")
            append("\n")
            append("版本号: ${AppUtils.getAppVersionName()}")
        }
    }

    private fun debugScreen() {
        binding.screen.text = buildString {
            // Width comes before height, joined by "x", for example "1080x2400".
            append("分辨率: ${ScreenUtils.getScreenWidth()}x${ScreenUtils.getScreenHeight()}")
            append("\n")
            append("密度Density: ${ScreenUtils.getScreenDensity()}")
            append("\n")
            append("每英寸点数DensityDpi: ${ScreenUtils.getScreenDensityDpi()}")
        }
    }

    private fun debugDeviceCode() {
        // lifecycleScope cancels this coroutine when the activity is destroyed, so the result is
        // never written to a destroyed view. withContext runs getUniqueDeviceId on
        // Dispatchers.Default, then resumes on the main dispatcher, so the text is set on the UI
        // thread.
        lifecycleScope.launch {
            binding.deviceCode.text = withContext(Dispatchers.Default) {
                DeviceUtils.getUniqueDeviceId()
            }
        }
    }

}
