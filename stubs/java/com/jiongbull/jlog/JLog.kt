// A small working replacement of jlog's JLog for this app, written from the app's calls.
package com.jiongbull.jlog

import android.util.Log

object JLog {
    @JvmStatic
    fun e(msg: String?) {
        Log.e("JLog", msg.toString())
    }
}
