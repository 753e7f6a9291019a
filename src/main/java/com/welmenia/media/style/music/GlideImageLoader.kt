/*
 * Fetches an image URL as a bitmap through Glide and reports the result to a notification
 * image-loader callback. Each call starts its own Glide request into an anonymous target, so
 * results come back asynchronously through the callback rather than as a return value. Disk and
 * memory caching stay enabled, so repeated URLs can be served without a new download.
 */
package com.welmenia.media.style.music

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lzx.starrysky.notification.imageloader.ImageLoaderCallBack
import com.lzx.starrysky.notification.imageloader.ImageLoaderStrategy
import com.welmenia.media.basiclib.R
import com.welmenia.media.utils.GlideApp

class GlideImageLoader : ImageLoaderStrategy {

    override fun loadImage(context: Context, url: String?, callBack: ImageLoaderCallBack) {
        // A null url fails the load, which ends in onLoadFailed with the error drawable.
        GlideApp.with(context)
                .asBitmap()
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .error(R.mipmap.pic_placeholder_1_1)
                .into(object : CustomTarget<Bitmap>() {
                    // The errorDrawable here is the drawable set by error(), so the callback gets
                    // the placeholder image instead of a bare failure.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        callBack.onBitmapFailed(errorDrawable)
                    }

                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        callBack.onBitmapLoaded(resource)
                    }

                    // The bitmap is not stored in this target, so there is nothing to release when
                    // Glide clears it.
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
    }
}
