package com.welmenia.media.factory.imagepicker.activtyresult

import android.content.Intent

import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity

import com.luck.picture.lib.entity.LocalMedia

/**
 *  返回需要提前 ActivityResultLauncher
 *
 */
interface ActivityResultService {

    /**
     *  1 选择图片、视频
     */
    fun picker(
        activity: FragmentActivity,
        launcher: ActivityResultLauncher<Intent>,
        select: List<LocalMedia> = emptyList()
    )

    /**
     *  2 选择图片
     */
    fun pickerOfImage(activity: FragmentActivity, launcher: ActivityResultLauncher<Intent>)

    /**
     *  3 选择视频
     */
    fun pickerOfVideo(activity: FragmentActivity, launcher: ActivityResultLauncher<Intent>)

    /**
     *  4 拍照
     */
    fun cameraOfImage(activity: FragmentActivity, launcher: ActivityResultLauncher<Intent>)

    /**
     *  5 拍照摄像
     */
    fun cameraOfVideo(activity: FragmentActivity, launcher: ActivityResultLauncher<Intent>)

    /**
     * 6 图片裁剪
     */
    fun crop(activity: FragmentActivity, launcher: ActivityResultLauncher<Intent>)

    /**
     * 7 拍照裁剪
     */
    fun cameraOfCrop(activity: FragmentActivity, launcher: ActivityResultLauncher<Intent>)

    /**
     * 8 不支持图片预览
     * 外部播放视频
     */
    fun previewVideo(activity: FragmentActivity, path: String)

    /**
     * 9 外部预览图片 支持视频预览
     */
    fun previewPicture(
        activity: FragmentActivity,
        position: Int = 0,
        medias: List<LocalMedia>? = emptyList()
    )

    /**
     * 10 外部播放音频
     */
    fun previewAudio(activity: FragmentActivity, path: String)


}
