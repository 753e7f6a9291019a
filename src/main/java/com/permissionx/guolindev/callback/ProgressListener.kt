/*
 * Callback pair signalled when a request begins and when it ends.
 */
package com.permissionx.guolindev.callback

interface ProgressListener {
    fun onRequestStart()

    fun onRequestEnd()
}
