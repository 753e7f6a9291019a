/*
 * Hosts the main screen: a bottom navigation bar drives a ViewPager2 of column pages, inside a
 * state layout that shows loading, error, empty or content. On create it styles the system bars,
 * wires the view-model observers and the refresh action, runs startup tasks and sets a push tag
 * five seconds later. A refresh either checks for an app upgrade first or loads configs and
 * templates directly. Each columns list builds the pager adapter and navigation controller, picks
 * the starting tab from intent extras and starts location. Back presses, new intents and
 * destruction use the adapter, controller and shared managers set up here.
 */
package com.welmenia.media.main.ui.activitys

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.amap.api.location.AMapLocation
import com.blankj.utilcode.util.AppUtils
import com.gyf.immersionbar.ImmersionBar
import com.welmenia.media.callback.IListContainer
import com.welmenia.media.callback.IListController
import com.welmenia.media.extensions.longToast
import com.welmenia.media.main.R
import com.welmenia.media.main.databinding.MainActivityPageBinding
import com.welmenia.media.main.ui.adapter.BottomFragmentStateAdapter
import com.welmenia.media.main.ui.launcher.SwitchTenantHelper
import com.welmenia.media.main.ui.tab.customBuild
import com.welmenia.media.main.viewmodels.MainViewModel
import com.welmenia.media.navigation.NavigationController
import com.welmenia.media.persistence.MMKVAppSettings
import com.welmenia.media.style.api.DefaultApi
import com.welmenia.media.style.base.BaseActivity
import com.welmenia.media.style.extensions.tenantStatus
import com.welmenia.media.style.model.TemplateModel
import com.welmenia.media.style.ui.dialog.ChooseTemplateDialog
import com.welmenia.media.style.ui.dialog.ColumnAdDialog
import com.welmenia.media.style.utils.Tracker2Manager
import com.welmenia.media.style.utils.TrackerManager
import com.welmenia.media.style.utils.UpgradeCompat
import com.welmenia.media.style.utils.location.LocationChangeListener
import com.welmenia.media.style.utils.location.LocationManager
import com.welmenia.media.style.utils.sdk.PushSDK
import com.welmenia.media.style.utils.sdk.UniAppSDK
import com.welmenia.media.style.utils.tracker.StatisticsManager
import com.welmenia.media.style.widget.gsyvideo.manager.CustomVideoManager
import com.welmenia.media.utils.FragmentBackPressUtils
import com.welmenia.media.utils.NavigationIndexHelper
import io.dcloud.feature.sdk.DCUniMPSDK
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEmpty
import kotlinx.coroutines.launch

class MainActivity :
    BaseActivity(R.layout.main_activity_page),
    IListContainer,
    LocationChangeListener {
    /**
     * The lazy value has no synchronization, so the binding must only be read from the main
     * thread.
     */
    private val binding: MainActivityPageBinding by lazy(
        LazyThreadSafetyMode.NONE,
        MainActivitySpecialInlinedViewBindingDefaultClosure(this),
    )

    private val viewModel by viewModels<MainViewModel>()

    /**
     * Stays null until the first columns list arrives, so onNewIntent does nothing before then.
     */
    internal var mNavigationController: NavigationController? = null

    /**
     * Time in milliseconds of the last back press that showed the exit toast. Zero means none yet,
     * so the first press never exits.
     */
    private var mBackPressed: Long = 0

    /**
     * Replaced on each columns emission. onBackPressed reads its fragments, which are null before
     * the first one.
     */
    private var mBottomAdapter: BottomFragmentStateAdapter? = null

    override var controller: IListController? = null

    @JvmField
    var bottomIdChangeEnter = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        immersionBar(false)
        initViews()
        initPrepare()
        setJPushTag()
    }

    private fun initViews() {
        // The upgrade check runs only when tenantStatus() is false and bottomIdChangeEnter is
        // unset. getVersionData still falls back to getTemplateList on error or on an empty
        // result.
        binding.stateLayout.onRefresh {
            if (!tenantStatus() && !bottomIdChangeEnter) {
                getVersionData()
            } else {
                getTemplateList()
            }
        }.showLoading()

        viewModel.errorLiveData.observe(this) {
            binding.stateLayout.showError()
        }

        viewModel.emptyLiveData.observe(this) {
            binding.stateLayout.showEmpty()
        }

        viewModel.templateData.observe(this) {
            // The template data goes back to the view model together with showTemplateDialog,
            // which is passed as the callback for a template list.
            viewModel.getStaticBottomTab(it, MainActivityInitViewsClosure4x1(this), ::showTemplateDialog)
        }

        viewModel.columnsLiveData.observe(this) { data ->
            binding.stateLayout.showContent()
            mBottomAdapter = BottomFragmentStateAdapter(this, data)
            binding.viewPager2.run {
                // Swiping is turned off, so pages change only through the bottom navigation.
                isUserInputEnabled = false
                if (data.size > 1) {
                    // Keeps every other page alive off screen; for example, 4 columns give a limit
                    // of 3. With a single column the default is kept, because ViewPager2 rejects a
                    // limit of 0.
                    offscreenPageLimit = data.size - 1
                }
                adapter = mBottomAdapter
            }
            mNavigationController = binding.navigation.customBuild(this, data)
            mNavigationController?.setupWithViewPager(binding.viewPager2)
            binding.navigation.setTabSelectedListener(MainActivityInitViewsClosure5x2(data, this))
            // Assumes the list has at least one column, since get(0) throws on an empty list.
            val customItem = data.get(0)
            if (customItem.jumpContentType == "3") {
                //底部栏首项类型为3时沉浸处理
                immersionBar(true)
            }

            //根据跳转参数定位底部栏
            val id = intent.getStringExtra("jumpId")
            // Both extras are null when the activity was started without them.
            val contentType = intent.getStringExtra("jumpContentType")
            NavigationIndexHelper.obtainIndex(id, contentType, MainActivityInitViewsClosure5x3(this))

            //已授权定位时开启定位
            startLocation()
        }
    }

    private fun showTemplateDialog(data: List<TemplateModel>) {
        ChooseTemplateDialog.show(this, data, MainActivityShowTemplateDialogClosure)
    }

    /**
     * 获取升级版本
     */
    private fun getVersionData() {
        // The request runs in the lifecycle scope, so it is cancelled when the activity is
        // destroyed. Only non-null upgrade results reach the collector.
        lifecycleScope.launch {
            DefaultApi.getAppUpgrade()
                .catch { getTemplateList() }
                .onEmpty { getTemplateList() }
                .filterNotNull()
                .collectLatest(MainActivityGetVersionDataClosure1x3(this@MainActivity))
        }
    }

    /**
     * 获取模板数据
     */
    internal fun getTemplateList() {
        // The template list is requested only inside the callback passed to loadConfigs, so it
        // runs after the configs are handled.
        viewModel.loadConfigs {
            viewModel.getTemplateList()
        }
    }

    private fun initPrepare() {
        MMKVAppSettings.isInitialInstall = false
        viewModel.getUserInfo()
        TrackerManager.getInstance().trackerForeground()
        TrackerManager.getInstance().registerAppLifeCycle()
        Tracker2Manager.getInstance().trackerForeground()
        Tracker2Manager.getInstance().registerAppLifeCycle()
        //获取隐私政策更新状态
        viewModel.getUpdateProtocol()
        //uniApp 初始化
        if (!DCUniMPSDK.getInstance().isInitialize) {
            UniAppSDK.init(this)
        }
        UniAppSDK.initOAID(this)
    }

    private fun startLocation() {
        // Nothing starts unless permission is already granted. The listener then routes fixes to
        // onLocationChange.
        if (LocationManager.getInstance().isGrantedLocation()) {
            LocationManager.getInstance().startLocation(this)
            LocationManager.getInstance().setLocationChangeListener(this)
        }
    }

    override fun onLocationChange(location: AMapLocation) {
        SwitchTenantHelper.locationChange(this, this, location)
    }

    /**
     * With isDark true the navigation bar uses the dark colour, and the icons and status font turn
     * light. With false it is white with dark icons and font.
     */
    internal fun immersionBar(isDark: Boolean) {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.navigationBarColor(
            if (isDark) R.color.color_tiktok_navigation else R.color.white,
        )

        immersionBar.navigationBarDarkIcon(!isDark)
        immersionBar.transparentStatusBar()
        immersionBar.statusBarDarkFont(!isDark)
        immersionBar.init()
    }

    /**
     * 设置极光Tag
     */
    private fun setJPushTag() {
        lifecycleScope.launch {
            // 延迟5s后设置极光tag
            delay(5000)
            PushSDK.setTag(application)
        }
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        val fragments = mBottomAdapter?.fragments
        if (FragmentBackPressUtils.dispatchBackPress(fragments)) {
            // A second press within 2000 ms exits the app. For example, a toast at t=10000
            // followed by a press at 11500 exits, while a press at 12500 shows the toast again and
            // resets the time. This branch runs only when dispatchBackPress returns true.
            if (mBackPressed + 2000 > System.currentTimeMillis()) {
                StatisticsManager.getInstance().trackerStop()
                AppUtils.exitApp()
            } else {
                longToast(getString(R.string.main_exit_app))
                mBackPressed = System.currentTimeMillis()
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replacing the stored intent lets later getIntent calls see the new extras.
        setIntent(intent)
        intent?.let { it ->
            val selectIndex = it.getIntExtra("main_index", -1)
            // The default of -1 means the extra is absent. The tab switches only for a
            // non-negative index that differs from the current page.
            if (binding.viewPager2.currentItem != selectIndex && selectIndex >= 0) {
                mNavigationController?.setSelect(selectIndex, true)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops location and releases the shared trackers, the upgrade helper, the navigation
        // index and the video managers started or used by this activity.
        LocationManager.getInstance().stopLocation()
        TrackerManager.getInstance().release()
        Tracker2Manager.getInstance().release()
        StatisticsManager.getInstance().unregisterAppLifeCycle()
        UpgradeCompat.instance.release()
        NavigationIndexHelper.clear()
        CustomVideoManager.clearManager()
        // 需要移除栏目广告ID集合
        ColumnAdDialog.columnIds.clear()
    }
}
