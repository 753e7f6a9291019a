/*
 * Callback interface for location updates, with a factory that builds one from a lambda.
 */
package com.welmenia.media.style.utils.location

import com.amap.api.location.AMapLocation

interface LocationChangeListener {
    fun onLocationChange(location: AMapLocation)

    companion object {
        // Lets callers write LocationChangeListener { ... } with the location as the lambda's
        // receiver.
        operator fun invoke(block: AMapLocation.() -> Unit): LocationChangeListener =
            object : LocationChangeListener {
                override fun onLocationChange(location: AMapLocation) {
                    block(location)
                }
            }
    }
}
