/*
 * Opens PictureSelector screens for picking from the gallery, shooting with the camera, cropping
 * and previewing, and hands picked media back through the caller's OnResultCallbackListener. Each
 * picking method builds a new selector on the given activity, chooses the media kind, applies the
 * shared defaultSettings chain and then calls forResult. The crop variants also apply
 * cropSettings. Callers reach one shared instance through the companion's invoke, and the class
 * keeps no other state, so its methods can be called in any order.
 */
package com.welmenia.media.factory.imagepicker.callback

import androidx.fragment.app.FragmentActivity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.welmenia.media.widget.picture.applyStyle
import com.welmenia.media.widget.picture.cropSettings
import com.welmenia.media.widget.picture.defaultSettings
import com.welmenia.media.widget.picture.externalPictureVideo

@Suppress("NewApi")
class CallbackPicker private constructor() : CallbackService {

    companion object {
        /**
         * Volatile makes a write to instance by one thread visible to the unsynchronized first
         * check in other threads.
         */
        @Volatile
        private var instance: CallbackPicker? = null

        /**
         * As an operator, invoke lets callers write CallbackPicker() and get the shared instance,
         * since the real constructor is private.
         */
        operator fun invoke() =
                instance ?: synchronized(this) {
                    // The second check inside the lock stops two threads that both saw null from
                    // each creating an instance.
                    instance ?: CallbackPicker().also {
                        instance = it
                    }
                }
    }

    /**
     * ofAll lets the gallery list images, videos and audio together in a single pick.
     */
    override fun picker(activity: FragmentActivity, callback: OnResultCallbackListener<LocalMedia>) {
        PictureSelector
                .create(activity)
                .openGallery(PictureMimeType.ofAll())
                .defaultSettings()
                .forResult(callback)
    }

    override fun pickerOfImage(activity: FragmentActivity, callback: OnResultCallbackListener<LocalMedia>) {
        PictureSelector
                .create(activity)
                .openGallery(PictureMimeType.ofImage())
                .defaultSettings()
                .forResult(callback)
    }

    /**
     * maxSelectNum(1) comes after defaultSettings, so a video pick returns at most one item.
     */
    override fun pickerOfVideo(activity: FragmentActivity, callback: OnResultCallbackListener<LocalMedia>) {
        PictureSelector
                .create(activity)
                .openGallery(PictureMimeType.ofVideo())
                .defaultSettings()
                .maxSelectNum(1)
                .forResult(callback)
    }

    override fun cameraOfImage(activity: FragmentActivity, callback: OnResultCallbackListener<LocalMedia>) {
        PictureSelector
                .create(activity)
                .openCamera(PictureMimeType.ofImage())
                .defaultSettings()
                .forResult(callback)
    }

    override fun cameraOfVideo(activity: FragmentActivity, callback: OnResultCallbackListener<LocalMedia>) {
        PictureSelector
                .create(activity)
                .openCamera(PictureMimeType.ofVideo())
                .defaultSettings()
                .forResult(callback)
    }

    /**
     * The crop options are applied on top of the default chain, so crop uses the same base
     * settings as a plain image pick.
     */
    override fun crop(activity: FragmentActivity, callback: OnResultCallbackListener<LocalMedia>) {
        PictureSelector
                .create(activity)
                .openGallery(PictureMimeType.ofImage())
                .defaultSettings()
                .cropSettings()
                .forResult(callback)
    }

    override fun cameraOfCrop(activity: FragmentActivity, callback: OnResultCallbackListener<LocalMedia>) {
        PictureSelector
                .create(activity)
                .openCamera(PictureMimeType.ofImage())
                .defaultSettings()
                .cropSettings()
                .forResult(callback)
    }

    /**
     * Video preview goes through an activity extension rather than the selector builder.
     */
    override fun previewVideo(activity: FragmentActivity, path: String) {
        activity.externalPictureVideo(path)
    }

    /**
     * Opens the preview at index position within medias, with the download option turned off.
     */
    override fun previewPicture(activity: FragmentActivity, position: Int, medias: List<LocalMedia>) {
        PictureSelector
                .create(activity)
                .applyStyle()
                .isNotPreviewDownload(true)
                .openExternalPreview(position, medias)
    }

    override fun previewAudio(activity: FragmentActivity, path: String) {
        PictureSelector
                .create(activity)
                .externalPictureAudio(path)
    }
}
