/*
 * Runs the launch-screen advertisement inside a coroutine on the activity's lifecycle scope. It
 * gives up through onSplashAdFailedToLoad on first install, when NetworkTools reports no network,
 * or when the view model returns no ad. Otherwise it reports the ad as shown, queues the image
 * downloads and plays the items in an auto-looping banner that the user cannot swipe. Each page
 * gets a countdown that ticks once a second and updates the skip label, and the shared interval
 * field always holds the newest one. Skip and click stop that timer and the banner before calling
 * the listener, and the last page's countdown finishing reports onSplashAdLoaded.
 */
package com.welmenia.media.main.ui.launcher

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.StringUtils
import com.drake.net.time.Interval
import com.welmenia.media.callback.SimpleOnPageChangeListener
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.main.R
import com.welmenia.media.main.ui.adapter.AdvertisementAdapter
import com.welmenia.media.main.utils.DownloadAdWorkerUtils
import com.welmenia.media.main.viewmodels.LauncherViewModel
import com.welmenia.media.persistence.MMKVAppSettings
import com.welmenia.media.utils.NetworkTools
import com.welmenia.media.widget.transformer.FadePageTransformer
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class SplashAd(
    private val activity: AppCompatActivity,
    private val viewModel: LauncherViewModel,
    private val listener: SplashAdListener,
    private val banner: Banner<*, *>,
    private val skipView: TextView,
    private val jumpAdInfoView: View,
    private val adMarkView: View
) {
    /**
     * Replaced on every page selection, so cancel() in the handlers below reaches only the latest
     * countdown.
     */
    private var interval: Interval? = null

    fun startAd() {
        activity.lifecycleScope.launch {
            // 首次安装不显示广告
            if (MMKVAppSettings.isInitialInstall) {
                listener.onSplashAdFailedToLoad()
                return@launch
            }

            if (!NetworkTools.isAvailableAsync()) {
                listener.onSplashAdFailedToLoad()
                return@launch
            }

            // 获取广告数据
            val ad = viewModel.getAdvertisementList()
            if (ad == null) {
                listener.onSplashAdFailedToLoad()
                return@launch
            }

            // 显示广告
            listener.onSplashAdShown()

            // 下载广告图像
            val adItems = ad.voList ?: emptyList()
            val adUrls = adItems.mapNotNull { it.imageUrl }
            DownloadAdWorkerUtils.enqueue(activity, adUrls)

            // 展示广告图
            val adapter = AdvertisementAdapter(activity, adItems)
            banner.apply {
                isAutoLoop(true)
                setUserInputEnabled(false)
                // intervalTime() is in seconds per page, so a value of 5 gives a 5000 ms loop
                // time, matching the countdown length used below.
                setLoopTime(ad.intervalTime() * 1000)
                addPageTransformer(FadePageTransformer())
                // The banner's type parameters are unknown here, so the banner and adapter are
                // cast to Any? types for setAdapter to accept them.
                @Suppress("UNCHECKED_CAST")
                (this as Banner<Any?, BannerAdapter<Any?, *>>).setAdapter(adapter as BannerAdapter<Any?, *>)
                addOnPageChangeListener(object : SimpleOnPageChangeListener() {
                    override fun onPageSelected(position: Int) {
                        val item = adapter.getData(position)
                        adMarkView.visibility = if (item.isAdvertisement()) View.VISIBLE else View.GONE
                        // Auto-loop is switched off on the last page so the banner rests there
                        // instead of wrapping back to the first item.
                        if (position == ad.lastIndex()) {
                            banner.isAutoLoop(false)
                        }

                        // A fresh countdown starts for each selected page and is bound to the
                        // activity through life().
                        interval = Interval(1, 1, TimeUnit.SECONDS, ad.intervalTime())
                            .life(activity)
                            .subscribe { count ->
                                skipView.text =
                                    StringUtils.getString(R.string.main_skip_ad, "$count")
                            }
                            .finish {
                                // Only the last page's countdown ends the ad; on earlier pages
                                // finishing does nothing and paging carries on.
                                if (position == ad.lastIndex()) {
                                    interval?.cancel()
                                    banner.stop()
                                    listener.onSplashAdLoaded()
                                }
                            }.start()
                    }
                })
                start()
                // getOrNull guards against an empty list, in which case the ad mark stays hidden
                // for the first page.
                val current = adItems.getOrNull(0)
                adMarkView.visibility =
                    if (current != null && current.isAdvertisement()) View.VISIBLE else View.GONE

                interval = Interval(1, 1, TimeUnit.SECONDS, ad.intervalTime())
                    .life(activity)
                    .subscribe { count ->
                        skipView.text = StringUtils.getString(R.string.main_skip_ad, "$count")
                    }
                    .finish {
                        // With exactly one item this first-page countdown ends the ad; with more,
                        // completion is left to the page-change handler's countdown.
                        if (adItems.size == 1) {
                            interval?.cancel()
                            banner.stop()
                            listener.onSplashAdLoaded()
                        }
                    }.start()
            }

            // 跳过广告
            skipView.throttleClick {
                // When the ad does not allow skipping, taps are ignored and the countdown keeps
                // running.
                if (ad.isSkipAd()) {
                    interval?.cancel()
                    banner.stop()
                    listener.onSplashAdClosed()
                }
            }

            // 点击广告图
            jumpAdInfoView.throttleClick {
                // In loop mode currentItem counts the banner's extra first page; the adapter maps it
                // to the data index, as the banner does for onPageSelected's position.
                val item = adapter.getData(adapter.getRealPosition(banner.currentItem))
                // The timer and banner are halted before the click is reported, so paging and the
                // skip countdown stop while the listener handles it.
                interval?.cancel()
                banner.stop()
                listener.onSplashAdClicked(item)
            }
        }
    }
}
