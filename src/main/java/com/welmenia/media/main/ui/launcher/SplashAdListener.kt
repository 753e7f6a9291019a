/*
 * Callbacks through which SplashAd reports failure, display, skip, click and normal completion.
 */
package com.welmenia.media.main.ui.launcher

import com.welmenia.media.main.model.AdItem

interface SplashAdListener {
    fun onSplashAdFailedToLoad()
    fun onSplashAdShown()
    fun onSplashAdClosed()
    fun onSplashAdClicked(ad: AdItem)
    fun onSplashAdLoaded()
}
