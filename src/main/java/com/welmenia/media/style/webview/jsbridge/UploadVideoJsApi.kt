/*
 * Lets a web page pick one video and get back its uploaded URL. handle stores the web view and
 * callback, asks for storage permission and, once granted, opens a video picker through the
 * launcher registered in onCreate, which must run first because the launcher is lateinit. Only the
 * first picked item is uploaded, behind a wait dialog. Its first result URL goes through PathUtils
 * and back to the page as JSON with ret 0. A failure, or a URL that ends up null or empty, gives
 * ret 2.
 */
package com.welmenia.media.style.webview.jsbridge

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.GsonUtils
import com.welmenia.media.factory.imagepicker.pickerOfVideo
import com.welmenia.media.style.ui.dialog.DialogManager
import com.welmenia.media.style.utils.permission.requestPermission
import com.welmenia.media.tbs.CallbackH5
import com.welmenia.media.tbs.DWebView
import com.welmenia.media.tbs.JsApi
import com.welmenia.media.tbs.JsCallParam
import com.welmenia.media.utils.PathUtils
import com.welmenia.media.utils.upload.upload
import com.welmenia.media.widget.picture.PickerStartActivityForResult
import com.welmenia.media.widget.picture.realAbsolutePath

class UploadVideoJsApi(val activity: FragmentActivity): JsApi(), DefaultLifecycleObserver {
    private var mBaseTMFWeb: DWebView? = null
    /**
     * Replaced on each handle call, so the reply goes to the latest request.
     */
    private var mCallback: CallbackH5? = null
    private lateinit var mPickerResultLauncher: ActivityResultLauncher<Intent>
    override fun onCreate(owner: LifecycleOwner) {
        // Keyed by method() and this instance's identity, apart from the image bridge's and other
        // instances' keys.
        mPickerResultLauncher = activity.activityResultRegistry.register(
            "${method()}#${System.identityHashCode(this)}",
            owner, PickerStartActivityForResult(),
        ) { list ->
            list.firstOrNull()?.let { media ->
                DialogManager.wait(activity)
                // The upload gets one path, the picked media's real absolute path, in a
                // single-element array.
                activity.lifecycleScope.upload(arrayOf(media.realAbsolutePath())) {
                    onSuccess {
                        DialogManager.waitDismiss()
                        // An empty result list makes getOrNull(0) null; if PathUtils then returns
                        // null or empty, onCallback sends ret 2 with a null message.
                        onCallback(PathUtils.absolutePath(it.getOrNull(0)?.url), null)
                    }
                    onFailure {
                        DialogManager.waitDismiss()
                        onCallback(null, it)
                    }
                }
            }
        }
    }

    override fun handle(webView: DWebView?, jsCallParam: JsCallParam?) {
        mBaseTMFWeb = webView
        mCallback = jsCallParam?.mCallback
        // Without a grant, this code opens no picker and sends no reply.
        activity.requestPermission("storage") {
            onGranted {
                pickerOfVideo(activity) { intent ->
                    mPickerResultLauncher.launch(intent)
                }
            }
        }
    }

    // Returns the uploaded video URL to the page, or the error message when there is none.
    private fun onCallback(videoUrl: String?, msg: String?) {
        // isNullOrEmpty smart-casts videoUrl to non-null, which the non-nullable uploadVideoUrl
        // field needs.
        if (!videoUrl.isNullOrEmpty()) {
            val model = CallbackModel(videoUrl)
            mCallback?.ret = 0
            // Sends {"uploadVideoUrl":"<url>"}, keyed by the data class field name.
            mCallback?.callback(
                mBaseTMFWeb,
                GsonUtils.toJson(model, CallbackModel::class.java)
            )
            return
        }
        // Error reply: ret 2, errMsg set to msg, and a null payload.
        mCallback?.ret = 2
        mCallback?.errMsg = msg
        mCallback?.callback(mBaseTMFWeb, null)
    }
    override fun method(): String {
        return "getUploadVideoUrl"
    }
    data class CallbackModel(
        val uploadVideoUrl: String
    )
}
