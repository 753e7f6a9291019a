/*
 * Binds an activity to DownFileService and starts file downloads through the binder the service
 * returns. bindService must come first: it stores the activity and starts the asynchronous bind,
 * and serviceBinder stays null until onServiceConnected runs. downloadFile asks for storage
 * permission and, once it is granted, forwards the request to the binder. unBindService releases
 * the connection and drops the activity.
 */
package com.welmenia.media.style.utils

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.LogUtils
import com.welmenia.media.extensions.toText
import com.welmenia.media.permission.requestPermission
import com.welmenia.media.service.DownFileService
import com.welmenia.media.style.R
import com.welmenia.media.utils.download.DownloadDsl

class DownloadFile {
    var serviceBinder: DownFileService.DownloadBinder? = null

    var mActivity: FragmentActivity? = null

    private val connection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            (service as? DownFileService.DownloadBinder)?.let {
                serviceBinder = it
                LogUtils.dTag(
                    "EGG_MAN",
                    "DownloadFile conn = ${System.currentTimeMillis()}"
                )
            }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            // After the service is lost, later downloads take the else branch instead of starting.
            serviceBinder = null
        }
    }

    fun bindService(activity: FragmentActivity): DownloadFile {
        mActivity = activity
        LogUtils.dTag(
            "EGG_MAN",
            "DownloadFile start = ${System.currentTimeMillis()}"
        )
        mActivity?.bindService(
            Intent(
                mActivity,
                DownFileService::class.java
            ), connection, Context.BIND_AUTO_CREATE
        )
        return this
    }

    fun downloadFile(url: String?, fileName: String?, dsl: (DownloadDsl.() -> Unit)) {
        mActivity?.let {
            it.requestPermission("storage") {
                onGranted {
                    if (serviceBinder!=null){
                        // The stored activity is passed on as the lifecycle owner for the
                        // download.
                        serviceBinder?.startDown(mActivity as LifecycleOwner?, url, fileName, dsl)
                    }else{
                        R.string.news_faild_and_retry.toText()
                    }
                }
            }
        }

    }

    fun unBindService() {
        // After the first call mActivity is null, so a repeated call never reaches unbindService.
        if (serviceBinder?.isBinderAlive == true || mActivity != null) {
            mActivity?.unbindService(connection)
        }
        mActivity = null
    }
}
