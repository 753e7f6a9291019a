/*
 * Scans a code with the camera or decodes one from a picked gallery image, then hands the text
 * back to the caller. Both paths end in obtainResult, which returns RESULT_OK with the text under
 * RESULT_DATA and closes the screen. The companion helpers ask for the camera permission and run
 * their block only once it is granted. Before the image picker opens, the storage permission is
 * requested.
 */
package com.welmenia.media.style.ui.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.zxing.Result
import com.gyf.immersionbar.ImmersionBar
import com.king.zxing.CaptureActivity
import com.king.zxing.util.CodeUtils
import com.welmenia.media.extensions.setSystemPadding
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.viewBinding
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.StyleActivityScanBinding
import com.welmenia.media.style.utils.permission.requestPermission
import java.io.IOException
import kotlin.concurrent.thread

class ScanActivity : CaptureActivity() {

    override fun getLayoutId(): Int {
        return R.layout.style_activity_scan
    }

    companion object {
        /**
         * Extra key that carries the decoded text back to the caller. The value may be null.
         */
        const val RESULT_DATA = "result_data"

        /**
         * The block runs only from the onGranted callback. If the permission is denied, nothing
         * happens here.
         */
        fun startPermission(activity: FragmentActivity, block: () -> Unit) {
            activity.requestPermission("camera") {
                onGranted {
                    block()
                }
            }
        }

        /**
         * Fragment form of the same camera-permission gate.
         */
        fun startPermission(fragment: Fragment, block: () -> Unit) {
            fragment.requestPermission("camera") {
                onGranted {
                    block()
                }
            }
        }
    }

    private val binding: StyleActivityScanBinding by viewBinding()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // init applies the transparent status and navigation bar colours that are set just before
        // it.
        with(ImmersionBar.with(this)) {
            statusBarColor(R.color.transparent)
            navigationBarColor(R.color.transparent)
            init()
        }
        binding.titleBar.setSystemPadding()
        binding.titleBar.setOnBackListener {
            finish()
        }
        // The storage permission is requested on each click. The picker opens only when the
        // permission is granted and is limited to image MIME types.
        binding.selectorImageView.throttleClick {
            requestPermission("storage") {
                onGranted {
                    mPickLauncher.launch("image/*")
                }
            }
        }
    }

    /**
     * Returning true leaves the handling of the decoded result to obtainResult, which closes the
     * screen with the text.
     */
    override fun onScanResultCallback(result: Result?): Boolean {
        val text = result?.text
        obtainResult(text)
        return true
    }

    private fun obtainResult(text: String?) {
        // RESULT_OK is sent even when the text is null, so callers must check the extra.
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra(RESULT_DATA, text)
        })
        finish()
    }

    /**
     * The launcher is registered in a field initializer so it exists before the activity starts. A
     * null uri means the picker returned nothing, and the screen stays open.
     */
    private val mPickLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.GetContent()
        ) { uri: Uri? ->
            if (uri != null) {
                try {
                    // The bitmap loads on the main thread. An IOException is only printed, and the
                    // screen stays open.
                    val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri)
                    // Decode the picked image off the main thread, deliver the result on it
                    thread {
                        val result = CodeUtils.parseCode(bitmap)
                        runOnUiThread {
                            obtainResult(result)
                        }
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
}
