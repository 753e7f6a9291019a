package com.welmenia.media.utils

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import java.io.File
import java.net.URLConnection

/** Writes files into the shared media collections. */
object WriteFileUtils {

    /** Copies file into the shared Pictures collection under name; the new item's uri, or null when it can't be made. */
    fun copyToPictures(context: Context, file: File, name: String = file.name): Uri? {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, name)
            put(MediaStore.Images.Media.MIME_TYPE, URLConnection.guessContentTypeFromName(name) ?: "image/jpeg")
        }
        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
        resolver.openOutputStream(uri)?.use { output -> file.inputStream().use { it.copyTo(output) } }
        return uri
    }
}
