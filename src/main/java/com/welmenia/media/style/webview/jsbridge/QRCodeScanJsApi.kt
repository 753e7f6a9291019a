/*
 * Lets a page open the scan screen and receive the decoded QR text. The result launcher is
 * registered in onCreate, so the instance must be added as a lifecycle observer of the activity
 * before handle is called, or the lateinit launcher is still uninitialized when startScanActivity
 * runs. handle saves the web view and callback, startScanActivity launches ScanActivity from the
 * lambda given to ScanActivity.startPermission, and the activity result flows into
 * onCallbackResult.
 */
package com.welmenia.media.style.webview.jsbridge

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.GsonUtils
import com.welmenia.media.style.ui.activity.ScanActivity
import com.welmenia.media.tbs.CallbackH5
import com.welmenia.media.tbs.DWebView
import com.welmenia.media.tbs.JsApi
import com.welmenia.media.tbs.JsCallParam

/**
 * 说明：二维码
 */
class QRCodeScanJsApi(val activity: FragmentActivity) : JsApi(), DefaultLifecycleObserver {

    data class CallbackModel(val qrCodeResult: String?)

    override fun method(): String = "onQRCodeScan"

    private var mBaseTMFWeb: DWebView? = null
    private var mCallback: CallbackH5? = null
    private lateinit var mScanActivityLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(owner: LifecycleOwner) {
        // The key joins the method name with the instance's identity hash, for example
        // "onQRCodeScan#12345", so two instances in one activity keep separate registrations.
        mScanActivityLauncher =
            activity.activityResultRegistry.register(
                "${method()}#${System.identityHashCode(this)}",
                owner,
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // Any other result code, such as a cancelled scan, sends nothing back to the
                    // page.
                    onCallbackResult(result.data?.getStringExtra("result_data"))
                }
            }
    }

    private fun startScanActivity() {
        ScanActivity.startPermission(activity) {
            mScanActivityLauncher.launch(
                Intent(
                    activity,
                    ScanActivity::class.java
                )
            )
        }
    }

    override fun handle(baseTMFWeb: DWebView?, jsCallParam: JsCallParam?) {
        this.mBaseTMFWeb = baseTMFWeb
        this.mCallback = jsCallParam?.mCallback
        startScanActivity()
    }

    private fun onCallbackResult(text: String?) {
        // Null or empty text from the scan yields ret 2 with a null payload; otherwise the reply
        // is ret 0 with {"qrCodeResult": text}.
        if (!text.isNullOrEmpty()) {
            val model = CallbackModel(text)
            mCallback?.ret = 0
            mCallback?.callback(mBaseTMFWeb, GsonUtils.toJson(model, CallbackModel::class.java))
        } else {
            mCallback?.ret = 2
            mCallback?.callback(mBaseTMFWeb, null)
        }
    }
}
