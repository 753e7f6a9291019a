package com.welmenia.media.utils

import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.ActivityUtils

/** Opens an app's page in the app store. */
object AppMarketUtils {

    fun gotoMarket(packageName: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
        ActivityUtils.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
