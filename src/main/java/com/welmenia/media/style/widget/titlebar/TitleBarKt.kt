/*
 * Sets up a multi-style title bar once its layout is inflated. It looks up optional child views by
 * id, picks dark or light icons, and sends throttled clicks to the callbacks gathered in a
 * TitleBarDsl. It also keeps the weather and hot-word areas current by observing streams tied to
 * the fragment's view lifecycle. bindLayout runs the dsl block before any listener is attached,
 * and viewWeather and viewHotWord render the incoming weather models and hot-word lists. Because
 * the observers use viewLifecycleOwner and requireContext, the layout callback has to run while
 * the fragment has a view.
 */
package com.welmenia.media.style.widget.titlebar

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.welmenia.media.extensions.layoutInflater
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.global.GlobalConfig
import com.welmenia.media.model.HotWordLiveModel
import com.welmenia.media.model.WeatherLiveModel
import com.welmenia.media.persistence.MMKVAppSettings
import com.welmenia.media.style.R
import com.welmenia.media.style.model.TopNavigationModel
import com.welmenia.media.style.utils.WeatherUtils
import com.welmenia.media.style.utils.location.LocationManager
import com.welmenia.media.theme.SkinTheme
import com.welmenia.media.widget.toolbar.TitleBarMultiLayout

fun TitleBarMultiLayout.bindLayout(
    fragment: Fragment,
    customStyle: Int,
    customEntity: TopNavigationModel?,
    isDark: Boolean = SkinTheme.isTopDark(),
    dsl: TitleBarDsl.() -> Unit
) {
    // The dsl block fills a fresh TitleBarDsl that every click lambda below captures; a callback
    // left unset stays null, so its click does nothing through ?.invoke.
    val titleBarDsl = TitleBarDsl().run {
        dsl.invoke(this)
        this
    }
    onLayoutInflater {
        // Every lookup uses a safe cast, so a layout without a given view gives null and the setup
        // for that view is skipped instead of crashing.
        val weatherIcon = findViewById<View>(R.id.weather_icon) as? AppCompatImageView
        val weatherDegrees = findViewById<View>(R.id.weather_degrees) as? AppCompatTextView

        //logo
        val logo = findViewById<View>(R.id.logo) as? AppCompatImageView
        //定位
        val position = findViewById<View>(R.id.position) as? AppCompatImageView
        //搜索图标
        val sSearchIcon = findViewById<View>(R.id.search_icon) as? AppCompatImageView
        val searchText = findViewById<View>(R.id.search_text) as? AppCompatTextView
        //搜索热词
        val viewFlipper = findViewById<View>(R.id.search_viewFlipper) as? ViewFlipper

        //搜索
        (findViewById<View>(R.id.search) as? LinearLayoutCompat)?.apply {
            throttleClick {
                val tv = viewFlipper?.currentView as? TextView
                // The query prefers the current flipper child's tag, which viewHotWord sets to the
                // full untruncated word, then falls back to the visible text, then to an empty
                // string when the flipper is missing or empty.
                val text = (viewFlipper?.currentView?.tag as? String) ?: tv?.text?.toString() ?: ""
                titleBarDsl.onSearch?.invoke(text)
            }

            //搜索图标
            sSearchIcon?.setImageResource(
                if (isDark) R.mipmap.icon_com_search_24
                else R.mipmap.icon_com_search_24_white
            )
        }

        //我的
        (findViewById<View>(R.id.mine) as? AppCompatImageView)?.apply {
            setImageResource(if (isDark) R.mipmap.icon_com_mine_top_black else R.mipmap.icon_com_mine_top_white)
            throttleClick {
                titleBarDsl.onAccount?.invoke()
            }
        }

        //logo
        (findViewById<View>(R.id.logo_root) as? LinearLayoutCompat)?.apply {
            // The position icon and logo are likewise only set up when logo_root is found.
            position?.setImageResource(
                if (isDark) R.mipmap.icon_com_position_gray_16
                else R.mipmap.icon_com_position_white_16
            )

            SkinTheme.loadTitleBarLogo(logo, isDark)

            this.throttleClick {
                titleBarDsl.onLocation?.invoke()
            }
        }

        //天气
        (findViewById<View>(R.id.weather_root) as? LinearLayoutCompat)?.apply {
            // Only customStyle 1 shows the weather block, but its click and forecast observer are
            // registered for every style.
            if (customStyle == 1) {
                this.visibility = View.VISIBLE
            } else {
                this.visibility = View.GONE
            }

            this.throttleClick {
                titleBarDsl.onWeather?.invoke()
            }

            weatherDegrees?.setTextColor(SkinTheme.topFontColor())
            // The cached weather from MMKVAppSettings is drawn first so the bar is not blank, then
            // the forecast observer redraws it on each update while the fragment view lives.
            viewWeather(fragment.requireContext(), isDark,
                MMKVAppSettings.weather, weatherDegrees, weatherIcon)

            LocationManager.getInstance().getForecastWeather().observe(fragment.viewLifecycleOwner, {
                viewWeather(fragment.requireContext(), isDark,
                    it, weatherDegrees, weatherIcon)
            })
        }

        //自定义图标
        (findViewById<View>(R.id.custom_access_view) as? AppCompatImageView)?.apply {
            // customStyle chooses the custom slot: 2 newspaper, 3 remote publish icon, 4 scan, 5
            // language toggle. Any other value, including 1, makes it INVISIBLE, so it still takes
            // up layout space.
            when (customStyle) {
                2 -> {
                    visibility = View.VISIBLE
                    setImageResource(
                        if (isDark) R.mipmap.icon_com_newspaper_24
                        else R.mipmap.icon_com_newspaper_24_white
                    )
                    this.throttleClick {
                        titleBarDsl.onNewsPaper?.invoke()
                    }
                }
                3 -> {
                    // With a null or empty publish menu the icon is hidden but the click is still
                    // attached; it passes this view and an empty list to onPublish.
                    visibility = if (customEntity?.publishMenuList.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
                    val iconUrl = if (isDark) customEntity?.blackIconUrl else customEntity?.whiteIconUrl
                    loadImage(iconUrl)
                    throttleClick {
                        titleBarDsl.onPublish?.invoke(
                            this,
                            customEntity?.publishMenuList.orEmpty()
                        )
                    }
                }
                4 -> {
                    visibility = View.VISIBLE
                    setImageResource(
                        if (isDark) R.mipmap.icon_com_scan_black_24
                        else R.mipmap.icon_com_scan_white_24
                    )
                    throttleClick {
                        titleBarDsl.onScan?.invoke()
                    }
                }
                5 -> {
                    visibility = View.VISIBLE
                    val r = if (isDark) {
                        // Which of the two toggle icon sets is used depends on whether the
                        // configured tenant equals this fixed string.
                        if (GlobalConfig.instance.tenant == "YTMyMDA=") R.mipmap.icon_com_toggle_hw_24
                        else R.mipmap.icon_com_toggle_zw_24
                    } else {
                        if (GlobalConfig.instance.tenant == "YTMyMDA=") R.mipmap.icon_com_toggle_hw_white_24
                        else R.mipmap.icon_com_toggle_zw_white_24
                    }
                    setImageResource(r)
                    // This style passes a TitleBarLanguageClick holding titleBarDsl as the click
                    // block, instead of a lambda.
                    throttleClick(block = TitleBarLanguageClick(titleBarDsl))
                }
                else -> {
                    visibility = View.INVISIBLE
                }
            }
        }

        //搜索热词（利用EventBus）
        viewFlipper?.run {
            LiveEventBus.get("event_hot_word", HotWordLiveModel::class.java)
                .observe(fragment.viewLifecycleOwner, Observer {
                    // A non-empty hot-word list replaces the static search text with the flipper;
                    // an empty list brings the text back and hides the flipper.
                    if (it.list.isNotEmpty()) {
                        this.visibility = View.VISIBLE
                        searchText?.visibility = View.GONE
                        viewHotWord(fragment.requireContext(), this, it.list)
                    } else {
                        searchText?.visibility = View.VISIBLE
                        this.visibility = View.GONE
                    }
                })
        }
    }
}

/**
 * 天气输出设定
 */
private fun viewWeather(
    context: Context,
    isDark: Boolean,
    model: WeatherLiveModel?,
    weatherDegrees: TextView?,
    weatherIcon: ImageView?
) {
    if (model != null) {
        weatherDegrees?.visibility = View.VISIBLE
        // Shows a night-to-day range; for example nightTemp "18" and dayTemp "26" give "18-26℃",
        // and if either is null or empty the text is "-℃".
        if (model.nightTemp.isNullOrEmpty() || model.dayTemp.isNullOrEmpty()) {
            weatherDegrees?.text = "-℃"
        } else {
            weatherDegrees?.text = "${model.nightTemp}-${model.dayTemp}℃"
        }
        // The weather code comes from dayWeather or nightWeather depending on
        // WeatherUtils.isDay(); a null drawable leaves the previous icon in place.
        WeatherUtils.getWeatherIcon(
            isDark,
            if (WeatherUtils.isDay()) model.dayWeather else model.nightWeather
        )?.let {
            weatherIcon?.setImageDrawable(it)
        }
    } else {
        //获取默认的天气显示
        weatherDegrees?.visibility = View.VISIBLE
        // Without a model the text is the placeholder and the icon is the default for the current
        // darkness.
        weatherDegrees?.text = "-℃"
        WeatherUtils.getWeatherIcon(isDark)?.let {
            weatherIcon?.setImageDrawable(it)
        }
    }
}

/**
 * 搜索热词输出设定
 */
@SuppressLint("InflateParams")
private fun viewHotWord(context: Context, root: ViewFlipper, list: List<String>) {
    // Clearing first keeps repeated hot-word events from stacking duplicate children.
    root.removeAllViews()
    list.forEach { word ->
        val text = context.layoutInflater(R.layout.search_flipper_text)
        text.tag = word
        val textView = text.findViewById<View>(R.id.textView) as? AppCompatTextView
        var input = word
        // Words longer than six characters are shortened for display, so a nine-character word
        // shows its first six plus "...", while the tag keeps the whole word for searching.
        if (input.length > 6) {
            input = input.substring(0, 6) + "..."
        }
        textView?.text = input
        root.addView(text)
    }

    // Flipping starts only with two or more words; a single word stays still.
    if (list.size > 1)
        root.startFlipping()
}
