/*
 * Offers the same gallery, camera, crop and preview launches as the request-code picker, but
 * delivers results to an ActivityResultLauncher the caller registered beforehand. There is no
 * request code and no result parsing here; the caller decodes the returned Intent in its own
 * launcher callback. As AndroidX requires, that launcher must be registered before the activity
 * reaches STARTED. A lazily created shared instance comes from companion invoke.
 */
package com.welmenia.media.factory.imagepicker.activtyresult

import android.content.Intent

import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity

import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.welmenia.media.widget.picture.applyStyle
import com.welmenia.media.widget.picture.cropSettings
import com.welmenia.media.widget.picture.defaultSettings
import com.welmenia.media.widget.picture.externalPictureVideo

/**
 * Private constructor: ActivityResultPicker() from outside resolves to companion invoke and yields
 * the shared instance.
 */
class ActivityResultPicker private constructor() : ActivityResultService {

    /**
     * 选择图片、视频
     *
     * @param launcher 需要提前注册的 ActivityResultLauncher
     *
     */
    override fun picker(
        activity: FragmentActivity,
        launcher: ActivityResultLauncher<Intent>,
        select: List<LocalMedia>
    ) {
        // Preloads select through selectionData and hands the built request to launcher instead of
        // a request code.
        defaultSettings(
            PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofAll())
        )
            .selectionData(select)
            .forResult(launcher)
    }

    override fun pickerOfImage(activity: FragmentActivity, launcher: ActivityResultLauncher<Intent>) {
        defaultSettings(
            PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
        )
            .forResult(launcher)
    }

    /**
     * Limited to one video, matching pickerOfVideo in the request-code picker.
     */
    override fun pickerOfVideo(activity: FragmentActivity, launcher: ActivityResultLauncher<Intent>) {
        defaultSettings(
            PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofVideo())
        )
            .maxSelectNum(1)
            .forResult(launcher)
    }

    override fun cameraOfImage(activity: FragmentActivity, launcher: ActivityResultLauncher<Intent>) {
        defaultSettings(
            PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
        )
            .forResult(launcher)
    }

    /**
     * The camera modes need no distinct code here. The launcher the caller passes decides where
     * each result goes, so giving different launchers keeps results apart.
     */
    override fun cameraOfVideo(activity: FragmentActivity, launcher: ActivityResultLauncher<Intent>) {
        defaultSettings(
            PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofVideo())
        )
            .forResult(launcher)
    }

    /**
     * cropSettings is chained after defaultSettings, so the crop options are layered onto the
     * defaults.
     */
    override fun crop(activity: FragmentActivity, launcher: ActivityResultLauncher<Intent>) {
        defaultSettings(
            PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
        )
            .cropSettings()
            .forResult(launcher)
    }

    override fun cameraOfCrop(activity: FragmentActivity, launcher: ActivityResultLauncher<Intent>) {
        defaultSettings(
            PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
        )
            .cropSettings()
            .forResult(launcher)
    }

    /**
     * The preview methods take no launcher and return nothing, so no result flows back through
     * this class.
     */
    override fun previewVideo(activity: FragmentActivity, path: String) {
        activity.externalPictureVideo(path)
    }

    override fun previewPicture(
        activity: FragmentActivity,
        position: Int,
        medias: List<LocalMedia>?
    ) {
        // Opens at index position within medias with download disabled, the same as in the
        // request-code picker.
        PictureSelector.create(activity)
            .applyStyle()
            .isNotPreviewDownload(true)
            .openExternalPreview(position, medias)
    }

    override fun previewAudio(activity: FragmentActivity, path: String) {
        PictureSelector.create(activity).externalPictureAudio(path)
    }

    companion object {

        /**
         * Volatile so the instance published inside the synchronized block is seen by readers that
         * skip the lock.
         */
        @Volatile
        private var INSTANCE: ActivityResultPicker? = null

        /**
         * Double-checked locking: the inner check prevents a second instance when two threads pass
         * the outer null check together.
         */
        operator fun invoke() = INSTANCE ?: synchronized(this) {
            INSTANCE ?: ActivityResultPicker().also { INSTANCE = it }
        }
    }


}
