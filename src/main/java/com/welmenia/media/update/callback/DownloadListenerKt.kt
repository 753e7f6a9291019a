/*
 * Combines DownloadListener and LifecycleListener into one type that a single callback object can
 * implement.
 */
package com.welmenia.media.update.callback

interface DownloadListenerKt : DownloadListener, LifecycleListener
