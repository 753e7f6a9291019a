/*
 * Lets the page have an image taken or picked, uploaded, and its url sent back. onCreate registers
 * the result launcher, so this instance must be observing the lifecycle before handle can launch
 * anything. handle stores the web view and callback, then shows a picture dialog whose choice
 * starts camera or gallery with crop. The first picked item is uploaded in the activity's
 * lifecycleScope, and onCallback answers the stored callback with either the url or an error.
 */
package com.welmenia.media.style.webview.jsbridge

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.GsonUtils
import com.welmenia.media.factory.imagepicker.cameraAndCrop
import com.welmenia.media.factory.imagepicker.pickerImageCrop
import com.welmenia.media.style.ui.dialog.DialogManager
import com.welmenia.media.tbs.CallbackH5
import com.welmenia.media.tbs.DWebView
import com.welmenia.media.tbs.JsApi
import com.welmenia.media.tbs.JsCallParam
import com.welmenia.media.utils.PathUtils
import com.welmenia.media.utils.upload.upload
import com.welmenia.media.widget.picture.PickerStartActivityForResult
import com.welmenia.media.widget.picture.realAbsolutePath

/**
 *
 * H5 上传图片
 *
 ************************************************************************************/
class UploadImageJsApi(val activity: FragmentActivity) : JsApi(), DefaultLifecycleObserver {

    /**
     * Overwritten by each handle call, so an upload's reply goes to whichever call came last.
     */
    private var mBaseTMFWeb: DWebView? = null
    private var mCallback: CallbackH5? = null
    private lateinit var mPickerResultLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(owner: LifecycleOwner) {
        // The registry key is method() and this instance's identity, so each instance registered on
        // one activity (as each web column does) gets its own results.
        mPickerResultLauncher = activity.activityResultRegistry.register(
            "${method()}#${System.identityHashCode(this)}",
            owner,
            PickerStartActivityForResult()
        ) { result ->
            result.firstOrNull()?.also { localMedia ->
                activity.lifecycleScope.upload(arrayOf(localMedia.realAbsolutePath())) {
                    // Only the first uploaded entry's url is passed on, after
                    // PathUtils.absolutePath.
                    onSuccess { list ->
                        onCallback(PathUtils.absolutePath(list.getOrNull(0)?.url), null)
                    }
                    // The url is null here, so onCallback takes its error branch with this value
                    // as the message.
                    onFailure { onCallback(null, it) }
                }
            }
        }
    }


    override fun handle(baseTMFWeb: DWebView, jsCallParam: JsCallParam?) {
        mBaseTMFWeb = baseTMFWeb
        // If the call had no parameter, this is null and every reply below is skipped by the safe
        // calls.
        mCallback = jsCallParam?.mCallback
        DialogManager.showPicDialog(activity) {
            // Only 1 (camera) and 3 (gallery) launch a picker; any other value ends the call with
            // no reply to the page.
            when (it) {
                1 -> {
                    activity.cameraAndCrop { mPickerResultLauncher.launch(it) }
                }
                3 -> {
                    activity.pickerImageCrop { mPickerResultLauncher.launch(it) }
                }
            }
        }
    }

    /**
     * ret 0 with a body such as {"uploadImageUrl":"..."} marks success; ret 2 with errMsg and a
     * null body marks failure. An empty url counts as failure even when msg is null.
     */
    fun onCallback(imageUrl: String?, msg: String?) {
        if (!imageUrl.isNullOrEmpty()) {
            val jsonModel = CallbackModel(uploadImageUrl = imageUrl)
            mCallback?.ret = 0
            val json = GsonUtils.toJson(jsonModel, CallbackModel::class.java)
            mCallback?.callback(mBaseTMFWeb, json)
        } else {
            mCallback?.ret = 2
            mCallback?.errMsg = msg
            mCallback?.callback(mBaseTMFWeb, null)
        }
    }

    /**
     * Also the prefix of the result registry key built in onCreate.
     */
    override fun method(): String {
        return "getUploadImageUrl"
    }

    data class CallbackModel(
        val uploadImageUrl: String?
    )
}
