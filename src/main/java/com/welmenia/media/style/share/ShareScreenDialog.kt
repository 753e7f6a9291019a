/*
 * Shows a full-screen dialog that saves the given bitmap to the pictures directory, previews it
 * and offers share targets for the saved file. onCreate inflates the binding before the save
 * starts, because the save callback writes the tip text through it. onStart stretches the window
 * to fill the screen. When the bitmap is null or the save fails, only an error tip is shown and no
 * share view is bound.
 */
package com.welmenia.media.style.share

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.ViewGroup
import com.blankj.utilcode.util.ImageUtils
import com.welmenia.media.extensions.throttleClick
import com.welmenia.media.extensions.toText
import com.welmenia.media.factory.imageloader.loadImage
import com.welmenia.media.style.R
import com.welmenia.media.style.databinding.DialogShareScreenBinding
import com.welmenia.media.utils.StorageUtils
import com.welmenia.media.utils.notifySystemToScan
import com.welmenia.media.utils.saveBitmapToDir

class ShareScreenDialog(context: Context, private val bitmap: Bitmap?) :Dialog(context, R.style.BottomDialog){

    lateinit var binding: DialogShareScreenBinding

    override fun onStart() {
        super.onStart()
        val window = window
        val lp = window?.attributes
        // The width and height are set through setLayout and again on the attributes, and the
        // decor padding is cleared so the content reaches the window edges.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        if (lp != null) {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        }
        if (lp != null) {
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.attributes = lp
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogShareScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.reAll.throttleClick {
            dismiss()
        }

        if(bitmap != null){
            // The preview and share targets are set up only in the success callback, so sharing
            // always gets a path that was actually written.
            saveImage {path->
                val byteArray = ImageUtils.compressByQuality(bitmap,100)
                binding.shareImg.loadImage(ImageUtils.bytes2Bitmap(byteArray))
                binding.rclShare.bindShareView(false){
                    shareImagePath(path,it)
                }
            }
        }else{
            binding.shareTip.text = R.string.share_save_image_error.toText()
        }
    }

    private fun saveImage(action: (String) -> Unit){
        // The bitmap is nullable here, but saveImage is called only after the null check in
        // onCreate.
        bitmap.saveBitmapToDir("video_",StorageUtils.picturesPath){isSuccess , path->
            if(isSuccess){
                action(path)
                binding.shareTip.text = R.string.share_save_image_success.toText()
                context.notifySystemToScan(path)
            }else{
                binding.shareTip.text = R.string.share_save_image_error.toText()
            }
        }
    }
}
