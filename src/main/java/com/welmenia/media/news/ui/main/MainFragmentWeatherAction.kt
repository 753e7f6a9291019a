/*
 * Starts location through LocationManager for the fragment only when location permission is not
 * yet granted, and otherwise does nothing.
 */
package com.welmenia.media.news.ui.main

import com.welmenia.media.style.utils.location.LocationManager

internal class MainFragmentWeatherAction(
    private val fragment: MainFragment
) : Function0<Unit> {

    override fun invoke() {
        if (!LocationManager.getInstance().isGrantedLocation()) {
            LocationManager.getInstance().startLocation(fragment)
        }
    }
}
