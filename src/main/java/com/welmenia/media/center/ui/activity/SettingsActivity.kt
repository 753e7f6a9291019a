/*
 * Builds the account settings screen. onCreate wires each row of the bound layout to a click
 * handler. onResume refreshes the login-dependent logout and cancellation rows and the third-party
 * bind labels from UserSaved each time the screen returns. A click on a bound WeChat, QQ or Weibo
 * row asks to confirm an unbind through DialogManager, and a click on an unbound one starts a
 * third-party login with a bind callback. The cache row shows the combined size of three storage
 * directories and clears them on click, the update row shows the version the view model reports,
 * and the upgrade helper is released when the activity is destroyed.
 */
package com.welmenia.media.center.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.wechat.friends.Wechat
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.SpanUtils
import com.luck.picture.lib.tools.PictureFileUtils
import com.welmenia.media.center.R
import com.welmenia.media.center.databinding.CenterActivitySettingsBinding
import com.welmenia.media.center.viewmodels.viewmodel.SettingsViewModel
import com.welmenia.media.coroutines.onClick
import com.welmenia.media.coroutines.onLongClick
import com.welmenia.media.extensions.longToast
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toText
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.persistence.MMKVTenantOwner
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.share.thirdLoginWithName
import com.welmenia.media.style.ui.dialog.DialogManager
import com.welmenia.media.style.ui.popup.withLogin
import com.welmenia.media.style.utils.TrackerManager
import com.welmenia.media.style.utils.UpgradeCompat
import com.welmenia.media.style.utils.annotations.PageTypeWhitelist
import com.welmenia.media.style.utils.tracker.annotations.PageWhitelist
import com.welmenia.media.utils.FileSizeUtils
import com.welmenia.media.utils.StorageUtils
import com.welmenia.media.utils.UserSaved
import kotlinx.coroutines.launch

@PageTypeWhitelist
@PageWhitelist
class SettingsActivity : BaseActivity(R.layout.center_activity_settings) {

    /**
     * Binds to child 0 of the android.R.id.content frame, so the layout passed to the BaseActivity
     * constructor must already be set before first access; the unsynchronised lazy assumes it is
     * only used from the main thread.
     */
    internal val binding by lazy(LazyThreadSafetyMode.NONE) {
        CenterActivitySettingsBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
    }

    private val viewModel: SettingsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showTitleBarLightCompat(binding.titleBar)
        clickItem()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so a login, logout or binding done elsewhere shows
        // up here; onCreate has already set the same visibilities once.
        checkThirdStatus()
        binding.logout.isVisible = UserSaved.isLogin
        binding.cancellation.isVisible = UserSaved.isLogin
    }

    @SuppressLint("SetTextI18n")
    private fun clickItem() {
        binding.logout.isVisible = UserSaved.isLogin
        binding.logout.throttleClick {
            // On confirm the stored tenant data is cleared and the logout is tracked before the
            // screen closes; the close is posted 200 ms later on the logout view rather than done
            // at once.
            DialogManager.showMessageDialog(
                this@SettingsActivity,
                R.string.center_logout_confirm.toText(),
                onConfirm = {
                    MMKVTenantOwner.clear()
                    TrackerManager.instance.trackerLogout()
                    binding.logout.postDelayed({ onBackPressed() }, 200)
                }
            )
        }

        binding.cancellation.isVisible = UserSaved.isLogin
        binding.cancellation.throttleClick { this@SettingsActivity.withLogin(SettingsCancelAccountAction) }

        //账号设置
        binding.accountSettingsRoot.throttleClick { this@SettingsActivity.withLogin(SettingsUserInfoAction) }
        //微信
        binding.wxSettingsRoot.throttleClick {
            when {
                // The key matches the openType string checked in checkThirdStatus; a bound account
                // gets an unbind confirmation, and an unbound one starts a WeChat login whose
                // callback receives the result.
                UserSaved.isThirdBind("weixin") -> {
                    DialogManager.showMessageDialog(
                        this@SettingsActivity,
                        R.string.center_unbind_wechat_confirm.toText(),
                        onConfirm = SettingsUnbindWechatAction(this@SettingsActivity)
                    )
                }
                else -> thirdLoginWithName(Wechat.NAME, SettingsBindWechatCallback(this@SettingsActivity))
            }
        }

        //QQ
        binding.qqSettingsRoot.isVisible = GlobalConfig.instance.isAuthQQ
        // Makes the same bound or unbound choice as the WeChat row, using the key qq; the row is
        // shown only when GlobalConfig allows QQ auth, while the WeChat row is never hidden here.
        binding.qqSettingsRoot.throttleClick {
            when {
                UserSaved.isThirdBind("qq") -> {
                    DialogManager.showMessageDialog(
                        this@SettingsActivity,
                        R.string.center_unbind_qq_confirm.toText(),
                        onConfirm = SettingsUnbindQQAction(this@SettingsActivity)
                    )
                }
                else -> thirdLoginWithName(QQ.NAME, SettingsBindQQCallback(this@SettingsActivity))
            }
        }

        //微博
        binding.wbSettingsRoot.isVisible = GlobalConfig.instance.isAuthWeibo
        // Makes the same bound or unbound choice with the key weibo; the row is shown only when
        // GlobalConfig allows Weibo auth.
        binding.wbSettingsRoot.throttleClick {
            when {
                UserSaved.isThirdBind("weibo") -> {
                    DialogManager.showMessageDialog(
                        this@SettingsActivity,
                        R.string.center_unbind_weibo_confirm.toText(),
                        onConfirm = SettingsUnbindWeiboAction(this@SettingsActivity)
                    )
                }
                else -> thirdLoginWithName(SinaWeibo.NAME, SettingsBindWeiboCallback(this@SettingsActivity))
            }
        }

        //推介
        binding.promoteSettingsRoot.throttleClick(block = SettingsSwitchClick)

        //身份认证
        binding.typeSettingsRoot.throttleClick(block = SettingsBottomMenuClick)
        //更换手机
        binding.changePhoneSettingsRoot.throttleClick { this@SettingsActivity.withLogin(SettingsChangePhoneAction) }
        //密码设置
        binding.passwordSettingsRoot.throttleClick { this@SettingsActivity.withLogin(SettingsUpdatePasswordAction) }

        //清除缓存
        val allCacheSize = FileSizeUtils.getMultipleDirSize(
            StorageUtils.dataImageCachePath,
            StorageUtils.dataImageManagerDiskCachePath,
            StorageUtils.privateCachePath
        )
        // The size is computed once in onCreate and is not refreshed on resume; after a successful
        // clear it is replaced by the literal 0B.
        binding.cacheSizeTv.text = allCacheSize
        binding.cacheSettingsRoot.throttleClick {
            // each directory is only cleared once the previous one was cleared successfully
            if (FileUtils.deleteAllInDir(StorageUtils.privateCachePath) &&
                FileUtils.deleteAllInDir(StorageUtils.dataImageCachePath) &&
                FileUtils.deleteAllInDir(StorageUtils.dataImageManagerDiskCachePath)
            ) {
                // Reached only when all three deleteAllInDir calls return true; if any of them
                // fails, the picture cache is left alone, the size label keeps its old value and
                // no toast appears.
                PictureFileUtils.deleteAllCacheDirFile(this@SettingsActivity)
                binding.cacheSizeTv.text = "0B"
                R.string.center_clear_success.toText().longToast()
            }
        }

        //关于
        binding.aboutSettingsRoot.onClick(action = SettingsAboutClick())
        binding.aboutSettingsRoot.onLongClick(action = SettingsConfigLongClick())

        //检查更新
        viewModel.checkUpdate()
        // LiveData hands its latest value to this observer once the activity is started, so
        // calling checkUpdate before observing loses no result; for version 2.1.0 the label reads
        // the new-version text followed by V2.1.0, after a red bullet.
        viewModel.checkUpdateLiveData.observe(this) {
            binding.tvUpdateVersion.text = SpanUtils().append(getString(R.string.center_update_new_version) + "V" + it.version)
                .setBullet(Color.RED, 14, 14).create()
        }
        binding.updateSettingsRoot.throttleClick {
            // The coroutine runs in lifecycleScope, so it is cancelled when the activity is
            // destroyed.
            lifecycleScope.launch(block = SettingsCheckUpdateAction(this@SettingsActivity))
        }

        //字体
        binding.fontSettingsRoot.throttleClick { startActivity(Intent(this@SettingsActivity, FontActivity::class.java)) }
    }


    private fun goNotificationSetting() {
        // From API 26 the app notification settings page is opened, with this package passed as an
        // extra; older versions fall back to the app details page, addressed by a package: URI.
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val tempIntent = Intent()
            tempIntent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            // 这种方案适用于 API 26, 即8.0（含8.0）以上可以用
            tempIntent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
            tempIntent
        } else {
            val tempIntent = Intent()
            tempIntent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            tempIntent.data = Uri.parse("package:$packageName")
            tempIntent
        }
        startActivity(intent)
    }

    /**
     * 检测第三方绑定状态
     */
    internal fun checkThirdStatus() {
        // The safe calls make this null when userInfo or thirdPartyInfo is null, and let is then
        // skipped; an empty list gives true, which the check below skips, so only a non-empty list
        // is walked.
        UserSaved.userInfo?.thirdPartyInfo?.isNullOrEmpty()?.let {

            if (!it) {
                // An entry switches a label to the bound text only when its type matches and
                // isBindStatus is true; labels for unbound or unknown types are left as they were.
                UserSaved.userInfo?.thirdPartyInfo?.forEach { thirdInfo ->
                    if (thirdInfo.openType == "qq" && thirdInfo.isBindStatus) {
                        binding.bindQQ.text = getString(R.string.center_bind)
                    } else if (thirdInfo.openType == "weixin" && thirdInfo.isBindStatus) {
                        binding.bindWX.text = getString(R.string.center_bind)
                    } else if (thirdInfo.openType == "weibo" && thirdInfo.isBindStatus) {
                        binding.bindWB.text = getString(R.string.center_bind)
                    }
                }
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Releases the shared UpgradeCompat instance when this screen is destroyed.
        UpgradeCompat.instance.release()
    }
}
