/*
 * Fills a read-only debug screen with diagnostic text: device ID, tenant code, signing certificate
 * fingerprints, screen, app and device details, build channel, and the IDs and keys read for the
 * tracking, push, speech, store and map SDKs. All values are read one after another in onCreate,
 * except the device ID, which is computed off the main thread and written in when the coroutine
 * resumes. Every value goes through the lazy binding, so nothing can be set until the layout
 * passed to the superclass constructor is attached.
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
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.utils.ManifestUtils
import com.welmenia.media.utils.SpeakUtils
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ConfigActivity : BaseActivity(R.layout.center_activity_config) {

    /**
     * Binds to the first child of the content frame, so it must not be read before super.onCreate
     * has attached the layout. Otherwise getChildAt returns null and error throws. NONE skips
     * locking, which assumes it is only read on the main thread.
     */
    private val binding: CenterActivityConfigBinding by lazy(LazyThreadSafetyMode.NONE) {
        CenterActivityConfigBinding.bind(
            findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
                ?: error("Call setContentView or Use Activity's secondary constructor passing layout res id.")
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitleBarLightCompat(binding.titleBar)
        binding.titleBar.setTitleCompat("调试")

        // The coroutine is tied to lifecycleScope, so it is cancelled if the activity is destroyed
        // before the ID is ready. Its setText then never runs.
        lifecycleScope.launch {
            //获取设备号
            val guid = withContext(Dispatchers.Default) {
                DeviceUtils.getUniqueDeviceId()
            }
            binding.deviceCode.setText(guid)
        }

        binding.tenantCode.setText(GlobalConfig.instance.tenantDecode)
        // Only the first signature is shown. Colons are stripped and hex is lowercased, so
        // "AB:CD:EF" becomes "abcdef". If there are no signatures, getOrNull gives null and the
        // chain passes null on.
        binding.keystoreMd5.setText(AppUtils.getAppSignaturesMD5().getOrNull(0)?.replace(":", "")?.lowercase())
        binding.keystoreSha1.setText(AppUtils.getAppSignaturesSHA1().getOrNull(0)?.replace(":", "")?.lowercase())
        binding.keystoreSha256.setText(AppUtils.getAppSignaturesSHA256().getOrNull(0)?.replace(":", "")?.lowercase())

        //屏幕信息
        val screen = buildString {
            // Each block uses appendLine for all but its last entry, so the text has no trailing
            // newline or blank line.
            appendLine("分辨率: ${ScreenUtils.getScreenWidth()}x${ScreenUtils.getScreenHeight()}")
            appendLine("密度Density: ${ScreenUtils.getScreenDensity()}")
            append("每英寸点数DensityDpi: ${ScreenUtils.getScreenDensityDpi()}")
        }
        binding.screen.setText(screen)

        //APP相关
        val appInfo = buildString {
            appendLine("包名: ${AppUtils.getAppPackageName()}")
            appendLine("版本码: ${AppUtils.getAppVersionCode()}")
            append("版本号: ${AppUtils.getAppVersionName()}")
        }
        binding.appInfo.setText(appInfo)

        //设备相关
        val device = buildString {
            appendLine("制造商: ${DeviceUtils.getManufacturer()}")
            appendLine("型号: ${DeviceUtils.getModel()}")
            appendLine("是否是模拟器: ${DeviceUtils.isEmulator()}")
            appendLine("是否Root: ${DeviceUtils.isDeviceRooted()}")
            // The default joinToString separator gives output like "arm64-v8a, armeabi-v7a".
            appendLine("ABIs: ${DeviceUtils.getABIs().joinToString { it }}")
            appendLine("SDK版本名称: ${DeviceUtils.getSDKVersionName()}")
            append("SDK版本号: ${DeviceUtils.getSDKVersionCode()}")
        }
        binding.device.setText(device)

        //渠道
        binding.textChannel.setText(ManifestUtils.getChannelName())

        //索贝
        binding.textTrack.text = buildString {
            appendLine("索贝AppId: ${ManifestUtils.getTrackerAppId()}")
            appendLine("区域码: ${ManifestUtils.getTrackerCode()}")
            appendLine("空间视创是否开启: ${GlobalConfig.instance.isV3TrackEnable}")
            append("空间视创AppId: ${ManifestUtils.getKJTrackerAppId()}")
        }
        //极光
        val registrationId = JPushInterface.getRegistrationID(this)
        // registrationId is read before the builder, and this@ConfigActivity is needed because
        // this inside buildString is the StringBuilder.
        binding.textJiguang.text = buildString {
            appendLine("AppKey: ${JCoreHelper.getAppKey(this@ConfigActivity)}")
            append("RegistrationId: $registrationId")
        }
        //科大讯飞
        binding.textKeda.text = buildString {
            appendLine("VoiceId: ${ManifestUtils.getVoiceId()}")
            append("是否开启: ${SpeakUtils.isIFlytekEnable()}")
        }
        //有赞
        binding.textYouzan.text = buildString {
            appendLine("AppKey: ${ManifestUtils.getYouZanAppKey()}")
            append("ClientId: ${ManifestUtils.getYouZanClientId()}")
        }
        //高德
        binding.textAmap.text = buildString {
            append("AppKey: ${ManifestUtils.getMapAppKey()}")
        }
    }
}
