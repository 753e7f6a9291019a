package com.welmenia.media.style.extensions

/*
 * The plain call forms of the String? formatting extensions in ViewKt.
 */

fun formatTime(time: String?) = time.formatTime()

fun formatRead(count: String?) = count.formatRead()

fun formatVideoTime(duration: String?) = duration.formatVideoTime()

fun isViewVideoTime(duration: String?) = duration.isViewVideoTime()

fun isLive(status: String?) = status.isLive()

fun formatNumberHandle(count: String?) = count.formatNumberHandle()

fun formatNumberFormVideo(count: String?) = count.formatNumberFormVideo()
