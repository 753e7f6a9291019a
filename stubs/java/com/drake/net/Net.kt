// Replacement for drake Net's log helper: writes what it is given to logcat.
package com.drake.net

import android.util.Log

object Net {
    fun debug(vararg message: Any?) {
        message.forEach {
            if (it is Throwable) Log.d("Net", it.toString(), it) else Log.d("Net", it.toString())
        }
    }
}
