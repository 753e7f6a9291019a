/*
 * Decides whether one dotted version string is newer than another by comparing the segments as
 * integers.
 */
package com.welmenia.media.utils

import kotlin.ranges.coerceAtMost

object VersionUtils {
    /**
     * 以“.”为分隔符
     * 分别比较每节的数的大小，
     * 相等则处理下一节，直到比较出结果；
     * 公共节都相等时，新版本节数更多则需要升级。
     */
    fun checkNeedUpgrade(oldVersion: String?, newVersion: String?): Boolean {
        // A missing or empty version on either side never triggers an upgrade.
        if (oldVersion.isNullOrEmpty() || newVersion.isNullOrEmpty()) {
            return false
        }
        val oldTags = oldVersion.split(Regex("\\.")).toTypedArray()
        val newTags = newVersion.split(Regex("\\.")).toTypedArray()
        val length = oldTags.size.coerceAtMost(newTags.size)
        for (i in 0 until length) {
            var old = -1
            var new = -1
            if (oldTags[i].isNotEmpty() && newTags[i].isNotEmpty()) {
                try {
                    old = oldTags[i].toInt()
                    new = newTags[i].toInt()
                } catch (ex: java.lang.Exception) {
                    old = -1
                    new = -1
                }
                if (new > old) {
                    return true
                } else if (new < old) {
                    return false
                }
            }
        }
        // Once all shared segments are equal, extra segments in the new version are enough: "1.2"
        // against "1.2.0" returns true.
        if (newTags.size > length) {
            return true
        }
        return false
    }

}
