// Replacement for drake Net's transfer progress: bytes moved so far and in all.
package com.drake.net.component

data class Progress(val currentByteCount: Long, val totalByteCount: Long) {
    /** Percent done, 0 to 100; 0 while the total is unknown. */
    fun progress(): Int = if (totalByteCount <= 0) 0 else (currentByteCount * 100 / totalByteCount).toInt()

    val finish: Boolean get() = totalByteCount > 0 && currentByteCount >= totalByteCount
}
