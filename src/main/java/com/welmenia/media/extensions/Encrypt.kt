/*
 * Hashing and Base64 helpers; strings become bytes through Kotlin's UTF-8 toByteArray, and MD5
 * results come back as 32-character lowercase hex.
 */
package com.welmenia.media.extensions

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.EncryptUtils
import com.drake.net.Net
import java.io.File
import java.io.IOException
import java.security.DigestInputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * The false flag selects lowercase hex, so this gives the same text as String.hash.
 */
inline fun String.md5(): String {
    return ConvertUtils.bytes2HexString(EncryptUtils.encryptMD5(this.toByteArray()), false)
}

/**
 * Null and empty input both give null rather than an encoded empty string.
 */
inline fun String?.base64(): String? {
    return if (isNullOrEmpty()) null else EncodeUtils.base64Encode2String(this?.toByteArray())
}

inline fun String.base64Decode(): String {
    return String(EncodeUtils.base64Decode(this.toByteArray()))
}

inline fun String.hash(): String {
    return try {
        MessageDigest.getInstance("MD5")
            .let {
                it.update(this.toByteArray())
                it.digest()
            }
            .joinToString(separator = "") {
                String.format("%02X", it)
            }
            .lowercase()
    } catch (e: NoSuchAlgorithmException) {
        // The fallback is the decimal hashCode, not hex.
        this.hashCode().toString()
    }
}

fun File.hash(): String? = try {
    DigestInputStream(inputStream(), MessageDigest.getInstance("MD5")).use { din ->
        val buffer = ByteArray(1024 * 256)
        while (din.read(buffer) > 0);
        val digest = din.messageDigest.digest()
        digest.joinToString(separator = "") {
            String.format("%02X", it)
        }.lowercase()
    }
} catch (e: IOException) {
    // I/O failures are logged and reported as null.
    Net.debug(e)
    null
}
