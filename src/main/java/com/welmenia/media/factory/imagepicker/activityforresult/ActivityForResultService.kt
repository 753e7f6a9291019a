/*
 * Contract for request-code pickers. Each launch method starts a PictureSelector screen from the
 * given activity, and the caller later passes onActivityResult's arguments to onImagePickerResult
 * to get the selected LocalMedia. Default arguments let picker start with no prior selection and
 * let previewPicture open at index 0 with an empty list.
 */
package com.welmenia.media.factory.imagepicker.activityforresult

import android.content.Intent

import androidx.fragment.app.FragmentActivity

import com.luck.picture.lib.entity.LocalMedia

/**
 * Default argument values declared here are the ones used when calling through an implementation,
 * since overrides cannot redeclare them.
 */
interface ActivityForResultService {

    /**
     *  选择图片、视频
     *
     */
    fun picker(activity: FragmentActivity, select: List<LocalMedia> = emptyList())

    /**
     * 选择图片
     */
    fun pickerOfImage(activity: FragmentActivity)

    /**
     * 选择视频
     */
    fun pickerOfVideo(activity: FragmentActivity)

    /**
     * 拍照
     */
    fun cameraOfImage(activity: FragmentActivity)

    /**
     * 拍照 视频
     */
    fun cameraOfVideo(activity: FragmentActivity)

    /**
     * 图片裁剪
     */
    fun crop(activity: FragmentActivity)

    /**
     * 拍照裁剪
     */
    fun cameraOfCrop(activity: FragmentActivity)

    /**
     * 不支持图片预览
     * 外部播放视频
     */
    fun previewVideo(activity: FragmentActivity, path: String)

    /**
     * 外部预览图片 支持视频预览
     */
    fun previewPicture(
        activity: FragmentActivity,
        position: Int = 0,
        medias: List<LocalMedia>? = emptyList()
    )

    /**
     * 外部播放音频
     */
    fun previewAudio(activity: FragmentActivity, path: String)

    /**
     * 结果回调
     */
    fun onImagePickerResult(requestCode: Int, resultCode: Int, data: Intent?): MutableList<LocalMedia>?
}
