/*
 * Launches PictureSelector gallery, camera, crop and preview screens from a FragmentActivity using
 * request codes, then turns the returned Intent into a media list. Each launcher passes the
 * selector through defaultSettings before adding its own options. The caller must route its
 * activity's onActivityResult arguments into onImagePickerResult to receive anything. One
 * process-wide instance is created lazily through the companion invoke operator.
 */
package com.welmenia.media.factory.imagepicker.activityforresult

import android.app.Activity.RESULT_OK
import android.content.Intent

import androidx.fragment.app.FragmentActivity

import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.welmenia.media.basiclib.R
import com.welmenia.media.extensions.longToast
import com.welmenia.media.utils.FileSizeUtils
import com.welmenia.media.utils.SizeUnit
import com.welmenia.media.widget.picture.applyStyle
import com.welmenia.media.widget.picture.cropSettings
import com.welmenia.media.widget.picture.defaultSettings
import com.welmenia.media.widget.picture.externalPictureVideo
import com.welmenia.media.widget.picture.realAbsolutePath

/**
 * The private constructor forces creation through companion invoke, so every caller shares one
 * instance. The class holds no fields.
 */
class ActivityForResultPicker private constructor() : ActivityForResultService {

    /**
     * select is passed in through selectionData so previously chosen items come with the request.
     * The result arrives under CHOOSE_REQUEST.
     */
    override fun picker(activity: FragmentActivity, select: List<LocalMedia>) {
        defaultSettings(
            PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofAll())
        )
            .selectionData(select)
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    override fun pickerOfImage(activity: FragmentActivity) {
        defaultSettings(
            PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
        )
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    /**
     * Video picking is capped at one item, so a video result always goes through the single-file
     * size check in onImagePickerResult.
     */
    override fun pickerOfVideo(activity: FragmentActivity) {
        defaultSettings(
            PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofVideo())
        )
            .maxSelectNum(1)
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    /**
     * Only this launcher uses REQUEST_CAMERA. onImagePickerResult accepts it alongside
     * CHOOSE_REQUEST, so both codes reach the same parsing.
     */
    override fun cameraOfImage(activity: FragmentActivity) {
        defaultSettings(
            PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
        )
            .forResult(PictureConfig.REQUEST_CAMERA)
    }

    /**
     * Video capture returns under CHOOSE_REQUEST rather than REQUEST_CAMERA. A caller that matches
     * on request code sees it together with gallery picks.
     */
    override fun cameraOfVideo(activity: FragmentActivity) {
        defaultSettings(
            PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofVideo())
        )
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    /**
     * cropSettings is chained after defaultSettings, so the crop options are layered onto the
     * builder that defaultSettings returned.
     */
    override fun crop(activity: FragmentActivity) {
        defaultSettings(
            PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
        )
            .cropSettings()
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    override fun cameraOfCrop(activity: FragmentActivity) {
        defaultSettings(
            PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
        )
            .cropSettings()
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    override fun previewVideo(activity: FragmentActivity, path: String) {
        activity.externalPictureVideo(path)
    }

    override fun previewPicture(
        activity: FragmentActivity,
        position: Int,
        medias: List<LocalMedia>?
    ) {
        // position is an index into medias. Downloading from the preview is turned off.
        PictureSelector.create(activity)
            .applyStyle()
            .isNotPreviewDownload(true)
            .openExternalPreview(position, medias)
    }

    override fun previewAudio(activity: FragmentActivity, path: String) {
        PictureSelector.create(activity).externalPictureAudio(path)
    }

    /**
     * Returns the list only for CHOOSE_REQUEST or REQUEST_CAMERA with RESULT_OK. Any other code, a
     * cancelled result, an empty list or a single file over the size limit yields null, so null
     * means there is nothing to use.
     */
    override fun onImagePickerResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ): MutableList<LocalMedia>? {
        if ((requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA) && resultCode == RESULT_OK) {
            val files: MutableList<LocalMedia> = PictureSelector.obtainMultipleResult(data)

            if (files.isNotEmpty()) {
                // The size limit is enforced only when exactly one file came back. A multi-file
                // selection is returned without measuring any file.
                if (files.size == 1) {
                    val localMedia = files[0]
                    //单个文件大小限制
                    val size = FileSizeUtils.getLength(
                        realAbsolutePath(
                            localMedia
                        ),
                        SizeUnit.MB
                    )
                    // The size is measured in SizeUnit.MB. A single 200 MB file exceeds 180, so a
                    // toast is shown and null is returned; exactly 180 still passes.
                    if (size > 180) {
                        longToast(R.string.str_file_toolarge)
                        return null
                    }
                }
                return files
            }
        }
        return null
    }

    companion object {
        /**
         * Volatile makes the write done inside the synchronized block visible to threads that read
         * INSTANCE without locking.
         */
        @Volatile
        private var INSTANCE: ActivityForResultPicker? = null

        /**
         * Double-checked locking: the unlocked read is the fast path, and the second check inside
         * synchronized stops two threads that both saw null from creating two instances.
         */
        operator fun invoke() = INSTANCE ?: synchronized(this) {
            INSTANCE ?: ActivityForResultPicker().also { INSTANCE = it }
        }
    }
}
