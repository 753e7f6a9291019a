package com.welmenia.media.factory.imagepicker

import androidx.fragment.app.FragmentActivity
import com.luck.picture.lib.entity.LocalMedia

/**
 * Entry points for picking, shooting, cropping and previewing media; pick and camera results
 * arrive through the given launcher.
 */
interface ActivityResultService {


    /**
     * 获取 图片 和 视频 ActivityResult  里面配置了默认样式
     *  @param select 已选择的资源
     */
    fun pickerAll(activity: FragmentActivity, select: List<LocalMedia> = emptyList(), launcher: OnActivityResultLauncher)

    /**
     * 只获取 图片 ActivityResult      里面配置了默认样式
     * 多选可以查看 pickMultipleOfImage 方法
     */
    fun pickerOfImage(activity: FragmentActivity, launcher: OnActivityResultLauncher)

    //多选图片.
    fun pickMultipleOfImage(activity: FragmentActivity, select: List<LocalMedia> = emptyList(), launcher: OnActivityResultLauncher)

    /**
     * 获取视频 ActivityResult      里面配置了默认样式
     */
    fun pickerOfVideo(activity: FragmentActivity, launcher: OnActivityResultLauncher)

    /**
     * 只拍摄 照片 ActivityResult 里面配置了默认样式
     */
    fun cameraOfImage(activity: FragmentActivity, launcher: OnActivityResultLauncher)


    /**
     * 只拍摄 视频
     */
    fun cameraOfVideo(activity: FragmentActivity, launcher: OnActivityResultLauncher)


    /**
     * 选图片裁剪 ActivityResult
     */
    fun pickerImageCrop(activity: FragmentActivity, launcher: OnActivityResultLauncher)

    // 拍照裁剪
    fun cameraAndCrop(activity: FragmentActivity, launcher: OnActivityResultLauncher)


    /**
     * Starts a separate video screen directly and returns no result through a launcher.
     */
    fun previewVideo(activity: FragmentActivity,media: LocalMedia)

    /**
     * Defaults open the preview at the first item; with the default empty list nothing is
     * available to show.
     */
    fun previewPicture(activity: FragmentActivity, position: Int = 0, medias: List<LocalMedia> = listOf())
}
