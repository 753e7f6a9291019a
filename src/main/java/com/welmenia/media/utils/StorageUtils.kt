/*
 * Resolves the app's storage locations each time a property is read. Every path getter either
 * calls PathUtils or appends a fixed subdirectory name to another getter's result, so no value is
 * cached and each one follows whatever PathUtils returns at that moment. Fonts, tbs and apps are
 * built on privateFilesPath, and the two image cache paths are built on dataCachePath from the
 * private name constants. The public prefix and suffix constants are used by filename and the save
 * extension functions to name new files.
 */
package com.welmenia.media.utils

import com.blankj.utilcode.util.PathUtils
import java.io.File
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * 存储工具类
 */
object StorageUtils {

    /**
     * DCIM 以图片格式存储，如相机拍照。
     */
    val dcimPath: String
        get() = PathUtils.getExternalDcimPath()

    /**
     * Pictures 以图片格式存储，如相机拍照。
     */
    val picturesPath: String
        get() = PathUtils.getExternalPicturesPath()

    /**
     * Download 以数据格式存储，如下载的apk文件等。
     */
    val downloadsPath: String
        get() = PathUtils.getExternalDownloadsPath()

    /**
     * Document 以数据格式存储，如wps产生的文件等。
     */
    val documentsPath: String
        get() = PathUtils.getExternalDocumentsPath()

    /**
     * Files 私有文件目录，卸载后被删除。Android/data/com.welmenia.media/files
     */
    val privateFilesPath: String
        get() = PathUtils.getExternalAppFilesPath()

    /**
     * Files/Pictures 私有图片目录，卸载后被删除。图片文件在Android/data/com.welmenia.media/files/Pictures里
     */
    val privateFilesPicturesPath: String
        get() = PathUtils.getExternalAppPicturesPath()

    /**
     * Files/Download 私有下载目录，卸载后被删除。文件在Android/data/com.welmenia.media/files/Download里
     */
    val privateFilesDownloadsPath: String
        get() = PathUtils.getExternalAppDownloadPath()

    /**
     * Files/Documents 私有文档目录，卸载后被删除。文档在Android/data/com.welmenia.media/files/Documents里
     */
    val privateFilesDocumentsPath: String
        get() = PathUtils.getExternalAppDocumentsPath()

    /**
     * Files/Movies 私有视频目录，卸载后被删除。视频在Android/data/com.welmenia.media/files/Movies里
     */
    val privateFilesMoviesPath: String
        get() = PathUtils.getExternalAppMoviesPath()

    /**
     * Files/Fonts 私有字体目录，卸载后被删除。
     */
    val privateFilesFontsPath: String
        get() = "${privateFilesPath}/Fonts"

    /**
     * Files/tbs 私有腾讯浏览器内核目录
     */
    val privateFilesTbsPath: String
        get() = "${privateFilesPath}/tbs"

    /**
     * Android/data/com.welmenia.media/cache 缓存目录。卸载后被删除
     */
    val privateCachePath: String
        get() = PathUtils.getExternalAppCachePath()

    /**
     * Android/data/com.welmenia.media/files/apps 私有uniapp目录，卸载后被删除。
     */
    val privateFilesUniAppPath: String
        get() = "${privateFilesPath}/apps"

    /**
     * /data/data/com.welmenia.media/files 私有files目录，卸载后被删除。
     */
    val dataFilesPath: String
        get() = PathUtils.getInternalAppFilesPath()

    /**
     * /data/data/com.welmenia.media/cache 私有缓存目录，卸载后被删除。
     */
    val dataCachePath: String
        get() = PathUtils.getInternalAppCachePath()

    /**
     * /data/data/com.welmenia.media/cache/image_cache 私有缓存目录，卸载后被删除。
     */
    val dataImageCachePath: String
        get() = "${dataCachePath}${File.separator}$PATH_DATA_CACHE_IMAGE"

    /**
     * /data/data/com.welmenia.media/cache/image_manager_disk_cache 私有缓存目录，卸载后被删除。
     */
    val dataImageManagerDiskCachePath: String
        get() = "${dataCachePath}${File.separator}$PATH_DATA_CACHE_IMAGE_MANAGER_DISK"

    /**
     * SOURCE retention means the marker is dropped at compile time, so it only documents that a
     * parameter should hold a directory path and never checks it at runtime; saveBitmapToDir and
     * saveBytesToDir tag their parentDir with it.
     */
    @Retention(AnnotationRetention.SOURCE)
    @Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION, AnnotationTarget.TYPE)
    annotation class DirPath
    /**
     * Joined to dataCachePath with File.separator, so if dataCachePath were "/x/cache" the result
     * would be "/x/cache/image_cache".
     */
    private const val PATH_DATA_CACHE_IMAGE = "image_cache"
    /**
     * Used the same way by dataImageManagerDiskCachePath, giving dataCachePath followed by the
     * separator and this name.
     */
    private const val PATH_DATA_CACHE_IMAGE_MANAGER_DISK = "image_manager_disk_cache"

    /**
     * filename puts a prefix in front of the timestamp, so image files start with this text.
     */
    const val FILE_PREFIX_IMAGE = "image_"
    /**
     * Same role for video file names; the save functions here take it only when a caller passes it
     * as prefix.
     */
    const val FILE_PREFIX_VIDEO = "video_"
    /**
     * Same role for generic file names, passed the same way.
     */
    const val FILE_PREFIX_FILE = "file_"

    /**
     * The only suffix the save functions here use, and the default suffix of filename.
     */
    const val FILE_SUFFIX_JPEG = ".jpeg"
    /**
     * Not referenced by the save functions here.
     */
    const val FILE_SUFFIX_JPG = ".jpg"
    /**
     * Not referenced by the save functions here.
     */
    const val FILE_SUFFIX_PNG = ".png"
}
