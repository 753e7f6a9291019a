/*
 * Lets a web page pick several images and get back their uploaded URLs. When the page calls,
 * handle stores the web view and callback, asks for storage permission and, once granted, opens a
 * multi-image picker through the launcher registered in onCreate. Picked media are uploaded in the
 * activity's lifecycle scope while a wait dialog shows, and onCallback replies with a JSON list
 * (ret 0) or an error (ret 2). onCreate must run before handle, since the launcher is lateinit.
 * Media that uploaded successfully are kept in images and passed to the picker on each later call.
 */
package com.welmenia.media.style.webview.jsbridge

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.GsonUtils
import com.luck.picture.lib.entity.LocalMedia
import com.welmenia.media.factory.imagepicker.pickMultipleOfImage
import com.welmenia.media.model.UploadModel
import com.welmenia.media.style.ui.dialog.DialogManager
import com.welmenia.media.style.utils.permission.requestPermission
import com.welmenia.media.tbs.CallbackH5
import com.welmenia.media.tbs.DWebView
import com.welmenia.media.tbs.JsApi
import com.welmenia.media.tbs.JsCallParam
import com.welmenia.media.utils.PathUtils
import com.welmenia.media.utils.upload.upload
import com.welmenia.media.widget.picture.PickerStartActivityForResult

class UploadMultipleImageJsApi(val activity: FragmentActivity): JsApi(), DefaultLifecycleObserver {
    private var mBaseTMFWeb: DWebView? = null
    /**
     * Overwritten by every handle call, so a result always answers the most recent page request.
     */
    private var mCallback: CallbackH5? = null
    private lateinit var mPickerResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Grows with each successful upload and is handed to pickMultipleOfImage.
     */
    private val images = java.util.ArrayList<LocalMedia>()
    override fun onCreate(owner: LifecycleOwner) {
        // The key is method() and this instance's identity, so each instance gets its own results,
        // and tying it to owner lets the registry drop the callback when owner is destroyed.
        mPickerResultLauncher = activity.activityResultRegistry.register(
            "${method()}#${System.identityHashCode(this)}",
            owner, PickerStartActivityForResult(),
        ) { list ->
            if (list.isNotEmpty()) {
                // When the picker returns an empty list, nothing is uploaded and the page gets no
                // reply.
                DialogManager.wait(activity)
                activity.lifecycleScope.upload(list) {
                    onSuccess {
                        DialogManager.waitDismiss()
                        onCallback(it, null)
                        // Added only after the page has been answered, and only on success.
                        images.addAll(list)
                    }
                    onFailure {
                        DialogManager.waitDismiss()
                        onCallback(null, it)
                    }
                }
            }
        }
    }

    override fun handle(baseTMFWeb: DWebView?, jsCallParam: JsCallParam?) {
        mBaseTMFWeb = baseTMFWeb
        mCallback = jsCallParam?.mCallback
        // Only the granted branch is handled here, so on denial this code sends the page no reply.
        activity.requestPermission("storage") {
            onGranted {
                pickMultipleOfImage(activity, images) { intent ->
                    mPickerResultLauncher.launch(intent)
                }
            }
        }
    }

    // Returns the uploaded image URLs to the page, or the error message when the upload failed.
    private fun onCallback(imageUrlList: List<UploadModel>?, msg: String?) {
        if (imageUrlList != null) {
            // map keeps the order of the upload results, so URLs come back in that order.
            val list = imageUrlList.map {
                PathUtils.absolutePath(it.url)
            }
            val model = CallbackModel(list)
            mCallback?.ret = 0
            // For example, two results give {"uploadImageUrlArray":["<url1>","<url2>"]}, named
            // after the data class field.
            mCallback?.callback(
                mBaseTMFWeb,
                GsonUtils.toJson(model, CallbackModel::class.java)
            )
            return
        }
        // Failure reply: ret 2, the upload's message in errMsg and no payload.
        mCallback?.ret = 2
        mCallback?.errMsg = msg
        mCallback?.callback(mBaseTMFWeb, null)
    }
    override fun method(): String {
        return "getUploadImageUrlArray"
    }
    data class CallbackModel(
        val uploadImageUrlArray: List<String>?
    )
}
