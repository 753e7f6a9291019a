/*
 * Saves a bitmap or raw bytes into a directory under a timestamped name, deletes a file by path,
 * and asks the media scanner to index a file. Both save functions take the name from filename,
 * join it to parentDir and write through the utilcode library. They then report the success flag
 * and the full path to a callback, which is the only way a caller learns the chosen path. Scanning
 * is a separate call: to make a saved image visible in the gallery, pass the reported path to
 * notifySystemToScan. The JvmName fixes the Java-facing class name.
 */
@file:JvmName("StorageUtilsKt")

package com.welmenia.media.utils

import android.content.Context
import android.graphics.Bitmap
import android.os.SystemClock
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.luck.picture.lib.PictureMediaScannerConnection
import java.io.File

/**
 * 保存bitmap到目录
 */
fun Bitmap?.saveBitmapToDir(
    prefix: String = StorageUtils.FILE_PREFIX_IMAGE,
    @StorageUtils.DirPath parentDir: String = StorageUtils.privateFilesPicturesPath,
    action: (ret: Boolean, filePath: String) -> Unit
) {
    // The suffix is always .jpeg, whatever prefix is given.
    val filename = filename(prefix = prefix, suffix = StorageUtils.FILE_SUFFIX_JPEG)
    val filePath = "${parentDir}${File.separator}${filename}"
    // Quality 100 is the highest JPEG setting, and ret is false when the save fails.
    val ret = ImageUtils.save(this, filePath, Bitmap.CompressFormat.JPEG, 100)
    // The callback runs even when ret is false, so the path it gets may not exist.
    action.invoke(ret, filePath)
}

/**
 * 保存bytes到目录
 */
fun ByteArray.saveBytesToDir(
    prefix: String = StorageUtils.FILE_PREFIX_IMAGE,
    @StorageUtils.DirPath parentDir: String = StorageUtils.privateFilesPicturesPath,
    action: ((ret: Boolean, filePath: String) -> Unit)? = null
) {
    val filename = filename(prefix = prefix, suffix = StorageUtils.FILE_SUFFIX_JPEG)
    val filePath = "${parentDir}${File.separator}$filename"
    // The bytes are written unchanged, so the .jpeg name does not depend on their content.
    val ret = FileIOUtils.writeFileFromBytesByStream(filePath, this)
    // A null callback skips reporting, and the result is then discarded.
    action?.invoke(ret, filePath)
}

/**
 * 删除文件
 */
fun String.deleteFile(): Boolean {
    return FileUtils.delete(this)
}


/**
 * 通知系统相册刷新
 */
fun Context.notifySystemToScan(filePath: String) {
    // The connection object is neither stored nor returned, so the caller cannot tell when
    // scanning finishes.
    PictureMediaScannerConnection(this, filePath)
}

/**
 * 生成带时间戳的文件名
 */
fun filename(prefix: String = StorageUtils.FILE_PREFIX_IMAGE, suffix: String = StorageUtils.FILE_SUFFIX_JPEG): String {
    // Nanoseconds since boot give distinct names within one boot. For example, the defaults with
    // 123456789 give "image_123456789.jpeg".
    return "${prefix}${SystemClock.elapsedRealtimeNanos()}${suffix}"
}
