/*
 * Turns the callback-based AMap location request into a suspend call that returns a single fix.
 * Each call builds its own client from the receiving Context, sets it up for one high-accuracy
 * reading, and waits until the listener resumes the coroutine.
 */
package com.welmenia.media.style.utils.location

import android.content.Context
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * The location is returned as delivered; no field of it is inspected here.
 */
suspend fun Context.await(): AMapLocation =
    suspendCancellableCoroutine { continuation ->
        lateinit var client: AMapLocationClient
        val listener = AMapLocationListener { location ->
            try {
                continuation.resume(location)
            } catch (e: Exception) {
                continuation.resumeWithException(e)
            }
            // Teardown comes after resume is called, so the client is released only once the
            // caller has been handed the fix.
            client.stopLocation()
            client.onDestroy()
        }
        client = AMapLocationClient(this).apply {
            setLocationOption(
                AMapLocationClientOption().apply {
                    isOnceLocation = true
                    locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
                    interval = 2000
                }
            )
            setLocationListener(listener)
            startLocation()
        }
        // Cancellation tears down the client here; a delivered fix tears it down in the listener.
        continuation.invokeOnCancellation {
            client.stopLocation()
            client.onDestroy()
        }
    }
