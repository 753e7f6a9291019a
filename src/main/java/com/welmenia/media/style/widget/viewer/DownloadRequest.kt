package com.welmenia.media.style.widget.viewer

import com.bumptech.glide.Glide
import com.welmenia.media.extensions.applicationContext
import io.reactivex.Observable
import java.io.File

/**
 * The image at [url] as a file in Glide's disk cache, fetched when it is not there yet; runs on the
 * thread it is subscribed on.
 */
internal fun downloadRequest(url: String): Observable<File> =
    Observable.fromCallable { Glide.with(applicationContext()).downloadOnly().load(url).submit().get() }
