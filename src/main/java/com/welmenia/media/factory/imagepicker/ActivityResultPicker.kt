/*
 * Builds PictureSelector requests for picking from the gallery, capturing with the camera,
 * cropping and previewing. It does not start the picker itself: each request ends in forResult,
 * which gets an adapter around the caller's OnActivityResultLauncher. The picker Intent therefore
 * goes to a launcher the caller registered, and the result comes back there. The picker methods
 * each create a selector on the given activity, choose gallery or camera and a media type, then
 * apply defaultSettings and any extra options. The class is one shared instance obtained through
 * invoke(). previewVideo starts PreviewVideoActivity directly, while previewPicture uses
 * PictureSelector's external preview.
 */
package com.welmenia.media.factory.imagepicker

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.FragmentActivity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.DoubleUtils
import com.welmenia.media.widget.picture.PreviewVideoActivity
import com.welmenia.media.widget.picture.cropSettings
import com.welmenia.media.widget.picture.defaultSettings
import com.welmenia.media.widget.picture.getSelectFilePath
import com.welmenia.media.widget.picture.pictureStyle

/** Gets the picker's Intent, to launch it with the caller's own ActivityResultLauncher. */
fun interface OnActivityResultLauncher {
    /**
     * Receives the Intent that PictureSelector built, once per request; the picked media returns
     * only through whatever launcher this implementation uses to start it.
     */
    fun onLaunch(intent: Intent)
}

/** PictureSelector launches its Intent through an ActivityResultLauncher; this one hands it on. */
private fun OnActivityResultLauncher.asLauncher() = object : ActivityResultLauncher<Intent>() {
    // Only the Intent is passed on, so any ActivityOptionsCompat supplied by the library is
    // dropped.
    override fun launch(input: Intent, options: ActivityOptionsCompat?) = onLaunch(input)
    // Nothing is registered here, so there is nothing to release; the caller's own launcher owns
    // registration.
    override fun unregister() {}
    // A new StartActivityForResult contract is returned just to satisfy the abstract type;
    // launching never goes through it.
    override fun getContract() = ActivityResultContracts.StartActivityForResult()
}

/**
 * The private constructor means instances come only from the companion's invoke().
 */
class ActivityResultPicker private constructor() : ActivityResultService {

    companion object {
        @Volatile
        private var instance: ActivityResultPicker? = null

        operator fun invoke(): ActivityResultPicker =
            instance ?: synchronized(this) { instance ?: ActivityResultPicker().also { instance = it } }
    }


    /**
     * 获取 图片 和 视频 ActivityResult  里面配置了默认样式
     * selectionData 用于通知底层已经选中的一张或多张
     */
    override fun pickerAll(
        activity: FragmentActivity,
        select: List<LocalMedia>,
        launcher: OnActivityResultLauncher
    ) {
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofAll())
            .defaultSettings()
            .isCamera(false)//是否显示拍照
            .selectionData(select) //已选择的资源
            .forResult(launcher.asLauncher())
    }


    /**
     * 只获取 图片 ActivityResult      里面配置了默认样式
     * 多选可以查看 pickMultipleOfImage 方法
     */
    override fun pickerOfImage(activity: FragmentActivity, launcher: OnActivityResultLauncher) {
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage())
            .defaultSettings()
            .isCamera(false)// 是否显示拍照
            .forResult(launcher.asLauncher())
    }


    //进去直接多选图片
    override fun pickMultipleOfImage(
        activity: FragmentActivity,
        select: List<LocalMedia>,
        launcher: OnActivityResultLauncher
    ) {
        // Same as pickerOfImage, but it caps the selection at 15 and passes the already-chosen
        // items through selectionData.
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage())
            .defaultSettings()
            .isCamera(false)//是否显示拍照
            .maxSelectNum(15)
            .selectionData(select) //已选择的资源
            .forResult(launcher.asLauncher())
    }

    /**
     * 获取视频 ActivityResult      里面配置了默认样式
     */
    override fun pickerOfVideo(activity: FragmentActivity, launcher: OnActivityResultLauncher) {
        // maxSelectNum(1) limits the video gallery to a single pick.
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofVideo())
            .defaultSettings()
            .isCamera(false) // 是否显示拍照
            .maxSelectNum(1)
            .forResult(launcher.asLauncher())
    }

    /**
     * 只拍摄 照片 ActivityResult 里面配置了默认样式
     */
    override fun cameraOfImage(activity: FragmentActivity, launcher: OnActivityResultLauncher) {
        PictureSelector.create(activity)
            .openCamera(PictureMimeType.ofImage())
            .defaultSettings()
            .setButtonFeatures(257) // 仅拍照
            .forResult(launcher.asLauncher())
    }


    /**
     * 只拍摄 视频
     */
    override fun cameraOfVideo(activity: FragmentActivity, launcher: OnActivityResultLauncher) {
        PictureSelector.create(activity)
            .openCamera(PictureMimeType.ofVideo())
            .defaultSettings()
            .setButtonFeatures(258) // 仅录像
            .forResult(launcher.asLauncher())
    }

    /**
     * 选图片裁剪 ActivityResult
     */
    override fun pickerImageCrop(activity: FragmentActivity, launcher: OnActivityResultLauncher) {
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage())
            .defaultSettings()
            .isCamera(false)// 是否显示拍照
            .cropSettings()
            .forResult(launcher.asLauncher())

    }

    /**
     * Same capture setup as cameraOfImage, including the button mode, with cropSettings added
     * before forResult.
     */
    override fun cameraAndCrop(activity: FragmentActivity, launcher: OnActivityResultLauncher) {
        PictureSelector.create(activity)
            .openCamera(PictureMimeType.ofImage())
            .defaultSettings()
            .setButtonFeatures(257) // 仅拍照
            .cropSettings()
            .forResult(launcher.asLauncher())


    }


    /**
     * The path comes from getSelectFilePath. Calls that isFastDoubleClick flags as repeated are
     * ignored, so a double tap does not open two preview screens.
     */
    override fun previewVideo(activity: FragmentActivity, media: LocalMedia) {
        val sandboxPath = media.getSelectFilePath()
        // 预览视频
        if (!DoubleUtils.isFastDoubleClick()) {
            val intent = Intent(activity, PreviewVideoActivity::class.java)
            intent.putExtra("videoPath", sandboxPath)
            intent.putExtra("isExternalPreviewVideo", true)
            activity.startActivity(intent)
        }
    }

    /**
     * Takes no launcher because the preview returns nothing. It uses pictureStyle instead of
     * defaultSettings and starts at index position within medias.
     */
    override fun previewPicture(activity: FragmentActivity, position: Int,medias: List<LocalMedia>) {
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage())
            .pictureStyle()
            .openExternalPreview(position, medias)

    }

}
