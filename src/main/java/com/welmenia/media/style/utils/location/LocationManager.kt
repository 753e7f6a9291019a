/*
 * Gets a single AMap location fix after a runtime location permission check, then uses the fix's
 * district to run AMap live and forecast weather searches that fill one shared WeatherLiveModel.
 * startLocation resets the model and asks for permission. On grant, init builds the client once
 * and starts it, and onLocationChanged records the place and calls requestWeather. Each weather
 * callback fills its own fields, saves the model through MMKVAppSettings and posts it on a
 * LiveEventBus channel that getLiveWeather or getForecastWeather exposes. The instance is a lazily
 * created singleton, so callers share the model, client and listeners.
 */
package com.welmenia.media.style.utils.location

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.services.core.ServiceSettings
import com.amap.api.services.weather.LocalWeatherForecastResult
import com.amap.api.services.weather.LocalWeatherLiveResult
import com.amap.api.services.weather.WeatherSearch
import com.amap.api.services.weather.WeatherSearchQuery
import com.blankj.utilcode.util.Utils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable
import com.welmenia.media.model.WeatherLiveModel
import com.welmenia.media.persistence.MMKVAppSettings
import com.welmenia.media.style.utils.permission.requestPermission
import com.welmenia.media.style.utils.permission.isGrantedPermission
import com.welmenia.media.style.utils.tracker.AttModel
import com.welmenia.media.style.utils.tracker.StatisticsManager
import com.welmenia.media.utils.ManifestUtils

class LocationManager private constructor() : AMapLocationListener,
    WeatherSearch.OnWeatherSearchListener {

    private var mContext: Context? = null
    private var mLocationClient: AMapLocationClient? = null
    private var mLocationOption: AMapLocationClientOption? = null
    /**
     * Only one listener is held, and setting a new one replaces the old. It gets the raw
     * AMapLocation only on a successful fix.
     */
    private var mLocationChangeListener: LocationChangeListener? = null
    /**
     * Called with true after the client has been asked to start, or with false on denial.
     */
    private var mPermissionRequestCallback: PermissionRequestCallback? = null

    //天气信息
    private var mWeatherLiveModel: WeatherLiveModel? = null

    /**
     * Replaces the model on every call, so a new fix starts from empty fields. Privacy consent is
     * registered before any AMap client can be created.
     */
    fun startLocation(activity: FragmentActivity) {
        updatePrivacy(activity)
        mContext = activity.applicationContext
        mWeatherLiveModel = WeatherLiveModel()
        checkLocationPermission(activity)
    }

    fun startLocation(fragment: Fragment) {
        val context = fragment.requireContext()
        updatePrivacy(context)
        mContext = context.applicationContext
        mWeatherLiveModel = WeatherLiveModel()
        checkLocationPermission(fragment)
    }

    private fun checkLocationPermission(activity: FragmentActivity) {
        // The grant path reuses an existing client. Options are applied only when init first
        // creates it.
        activity.requestPermission("location") {
            onGranted {
                init(activity)
                mLocationClient?.startLocation()
                mPermissionRequestCallback?.callback(true)
            }
            onDenied {
                // Denial overwrites any stored weather with an empty model and starts no client.
                MMKVAppSettings.setWeather(WeatherLiveModel())
                mPermissionRequestCallback?.callback(false)
            }
        }
    }

    private fun checkLocationPermission(fragment: Fragment) {
        fragment.requestPermission("location") {
            onGranted {
                init(fragment.requireContext())
                mLocationClient?.startLocation()
                mPermissionRequestCallback?.callback(true)
            }
            onDenied {
                MMKVAppSettings.setWeather(WeatherLiveModel())
                mPermissionRequestCallback?.callback(false)
            }
        }
    }

    private fun init(context: Context) {
        // The null check makes repeated grants reuse the client. Because stopLocation nulls the
        // field, the next grant builds a fresh client.
        if (mLocationClient == null) {
            mLocationClient = AMapLocationClient(context)
            mLocationClient?.setLocationListener(this)
            mLocationOption = AMapLocationClientOption().apply {
                // With one-shot mode the client delivers a single fix. The interval of 1000 * 10 =
                // 10 000 ms is set as well.
                isOnceLocation = true
                locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
                interval = (1000 * 10).toLong()
            }
            mLocationClient?.setLocationOption(mLocationOption)
            mLocationClient?.disableBackgroundLocation(true)
        }
    }

    fun isGrantedLocation(): Boolean {
        return "location".isGrantedPermission()
    }

    /**
     * Safe to call repeatedly: it does nothing when no client exists.
     */
    fun stopLocation() {
        if (mLocationClient != null) {
            mLocationClient?.stopLocation() //停止定位后，本地定位服务并不会被销毁
            mLocationClient?.onDestroy() //销毁定位客户端，同时销毁本地定位服务。
            mLocationClient = null
        }
    }

    override fun onLocationChanged(location: AMapLocation?) {
        // An error code of 0 is treated as a valid fix. Anything else, including null, saves an
        // empty model and skips the listener.
        if (location != null && location.errorCode == 0) {
            mLocationChangeListener?.onLocationChange(location)
            mWeatherLiveModel?.province = location.province
            mWeatherLiveModel?.city = location.city
            mWeatherLiveModel?.district = location.district
            // The district name, not coordinates, is the weather query key.
            requestWeather(location.district)
            // Reports the position as "longitude,latitude", for example "116.4,39.9".
            StatisticsManager.instance.trackerUserUpdate(
                listOf(
                    AttModel.Location("${location.longitude},${location.latitude}")
                )
            )
        } else {
            MMKVAppSettings.setWeather(WeatherLiveModel())
        }
    }

    private fun requestWeather(district: String) {
        // The two searches run independently and may finish in either order. Each callback writes
        // separate fields of the same model, so whichever saves last stores both halves.
        val weatherSearch = WeatherSearch(Utils.getApp().applicationContext)
        // 设置结果监听
        weatherSearch.setOnWeatherSearchListener(this)
        // 设置要检索的城市，1 为实况天气
        val query = WeatherSearchQuery(district, 1)
        weatherSearch.query = query
        weatherSearch.searchWeatherAsyn() //开启异步请求

        //预报天气查询
        val weatherForecastSearch = WeatherSearch(Utils.getApp().applicationContext)
        // 设置结果监听
        weatherForecastSearch.setOnWeatherSearchListener(this)
        // 设置要检索的城市，2 为预报天气
        val forecastQuery = WeatherSearchQuery(district, 2)
        weatherForecastSearch.query = forecastQuery
        weatherForecastSearch.searchWeatherAsyn() //开启异步请求
    }

    override fun onWeatherLiveSearched(result: LocalWeatherLiveResult?, rCode: Int) {
        // Any other code leaves the model, the store and the bus untouched.
        if (rCode == 1000) {
            if (result != null) {
                result.liveResult?.apply {
                    // An empty weather text counts as no data, so nothing is saved or posted.
                    if (weather.isNotEmpty()) {
                        mWeatherLiveModel?.humidity = humidity
                        mWeatherLiveModel?.temperature = temperature
                        mWeatherLiveModel?.weather = weather
                        mWeatherLiveModel?.windDirection = windDirection
                        mWeatherLiveModel?.windPower = windPower
                        mWeatherLiveModel?.let {
                            MMKVAppSettings.setWeather(it)
                            LiveEventBus.get(EVENT_KEY_WEATHER, WeatherLiveModel::class.java).post(it)
                        }
                    }
                }
            }
        }
    }

    override fun onWeatherForecastSearched(forecast: LocalWeatherForecastResult?, rCode: Int) {
        // Unlike the live callback, rCode is not checked. getOrNull(0) turns an empty forecast
        // list into a no-op.
        if (forecast != null) {
            forecast.forecastResult?.weatherForecast?.getOrNull(index = 0)?.apply {
                mWeatherLiveModel?.nightTemp = nightTemp
                mWeatherLiveModel?.dayTemp = dayTemp
                mWeatherLiveModel?.dayWeather = dayWeather
                mWeatherLiveModel?.nightWeather = nightWeather
                mWeatherLiveModel?.let {
                    MMKVAppSettings.setWeather(it)
                    // Posts the whole model, which may already hold live fields, on the forecast
                    // channel.
                    LiveEventBus.get(EVENT_KEY_WEATHER_FORECAST, WeatherLiveModel::class.java).post(it)
                }
            }
        }
    }

    /**
     * Observers of this channel receive the model each time a live search succeeds.
     */
    fun getLiveWeather(): Observable<WeatherLiveModel> {
        return LiveEventBus.get(EVENT_KEY_WEATHER, WeatherLiveModel::class.java)
    }

    fun getForecastWeather(): Observable<WeatherLiveModel> {
        return LiveEventBus.get(EVENT_KEY_WEATHER_FORECAST, WeatherLiveModel::class.java)
    }

    fun setLocationChangeListener(listener: LocationChangeListener) {
        mLocationChangeListener = listener
    }

    fun setPermissionRequestCallback(listener: PermissionRequestCallback) {
        mPermissionRequestCallback = listener
    }

    companion object {
        private const val EVENT_KEY_WEATHER = "event_key_weather"
        private const val EVENT_KEY_WEATHER_FORECAST = "event_key_forecast"

        /**
         * The volatile field together with the second null check inside synchronized keeps
         * concurrent first calls from creating two instances.
         */
        @Volatile
        private var instance: LocationManager? = null

        @JvmStatic
        fun getInstance(): LocationManager {
            return instance ?: synchronized(this) {
                instance ?: LocationManager().also { instance = it }
            }
        }

        /**
         * Marks the privacy notice as shown and agreed for both the location and the search
         * services. startLocation calls this before creating any client.
         */
        fun updatePrivacy(context: Context) {
            AMapLocationClient.updatePrivacyShow(context, true, true)
            AMapLocationClient.updatePrivacyAgree(context, true)
            ServiceSettings.updatePrivacyShow(context, true, true)
            ServiceSettings.updatePrivacyAgree(context, true)
        }

        /**
         * True only when the manifest supplies a non-empty map key.
         */
        fun isPrepare(): Boolean {
            return ManifestUtils.getMapAppKey().isNotEmpty()
        }
    }
}
