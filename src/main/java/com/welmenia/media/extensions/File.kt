package com.welmenia.media.extensions

import android.graphics.Bitmap
import com.blankj.utilcode.util.FileUtils
import com.luck.picture.lib.tools.MediaUtils
import java.io.File

inline fun String.toFile(): File? = FileUtils.getFileByPath(this)

inline fun String.isFile(): Boolean = FileUtils.isFile(this)

/**
 * A null bitmap is never treated as a long image.
 */
inline fun Bitmap?.isLongImg(): Boolean =
    if (this == null) false else MediaUtils.isLongImg(this.width, this.height)
