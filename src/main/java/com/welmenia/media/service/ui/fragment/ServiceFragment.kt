/*
 * Drives a service home screen: lazyInit connects the state layout and pull-to-refresh to the view
 * model, whose LiveData streams switch the state layout between loading, error, empty and content
 * and fill the RecyclerView adapter. A bus event for a used service item stores it through
 * ServiceHelper, then updates or inserts a recent-use section at position 0. Weather is shown from
 * the cached MMKV value first, then from the location manager's live weather, and viewWeather
 * renders both. stretching runs last and applies skin colours and header stretching to views
 * already bound.
 */
package com.welmenia.media.service.ui.fragment

import android.graphics.Color
import androidx.fragment.app.viewModels
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.base.BaseLazyFragment
import com.welmenia.media.extensions.setSystemPadding
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toColorInt
import com.welmenia.media.extensions.toText
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.model.WeatherLiveModel
import com.welmenia.media.persistence.MMKVAppSettings
import com.welmenia.media.service.KEY_ADD_SERVICE_RECORD
import com.welmenia.media.service.R
import com.welmenia.media.service.ServiceHelper
import com.welmenia.media.service.databinding.ServiceMainFragmentBinding
import com.welmenia.media.service.model.ServiceDataModel
import com.welmenia.media.service.model.ServiceItemModel
import com.welmenia.media.service.ui.adapter.ServiceAdapter
import com.welmenia.media.service.viewmodels.ServiceMainViewModel
import com.welmenia.media.style.extensions.divider
import com.welmenia.media.style.utils.annotations.PageTypeWhitelist
import com.welmenia.media.style.utils.location.LocationManager
import com.welmenia.media.style.utils.tracker.annotations.ColumnWhitelist
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.utils.RefreshLayoutMediator

/**
 * 服务首页
 *
 */
@ColumnWhitelist
@PageTypeWhitelist
class ServiceFragment : BaseLazyFragment(R.layout.service_main_fragment) {

    private val binding by viewBinding<ServiceMainFragmentBinding>()
    private val viewModel by viewModels<ServiceMainViewModel>()

    /**
     * A value of 1 marks the home-page origin, which adds toolbar setup, system padding and title
     * handling in the mediator. It is read only during lazyInit, so it must be set before that
     * runs.
     */
    @JvmField
    var mPageOrigin: Int = 1

    override fun init() {

    }

    override fun lazyInit() {
        //只在首页处理逻辑，其余界面不做改变
        if (mPageOrigin == 1) {
            //初始化标题栏
            showTitleBarTransparentCompat(binding.toolbar, true)
            binding.rootView.setSystemPadding()
        }
        // Loading is shown until one of the view model streams below changes the state. A retry
        // from the state layout calls the same refresh as pull-to-refresh.
        binding.stateLayout
            .onRefresh { _, _ -> viewModel.refresh() }
            .showLoading()
        binding.refreshLayout.setOnRefreshListener { viewModel.refresh() }
        // These observers use viewLifecycleOwner, so they stop updating views once the fragment's
        // view is destroyed.
        viewModel.errorLiveData.observe(viewLifecycleOwner) { binding.stateLayout.showError() }
        viewModel.emptyLiveData.observe(viewLifecycleOwner) { binding.stateLayout.showEmpty() }
        viewModel.refreshCompleteLiveData.observe(viewLifecycleOwner) { binding.refreshLayout.finishRefresh() }

        binding.recyclerView.divider {
            setDivider(8, true)
            setEndVisible(true)
        }
        binding.recyclerView.adapter = mAdapter
        // Each new list also switches the state layout to content, replacing the loading view
        // shown above.
        viewModel.serviceListLiveData.observe(viewLifecycleOwner) {
            binding.stateLayout.showContent()
            mAdapter.setList(it)
        }

        //监听最近使用模块点击
        LiveEventBus.get(KEY_ADD_SERVICE_RECORD, ServiceItemModel::class.java)
            .observe(viewLifecycleOwner) { item ->
                ServiceHelper.putServiceRecord(item)
                // The record list is read after putServiceRecord, so it includes the item just
                // used. If a record section already exists, every record row receives that list
                // and position 0 is notified. Otherwise a new section titled txt_recent_use is
                // inserted at index 0.
                if (mAdapter.data.any { it.isRecord }) {
                    mAdapter.data.forEach {
                        if (it.isRecord) it.serviceEntityList = ServiceHelper.getServiceRecord()
                    }
                    mAdapter.notifyItemChanged(0)
                } else {
                    mAdapter.addData(
                        0,
                        ServiceDataModel(
                            toText(R.string.txt_recent_use),
                            ServiceHelper.getServiceRecord()
                        )
                    )
                }
            }

        // The cached weather fills the header at once, before the live value arrives.
        MMKVAppSettings.getWeather()?.let { viewWeather(it) }
        LocationManager.getInstance().getLiveWeather().observe(viewLifecycleOwner) { viewWeather(it) }
        // A tap starts location only when permission is not yet granted. Otherwise it does
        // nothing.
        binding.weatherRoot.throttleClick {
            if (LocationManager.getInstance().isGrantedLocation().not()) {
                LocationManager.getInstance().startLocation(this)
            }
        }
        stretching()
    }

    private fun viewWeather(model: WeatherLiveModel) {
        // Location text changes only when city is non-empty. For example, city "A" with district
        // "B" gives "A-B".
        if (model.city.isNullOrEmpty().not()) {
            val location = model.city + "-" + model.district
            binding.tvLocation.text = location
        }
        if (model.windDirection.isNullOrEmpty().not()) {
            val weatherDetail = String.format(
                toText(R.string.service_str_weather_detail),
                model.windDirection,
                model.windPower,
                model.humidity,
            )
            binding.tvWeatherInfo.text = weatherDetail
        }
        // Degree and weather are assigned unconditionally. The title is formatted only when both
        // values are non-empty.
        binding.tvDegree.text = model.temperature
        binding.tvWeather.text = model.weather
        if (model.temperature.isNullOrEmpty().not() && model.weather.isNullOrEmpty().not()) {
            binding.titleView.text = String.format(
                toText(R.string.service_str_weather_temperature),
                model.temperature,
                model.weather,
            )
        }
    }

    /**
     * 各个组件背景和配色
     */
    private fun stretching() {
        SkinTheme.setServiceTopBackground(binding.ivHeader)
        val color = SkinTheme.serviceFontColor()
        binding.tvDegree.setTextColor(color)
        binding.tvUnit.setTextColor(color)
        binding.tvWeather.setTextColor(color)
        binding.tvLocation.setTextColor(color)
        binding.tvWeatherInfo.setTextColor(color)
        // The position icon variant follows whether the skin marks the service background as dark.
        binding.locationIcon.setImageResource(
            if (SkinTheme.isServiceBackgroundDarkMode()) R.mipmap.icon_com_position_facet_black_24
            else R.mipmap.icon_com_position_white_24
        )

        //下拉刷新监听，触发下拉放大图片
        RefreshLayoutMediator(
            refreshLayout = binding.refreshLayout,
            scrollView = binding.scrollView,
            header = binding.ivHeader,
            toolbar = if (mPageOrigin == 1) binding.toolbar else null,
            titleView = if (mPageOrigin == 1) binding.titleView else null,
            bgColor = toColorInt(R.color.white),
        ).stretching { }
        // Both values are set after the mediator is built, so the title starts hidden and the
        // toolbar starts with a clear background.
        binding.titleView.alpha = 0f
        binding.toolbar.setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * The adapter is created on first access in lazyInit and is then shared by the list observer
     * and the record handler.
     */
    private val mAdapter by lazy { ServiceAdapter() }
}
