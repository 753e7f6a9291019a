package com.welmenia.media.utils

import com.blankj.utilcode.util.FileUtils
import java.io.File
import java.util.ArrayList
import java.util.Locale

/**
 * <pre>
 * desc  : 获取文件大小
 * note  :
 * 1.每次获取都是实时的，也就是说得到的总是当前时刻的值
 * </pre>
 */
object FileSizeUtils {

    /**
     * 获得文件夹大小
     *
     * @param dirPath 文件夹路径
     * @return 返回已经格式化的值 eg : 20.00MB
     */
    fun getDirSize(dirPath: String?): String = getDirSize(FileUtils.getFileByPath(dirPath))


    /**
     * 获得文件夹大小
     *
     * @param dir 文件夹
     * @return 返回已经格式化的值 eg : 20.00MB
     */
    fun getDirSize(dir: File?): String {
        val len = FileUtils.getLength(dir)
        // FileUtils.getLength returns -1 for a missing or unreadable path, which is reported as an
        // empty string.
        return if (len == -1L) "" else byte2FitMemorySize(len)
    }


    /**
     * 获得文件夹 、文件大小和
     *
     * @param dirPath 文件夹路径
     * @return 返回已经格式化的值 eg : 20.00MB
     */
    fun getMultipleDirSize(vararg dirPath: String): String {
        val len: Long
        val fileSize = ArrayList<Long>(dirPath.size)
        // FileUtils.getLength gives -1 for a missing or unreadable path (a cache folder not made
        // yet), which counts as nothing.
        dirPath.forEach {
            fileSize.add(FileUtils.getLength(it).coerceAtLeast(0L))
        }
        len = fileSize.sum()
        return byte2FitMemorySize(len)
    }


    /**
     * 返回多个文件所占大小之和
     *
     * @param dir 文件夹
     * @return 返回已经格式化的值 eg : 20.00MB
     */
    fun getMultipleDirSize(vararg dir: File): String {
        val len: Long
        val fileSize = ArrayList<Long>(dir.size)
        // A missing or unreadable path (-1 from FileUtils.getLength) counts as nothing.
        dir.forEach {
            fileSize.add(FileUtils.getLength(it).coerceAtLeast(0L))
        }

        len = fileSize.sum()
        return byte2FitMemorySize(len)
    }


    /**
     * 获得文件 或者 文件夹大小
     *
     * @param file 文件
     * @param unit 文件单位
     * @return 返回未格式化的带单位的文件大小
     */
    fun getLength(file: File, unit: SizeUnit): Float {
        val value = FileUtils.getLength(file)
        // A -1 length yields a negative value here rather than an error.
        return value.toFloat() / unit.scale
    }


    /**
     * 获得文件 或者 文件夹大小
     *
     * @param filePath 文件路径
     * @param unit 文件单位
     * @return 返回未格式化的带单位的文件大小
     */
    fun getLength(filePath: String, unit: SizeUnit): Float {
        val value = FileUtils.getLength(filePath)
        return value.toFloat() / unit.scale
    }


    /**
     * 文件 或文件夹大小都适用.
     *
     * @param byteNum 文件 或文件夹大小
     * @return 返回已经格式化的值eg : 20.00MB
     */
    private fun byte2FitMemorySize(byteNum: Long): String {
        return when {
            // Not reached by the sizes above: a missing path is left out or counts as nothing.
            byteNum < 0 -> "shouldn't be less than zero!"
            // Each step divides by 1024, e.g. 1572864 bytes gives 1.50MB; the decimal separator
            // follows the default locale.
            byteNum < 1024 -> String.format(Locale.getDefault(), "%.2fB", byteNum.toDouble())
            byteNum < 1048576 -> String.format(
                Locale.getDefault(),
                "%.2fKB",
                byteNum.toDouble() / 1024
            )
            byteNum < 1073741824 -> String.format(
                Locale.getDefault(),
                "%.2fMB",
                byteNum.toDouble() / 1048576
            )
            else -> String.format(Locale.getDefault(), "%.2fGB", byteNum.toDouble() / 1073741824)
        }
    }
}
