/*
 * Hosts one bottom-tab page. Its child fragment and top bar both come from tabModel. On lazyInit
 * it requests hot words and starts collecting the view model's newspaper and hot-word flows. It
 * then places a child fragment chosen by the tab's sub type into the container and sets up the
 * title bar, passing this fragment to helper action objects. EventBus registration in init lets a
 * sticky ColumnTabEvent set the immersion background. tabModel must be assigned before lazyInit
 * and onReceiveNavBg run.
 */
package com.welmenia.media.news.ui.main

import android.app.Activity.RESULT_OK
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.base.BaseLazyFragment
import com.welmenia.media.extensions.getStatusTitleBarHeight
import com.welmenia.media.extensions.gone
import com.welmenia.media.extensions.setSystemPadding
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.toast
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.extensions.visible
import com.welmenia.media.model.HotWordLiveModel
import com.welmenia.media.network.state.UiState
import com.welmenia.media.news.R
import com.welmenia.media.news.databinding.NewsFragmentMainBinding
import com.welmenia.media.news.model.ColumnTabEvent
import com.welmenia.media.news.ui.generateTypeFragment
import com.welmenia.media.news.ui.topStyleToLayout
import com.welmenia.media.news.viewmodels.MainViewModel
import com.welmenia.media.provider.news.startSearch
import com.welmenia.media.style.common.startDetails
import com.welmenia.media.style.common.startX5Container
import com.welmenia.media.style.model.BottomTabModel
import com.welmenia.media.style.utils.annotations.PageTypeWhitelist
import com.welmenia.media.style.utils.tracker.annotations.ColumnWhitelist
import com.welmenia.media.style.widget.titlebar.bindLayout
import com.welmenia.media.theme.SkinTheme
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@ColumnWhitelist
@PageTypeWhitelist
internal class MainFragment : BaseLazyFragment(R.layout.news_fragment_main) {

    private val binding: NewsFragmentMainBinding by viewBinding()
    internal val viewModel: MainViewModel by viewModels()
    /**
     * Read by lazyInit and onReceiveNavBg; when null, the child fragment falls back to sub type
     * "1" with no top search, and the whole top-bar block is skipped.
     */
    @JvmField
    var tabModel: BottomTabModel? = null

    override fun init() {
        // Because onReceiveNavBg is a sticky subscriber, registering here also delivers the last
        // ColumnTabEvent posted before this fragment registered.
        EventBus.getDefault().register(this)
    }

    override fun lazyInit() {
        viewModel.getHotWord()
        initData()
        // Example: with tabModel null, subType is "1", the jump fields and title are null and
        // isTopSearch is false.
        val subType = tabModel?.subType ?: "1"
        val fragment = generateTypeFragment(
            subType, tabModel?.jumpId, tabModel?.jumpUrl, tabModel?.title,
            SkinTheme.isImmersionBackground(), tabModel?.isTopSearch ?: false
        )
        // Replace rather than add, so the container holds only this tab's content fragment.
        FragmentUtils.replace(childFragmentManager, fragment, R.id.container)

        val barLayout = binding.barLayout
        tabModel?.let {
            if (it.isTopSearch) {
                // Immersion shows the background image, which onReceiveNavBg fills later;
                // otherwise the skin supplies the top image for the bar.
                if (SkinTheme.isImmersionBackground()) {
                    binding.topImage.gone()
                    binding.ivBackgroundImage.visible()
                } else {
                    binding.topImage.visible()
                    binding.ivBackgroundImage.gone()
                    SkinTheme.setLayoutTopImage(binding.topImage, binding.barLayout)
                }
                // The top image is sized to the combined status bar and title bar height so it
                // sits behind both.
                binding.topImage.updateLayoutParams {
                    this.height = getStatusTitleBarHeight(this@MainFragment)
                }
                binding.titleBar.visible()
                binding.titleBar.setView(it.topStyle.topStyleToLayout())
                binding.titleBar.bindLayout(
                    this,
                    it.customStyle,
                    it.customEntity
                ) {
                    // The typed keyword reaches the search page as the "hot_word" extra.
                    onSearch { keyword ->
                        startSearch {
                            withString("hot_word", keyword)
                        }
                    }
                    onAccount(MainFragmentAccountAction)
                    onNewsPaper(MainFragmentNewsPaperAction(this@MainFragment))
                    onLocation(MainFragmentLocationAction)
                    onWeather(MainFragmentWeatherAction(this@MainFragment))
                    onPublish(MainFragmentPublishAction(this@MainFragment))
                    onScan(MainFragmentScanAction(this@MainFragment))
                    onLanguageChange(MainFragmentLanguageChangeAction(this@MainFragment))
                }
            } else {
                binding.titleBar.gone()
                binding.topImage.gone()
                // Without top search the bar gets the default main color instead of an image.
                barLayout.setBackgroundColor(R.color.app_def_main_color.toColorInt())
                binding.ivBackgroundImage.gone()
            }
        }
        // Applied in every case, including a null tabModel.
        barLayout.setSystemPadding()
    }

    override fun onBackClick(): Boolean {
        // Child fragments get the back press first; the result tells the caller whether one
        // consumed it.
        return FragmentUtils.dispatchBackPress(childFragmentManager)
    }

    private fun initData() {
        lifecycleScope.launch {
            // collectLatest drops handling of an older state once a newer one arrives; states
            // other than Success and Error are ignored.
            viewModel.newsPaperStateFlow.collectLatest {
                if (it is UiState.Success) {
                    startDetails(
                        it.model.jumpType,
                        it.model.jumpContentType,
                        it.model.jumpId,
                        it.model.jumpUrl,
                        it.model.name,
                    )
                } else if (it is UiState.Error) {
                    toast(it.toString())
                }
            }
        }
        lifecycleScope.launch {
            // Only successful hot words are relayed, wrapped and posted under the "event_hot_word"
            // key; failures are silent.
            viewModel.hotWordStateFlow.collectLatest {
                if (it is UiState.Success) {
                    val model = HotWordLiveModel(it.model)
                    LiveEventBus.get("event_hot_word", HotWordLiveModel::class.java)
                        .post(model)
                }
            }
        }
    }

    /**
     * Registered as a property initializer so the launcher exists before the fragment starts, as
     * the Activity Result API requires.
     */
    internal val mScanActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult ->
        if (activityResult.resultCode == RESULT_OK) {
            val data = activityResult.data
            // The scanned text comes from the "result_data" extra; a non-OK result does nothing.
            val result = data?.getStringExtra("result_data")
            // Text that passes the URL check opens in startX5Container; anything else shows the
            // unable-to-resolve toast.
            if (RegexUtils.isURL(result)) {
                startX5Container(result)
            } else {
                ToastUtils.showLong(R.string.str_scan_result_unable_resolve)
            }
        }
    }

    /**
     * Example: startPublish(2) calls startDetails("5", "2") with the host activity as context; any
     * type other than 1, 2 or 3 does nothing.
     */
    internal fun startPublish(type: Int) {
        if (type == 1) {
            //发布
            startDetails(
                "5",
                "1",
                context = requireActivity()
            )
        } else if (type == 2) {
            startDetails(
                "5",
                "2",
                context = requireActivity()
            )
        } else if (type == 3) {
            startDetails(
                "5",
                "3",
                context = requireActivity()
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onReceiveNavBg(event: ColumnTabEvent) {
        try {
            // Set on every event, even when the image is not applied below.
            binding.ivBackgroundImage.adjustViewBounds = true
            tabModel?.let {
                // The event is applied only for a top-search tab in immersion mode, matching the
                // branch in lazyInit that shows this image.
                if (it.isTopSearch && SkinTheme.isImmersionBackground()) {
                    SkinTheme.setImmersionBackgroundImage(binding.ivBackgroundImage, event.navBg)
                }
            }
        } catch (e: Exception) {
            // Failures while applying the background are printed and swallowed, so the event never
            // crashes the page.
            e.printStackTrace()
        }
    }

}
