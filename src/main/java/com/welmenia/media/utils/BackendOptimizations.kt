package com.welmenia.media.utils

import android.content.Context
import android.os.PowerManager

/** The system's battery settings that decide whether the app may keep working in the background. */
object BackendOptimizations {

    fun isIgnoringBatteryOptimizations(context: Context): Boolean =
        powerManager(context).isIgnoringBatteryOptimizations(context.packageName)

    fun isPowerSaveMode(context: Context): Boolean = powerManager(context).isPowerSaveMode

    private fun powerManager(context: Context) = context.getSystemService(Context.POWER_SERVICE) as PowerManager
}
