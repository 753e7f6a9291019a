/*
 * Declares the gallery, camera, crop and preview operations that CallbackPicker carries out. The
 * picking methods return no value and deliver the chosen media only through the listener.
 */
package com.welmenia.media.factory.imagepicker.callback

import androidx.fragment.app.FragmentActivity
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

/**
 * 回调选择
 */
interface CallbackService {

    /**
     * Picker
     */
    fun picker(activity: FragmentActivity, callback: OnResultCallbackListener<LocalMedia>)

    fun pickerOfImage(activity: FragmentActivity, callback: OnResultCallbackListener<LocalMedia>)

    fun pickerOfVideo(activity: FragmentActivity, callback: OnResultCallbackListener<LocalMedia>)

    /**
     * Camera
     */
    fun cameraOfImage(activity: FragmentActivity, callback: OnResultCallbackListener<LocalMedia>)

    fun cameraOfVideo(activity: FragmentActivity, callback: OnResultCallbackListener<LocalMedia>)

    /**
     * Crop
     */
    fun crop(activity: FragmentActivity, callback: OnResultCallbackListener<LocalMedia>)

    fun cameraOfCrop(activity: FragmentActivity, callback: OnResultCallbackListener<LocalMedia>)

    /**
     * Preview
     */
    fun previewVideo(activity: FragmentActivity, path: String)

    /**
     * Both parameters have defaults, position 0 and an empty list, so callers may pass only the
     * activity.
     */
    fun previewPicture(activity: FragmentActivity, position: Int = 0, medias: List<LocalMedia> = listOf())

    fun previewAudio(activity: FragmentActivity, path: String)
}
