/*
 * Extension functions on ImageView that start a Glide load into the view from a resource id,
 * drawable, bitmap, file, uri or string path. Each one builds a request with GlideApp.with(this),
 * sets its caching options, then runs the caller's builder lambda just before into(). Because the
 * builder runs last, anything it sets overrides these defaults. String sources are passed through
 * PathUtils.absolutePath before loading.
 */
package com.welmenia.media.factory.imageloader

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.ImageViewTarget
import com.welmenia.media.utils.GlideApp
import com.welmenia.media.utils.GlideRequest
import com.welmenia.media.utils.PathUtils

import java.io.File

/**
 * The resource-id, drawable, bitmap, file and uri overloads turn off both disk and memory caching
 * and skip Glide's animations, so every call decodes its source again.
 */
fun ImageView.loadGlide(
    drawableId: Int,
    builder: GlideRequest<Drawable>.() -> Unit = {}
) {
    GlideApp.with(this).load(drawableId)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .skipMemoryCache(true)
        .dontAnimate()
        .apply(builder)
        .into(this)
}

fun ImageView.loadGlide(
    drawable: Drawable?,
    builder: GlideRequest<Drawable>.() -> Unit = {}
) {
    GlideApp.with(this).load(drawable)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .skipMemoryCache(true)
        .dontAnimate()
        .apply(builder)
        .into(this)
}

fun ImageView.loadGlide(
    bitmap: Bitmap?,
    builder: GlideRequest<Bitmap>.() -> Unit = {}
) {
    // asBitmap switches the request to Bitmap output, which is why this builder is typed
    // GlideRequest<Bitmap>.
    GlideApp.with(this)
        .asBitmap()
        .load(bitmap)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .skipMemoryCache(true)
        .dontAnimate()
        .apply(builder)
        .into(this)
}

fun ImageView.loadGlide(
    file: File?,
    builder: GlideRequest<Drawable>.() -> Unit = {}
) {
    GlideApp.with(this).load(file)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .skipMemoryCache(true)
        .dontAnimate()
        .apply(builder)
        .into(this)
}

fun ImageView.loadGlide(
    uri: Uri?,
    builder: GlideRequest<Drawable>.() -> Unit = {}
) {
    GlideApp.with(this).load(uri)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .skipMemoryCache(true)
        .dontAnimate()
        .apply(builder)
        .into(this)
}

fun ImageView.loadGlide(
    imgUrl: String?,
    builder: GlideRequest<Drawable>.() -> Unit = {}
) {
    // String loads cache on disk and in memory. disallowHardwareConfig keeps the decoded bitmaps
    // out of hardware memory so their pixels stay readable.
    GlideApp.with(this).load(PathUtils.absolutePath(imgUrl))
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .skipMemoryCache(false)
        .disallowHardwareConfig()
        .apply(builder)
        .into(this)
}

fun ImageView.loadGlideOfTarget(
    imgUrl: String?,
    onLoadStarted: ((Drawable?) -> Unit) = {},
    onLoadFailed: ((Drawable?) -> Unit) = {},
    setResource: ((Bitmap?) -> Unit) = {},
    builder: GlideRequest<Bitmap>.() -> Unit = {}
) {
    // No cache options are set here, so Glide's defaults apply unless the builder changes them.
    GlideApp.with(this)
        .asBitmap()
        .load(PathUtils.absolutePath(imgUrl))
        .apply(builder)
        .into(object : ImageViewTarget<Bitmap>(this) {
            override fun onLoadStarted(placeholder: Drawable?) {
                // Calling super first lets ImageViewTarget show the placeholder before the
                // caller's callback runs.
                super.onLoadStarted(placeholder)
                onLoadStarted(placeholder)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                // Calling super first shows the error drawable in the view.
                super.onLoadFailed(errorDrawable)
                onLoadFailed(errorDrawable)
            }

            override fun setResource(resource: Bitmap?) {
                setResource(resource)
            }
        })
}
