/*
 * File helpers: path-to-File and file-type checks through FileUtils, a long-image test on a
 * bitmap's size, and copying into the Pictures album.
 */
package com.welmenia.media.extensions

import android.graphics.Bitmap
import com.blankj.utilcode.util.FileUtils
import android.content.Context
import com.luck.picture.lib.tools.MediaUtils
import com.welmenia.media.utils.WriteFileUtils
import java.io.File

inline fun String?.toFile(): File? = FileUtils.getFileByPath(this)

inline fun String?.isFile(): Boolean = FileUtils.isFile(this)

/**
 * A null bitmap counts as not long; otherwise only width and height decide.
 */
inline fun Bitmap?.isLongImg(): Boolean =
    if (this == null) false else MediaUtils.isLongImg(this.width, this.height)

/** Copies this file into the shared Pictures collection under name. */
fun File.copyToAlbum(context: Context, name: String = this.name) = WriteFileUtils.copyToPictures(context, this, name)
