/*
 * Loads images into ImageView targets through Coil. Each call turns its source (path string,
 * HttpUrl, resource id, Uri, File, Drawable or Bitmap) into an ImageRequest and enqueues it to run
 * asynchronously. A single instance, reached through getInstance, owns one ImageLoader built in
 * init with a GIF-capable decoder, and the plain, circle and rounded loads go through it. The
 * blur, grayscale, Drawable and Bitmap loads and loadDrawable use the loader from Coil.imageLoader
 * instead. Most requests from path strings or an HttpUrl enable memory and disk caching, while the
 * local-source overloads disable both; the video, SVG and GIF methods each build a throwaway
 * loader with one extra component.
 */
package com.welmenia.media.factory.imageloader

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.widget.ImageView
import androidx.annotation.DrawableRes
import coil.Coil
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.decode.SvgDecoder
import coil.fetch.VideoFrameFileFetcher
import coil.fetch.VideoFrameUriFetcher
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.request.ImageResult
import coil.transform.BlurTransformation
import coil.transform.CircleCropTransformation
import coil.transform.GrayscaleTransformation
import coil.transform.RoundedCornersTransformation
import com.blankj.utilcode.util.Utils
import com.welmenia.media.utils.PathUtils
import com.welmenia.media.widget.CustomGrayscaleTransformation
import java.io.File
import okhttp3.HttpUrl

class DefaultImageLoader private constructor() : ImageLoaderService {
    /**
     * Assigned once in init and shared by every method that calls imageLoader.enqueue, so those
     * requests share its caches and decoders.
     */
    private val imageLoader: ImageLoader

    /**
     * This runs when the private constructor runs, so only on the first getInstance call. It reads
     * the context getter declared below, which works because that property has no backing field to
     * initialize.
     */
    init {
        val loaderBuilder = ImageLoader.Builder(context)
        val componentBuilder = ComponentRegistry.Builder()
        // ImageDecoderDecoder relies on android.graphics.ImageDecoder, which exists from API 28.
        // On an API 27 device the GifDecoder branch is taken instead, so animated GIFs still
        // decode on older devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            componentBuilder.add(ImageDecoderDecoder())
        } else {
            componentBuilder.add(GifDecoder())
        }
        val component = componentBuilder.build()

        // The registry is attached before build(), so the chosen decoder applies to every request
        // enqueued on this loader.
        imageLoader = loaderBuilder
            .componentRegistry(component)
            .build()
    }

    /**
     * This is a getter with no stored value, so each read calls Utils.getApp() again. It returns
     * the application context rather than an Activity, so the long-lived singleton loader does not
     * hold a screen.
     */
    private val context: Context
        get() = Utils.getApp().applicationContext

    /**
     * @param imgUrl    图片资源路径
     */
    override fun <IMAGE : ImageView> loadImage(
        imageView: IMAGE,
        imgUrl: String,
        @DrawableRes drawablePlaceholderResId: Int,
        @DrawableRes drawableErrorResId: Int
    ) {
        if (imageView == null) {
            return
        }
        // The caller's string is passed through PathUtils.absolutePath, and its return value is
        // what Coil receives as request data.
        val uriStr = PathUtils.absolutePath(imgUrl)
        // target(imageView) lets Coil show the placeholder, then the result or the error drawable,
        // on that view. A later request on the same view replaces one still running. Only this
        // overload turns off hardware bitmaps, so its bitmap stays in ordinary memory where its
        // pixels can be read or drawn on a software canvas. allowRgb565 lets Coil decode images
        // without alpha at 2 bytes per pixel instead of 4, for example 2 MB instead of 4 MB for
        // 1000x1000.
        val builder = ImageRequest.Builder(imageView.context)
            .data(uriStr)
            .target(imageView)
            .diskCachePolicy(CachePolicy.ENABLED)
            .memoryCachePolicy(CachePolicy.ENABLED)
            .crossfade(false)
            .placeholder(drawablePlaceholderResId)
            .error(drawableErrorResId)
            .allowHardware(false)
            .allowRgb565(true)
        // enqueue returns at once and the Disposable it returns is dropped. Loading and decoding
        // happen off the caller's thread, and the view is updated later.
        imageLoader.enqueue(builder.build())
    }

    /**
     * @param drawableId    本地资源id
     */
    override fun <IMAGE : ImageView> loadImage(imageView: IMAGE, @DrawableRes drawableId: Int) {
        if (imageView == null) {
            return
        }
        // Both caches are disabled for a resource id, so every call decodes the resource again.
        // Unlike the string overloads, no placeholder or error drawable is set.
        val builder = ImageRequest.Builder(imageView.context)
            .data(drawableId)
            .target(imageView)
            .diskCachePolicy(CachePolicy.DISABLED)
            .memoryCachePolicy(CachePolicy.DISABLED)
            .crossfade(false)
            .allowRgb565(true)
        imageLoader.enqueue(builder.build())
    }

    /**
     * The HttpUrl is used as request data without path mapping. Unlike the first string overload,
     * hardware bitmaps are not turned off here.
     */
    override fun <IMAGE : ImageView> loadImage(
        imageView: IMAGE,
        httpUrl: HttpUrl,
        @DrawableRes drawablePlaceholderResId: Int,
        @DrawableRes drawableErrorResId: Int
    ) {
        if (imageView == null) {
            return
        }
        val builder = ImageRequest.Builder(imageView.context)
            .data(httpUrl)
            .target(imageView)
            .diskCachePolicy(CachePolicy.ENABLED)
            .memoryCachePolicy(CachePolicy.ENABLED)
            .crossfade(false)
            .placeholder(drawablePlaceholderResId)
            .error(drawableErrorResId)
            .allowRgb565(true)
        imageLoader.enqueue(builder.build())
    }

    /**
     * @param uri    本地uri
     */
    override fun <IMAGE : ImageView> loadImage(imageView: IMAGE, uri: Uri) {
        if (imageView == null) {
            return
        }
        // A Uri is loaded with caching off and without placeholder or error drawables, so repeated
        // calls read and decode the source each time.
        val builder = ImageRequest.Builder(imageView.context)
            .data(uri)
            .target(imageView)
            .diskCachePolicy(CachePolicy.DISABLED)
            .memoryCachePolicy(CachePolicy.DISABLED)
            .crossfade(false)
            .allowRgb565(true)
        imageLoader.enqueue(builder.build())
    }

    /**
     * @param file    本地资源
     */
    override fun <IMAGE : ImageView> loadImage(imageView: IMAGE, file: File) {
        if (imageView == null) {
            return
        }
        // A File is handled the same way as a Uri, with caching off and no placeholder or error
        // drawable.
        val builder = ImageRequest.Builder(imageView.context)
            .data(file)
            .target(imageView)
            .diskCachePolicy(CachePolicy.DISABLED)
            .memoryCachePolicy(CachePolicy.DISABLED)
            .crossfade(false)
            .allowRgb565(true)
        imageLoader.enqueue(builder.build())
    }

    /**
     * @param drawable    本地资源
     */
    override fun <IMAGE : ImageView> loadImage(imageView: IMAGE, drawable: Drawable) {
        if (imageView == null) {
            return
        }
        // Here the data is a ready Drawable, so Coil does no fetching from a remote source.
        val builder = ImageRequest.Builder(imageView.context)
            .data(drawable)
            .target(imageView)
            .diskCachePolicy(CachePolicy.DISABLED)
            .memoryCachePolicy(CachePolicy.DISABLED)
            .crossfade(false)
            .allowRgb565(true)
        // This call goes through Coil.imageLoader instead of the field, so it uses that loader's
        // components and caches, not the decoder registered in init.
        val loader = Coil.imageLoader(imageView.context)
        loader.enqueue(builder.build())
    }

    /**
     * @param bitmap    本地资源
     */
    override fun <IMAGE : ImageView> loadImage(imageView: IMAGE, bitmap: Bitmap) {
        if (imageView == null) {
            return
        }
        val builder = ImageRequest.Builder(imageView.context)
            .data(bitmap)
            .target(imageView)
            .diskCachePolicy(CachePolicy.DISABLED)
            .memoryCachePolicy(CachePolicy.DISABLED)
            .crossfade(false)
            .allowRgb565(true)
        // Like the Drawable overload, the Bitmap request is enqueued on Coil.imageLoader rather
        // than the shared field.
        val loader = Coil.imageLoader(imageView.context)
        loader.enqueue(builder.build())
    }

    /**
     * @param imgUrl    图片资源路径
     */
    override fun <IMAGE : ImageView> loadImage(
        imageView: IMAGE,
        imgUrl: String,
        @DrawableRes drawablePlaceholderResId: Int,
        @DrawableRes drawableErrorResId: Int,
        onStart: (request: ImageRequest) -> Unit,
        onCancel: (request: ImageRequest) -> Unit,
        onError: (request: ImageRequest, throwable: Throwable) -> Unit,
        onSuccess: (request: ImageRequest, metadata: ImageResult.Metadata) -> Unit
    ) {
        // This has the same request as the first string overload, but hardware bitmaps stay
        // allowed. The four callbacks are wrapped in LambdaImageRequestListener and attached as
        // the request listener, so callers are told of start, cancel, error and success, with the
        // metadata on success.
        if (imageView == null) {
            return
        }
        val uriStr = PathUtils.absolutePath(imgUrl)
        val builder = ImageRequest.Builder(imageView.context)
            .data(uriStr)
            .target(imageView)
            .diskCachePolicy(CachePolicy.ENABLED)
            .memoryCachePolicy(CachePolicy.ENABLED)
            .crossfade(false)
            .placeholder(drawablePlaceholderResId)
            .error(drawableErrorResId)
            .listener(LambdaImageRequestListener(onStart, onCancel, onError, onSuccess))
            .allowRgb565(true)
        imageLoader.enqueue(builder.build())
    }

    /**
     * 按指定尺寸加载图片
     *
     * @param imgUrl    图片资源路径
     */
    override fun <IMAGE : ImageView> loadImage(
        imageView: IMAGE,
        imgUrl: String,
        size: Int,
        @DrawableRes drawablePlaceholderResId: Int,
        @DrawableRes drawableErrorResId: Int
    ) {
        if (imageView == null) {
            return
        }
        val uriStr = PathUtils.absolutePath(imgUrl)
        // size(size) sets width and height to the same value. With size 200, Coil targets 200x200
        // rather than the view's measured size.
        val builder = ImageRequest.Builder(imageView.context)
            .data(uriStr)
            .target(imageView)
            .diskCachePolicy(CachePolicy.ENABLED)
            .memoryCachePolicy(CachePolicy.ENABLED)
            .crossfade(false)
            .placeholder(drawablePlaceholderResId)
            .error(drawableErrorResId)
            .size(size)
            .allowRgb565(true)
        imageLoader.enqueue(builder.build())
    }

    /**
     * 按指定宽高加载图片
     *
     * @param imgUrl    图片资源路径
     */
    override fun <IMAGE : ImageView> loadImage(
        imageView: IMAGE,
        imgUrl: String,
        width: Int,
        height: Int,
        @DrawableRes drawablePlaceholderResId: Int,
        @DrawableRes drawableErrorResId: Int
    ) {
        if (imageView == null) {
            return
        }
        val uriStr = PathUtils.absolutePath(imgUrl)
        // size(width, height) fixes the target box independently of the view. For example, 300 and
        // 150 ask Coil to fit the decoded image to 300x150.
        val builder = ImageRequest.Builder(imageView.context)
            .data(uriStr)
            .target(imageView)
            .diskCachePolicy(CachePolicy.ENABLED)
            .memoryCachePolicy(CachePolicy.ENABLED)
            .crossfade(false)
            .placeholder(drawablePlaceholderResId)
            .error(drawableErrorResId)
            .size(width, height)
            .allowRgb565(true)
        imageLoader.enqueue(builder.build())
    }

    /**
     * 加载切圆图片
     *
     * @param imgUrl    图片资源路径
     */
    override fun <IMAGE : ImageView> loadCircleImage(
        imageView: IMAGE,
        imgUrl: String,
        @DrawableRes drawablePlaceholderResId: Int,
        @DrawableRes drawableErrorResId: Int
    ) {
        if (imageView == null) {
            return
        }
        val uriStr = PathUtils.absolutePath(imgUrl)
        // CircleCropTransformation keeps the centered square of the shorter side and clips it to a
        // circle. For example, a 400x300 image becomes a 300x300 circle.
        val builder = ImageRequest.Builder(imageView.context)
            .data(uriStr)
            .target(imageView)
            .diskCachePolicy(CachePolicy.ENABLED)
            .memoryCachePolicy(CachePolicy.ENABLED)
            .crossfade(false)
            .placeholder(drawablePlaceholderResId)
            .error(drawableErrorResId)
            .transformations(CircleCropTransformation())
            .allowRgb565(true)
        imageLoader.enqueue(builder.build())
    }

    /**
     * 加载切圆图片
     *
     * @param drawableId    本地资源id
     */
    override fun <IMAGE : ImageView> loadCircleImage(imageView: IMAGE, @DrawableRes drawableId: Int) {
        if (imageView == null) {
            return
        }

        // This is a circle crop of a local resource, with both caches off, so the crop is
        // recomputed on every call.
        val builder = ImageRequest.Builder(imageView.context)
            .data(drawableId)
            .target(imageView)
            .diskCachePolicy(CachePolicy.DISABLED)
            .memoryCachePolicy(CachePolicy.DISABLED)
            .crossfade(false)
            .transformations(CircleCropTransformation())
            .allowRgb565(true)
        imageLoader.enqueue(builder.build())
    }

    /**
     * 加载高斯模糊图片
     *
     * @param imgUrl    图片资源路径
     */
    override fun <IMAGE : ImageView> loadBlurImage(
        imageView: IMAGE,
        imgUrl: String,
        @DrawableRes drawablePlaceholderResId: Int,
        @DrawableRes drawableErrorResId: Int,
        radius: Float,
        sampling: Float
    ) {
        if (imageView == null) {
            return
        }
        val uriStr = PathUtils.absolutePath(imgUrl)
        val loader = Coil.imageLoader(imageView.context)
        // BlurTransformation takes the application context from the context property, not the
        // view's. The input is divided by sampling before blurring, so sampling 2 on an 800x600
        // image blurs a 400x300 bitmap. Coil rejects a radius outside 0..25 or a sampling of zero
        // or less when the transformation is constructed, which throws on the calling thread.
        val builder = ImageRequest.Builder(imageView.context)
            .data(uriStr)
            .target(imageView)
            .diskCachePolicy(CachePolicy.ENABLED)
            .memoryCachePolicy(CachePolicy.ENABLED)
            .crossfade(false)
            .placeholder(drawablePlaceholderResId)
            .error(drawableErrorResId)
            .transformations(BlurTransformation(context, radius, sampling))
            .allowRgb565(true)
        loader.enqueue(builder.build())
    }

    /**
     * 加载高斯模糊图片
     *
     * @param drawableId    本地资源id
     */
    override fun <IMAGE : ImageView> loadBlurImage(
        imageView: IMAGE,
        @DrawableRes drawableId: Int,
        radius: Float,
        sampling: Float
    ) {
        if (imageView == null) {
            return
        }
        // This is the local-resource blur. It also goes through Coil.imageLoader, with caching
        // off.
        val loader = Coil.imageLoader(imageView.context)
        val builder = ImageRequest.Builder(imageView.context)
            .data(drawableId)
            .target(imageView)
            .diskCachePolicy(CachePolicy.DISABLED)
            .memoryCachePolicy(CachePolicy.DISABLED)
            .crossfade(false)
            .transformations(BlurTransformation(context, radius, sampling))
            .allowRgb565(true)
        loader.enqueue(builder.build())
    }

    /**
     * 加载圆角图片
     *
     * @param imgUrl    图片资源路径
     */
    override fun <IMAGE : ImageView> loadRoundedImage(
        imageView: IMAGE,
        imgUrl: String,
        @DrawableRes drawablePlaceholderResId: Int,
        @DrawableRes drawableErrorResId: Int,
        radius: Float
    ) {
        if (imageView == null) {
            return
        }
        val uriStr = PathUtils.absolutePath(imgUrl)
        // A single radius, in pixels, is applied to all four corners.
        val builder = ImageRequest.Builder(imageView.context)
            .data(uriStr)
            .target(imageView)
            .diskCachePolicy(CachePolicy.ENABLED)
            .memoryCachePolicy(CachePolicy.ENABLED)
            .crossfade(false)
            .placeholder(drawablePlaceholderResId)
            .error(drawableErrorResId)
            .transformations(RoundedCornersTransformation(radius))
            .allowRgb565(true)
        imageLoader.enqueue(builder.build())
    }

    /**
     * 加载圆角图片
     *
     * @param drawableId    本地资源id
     */
    override fun <IMAGE : ImageView> loadRoundedImage(
        imageView: IMAGE,
        @DrawableRes drawableId: Int,
        radius: Float
    ) {
        if (imageView == null) {
            return
        }
        // These are rounded corners for a resource id, with no caching, so the transformation runs
        // on every call.
        val builder = ImageRequest.Builder(imageView.context)
            .data(drawableId)
            .target(imageView)
            .diskCachePolicy(CachePolicy.DISABLED)
            .memoryCachePolicy(CachePolicy.DISABLED)
            .crossfade(false)
            .transformations(RoundedCornersTransformation(radius))
            .allowRgb565(true)
        imageLoader.enqueue(builder.build())
    }

    /**
     * 加载圆角图片
     *
     * @param imgUrl    图片资源路径
     */
    override fun <IMAGE : ImageView> loadRoundedImage(
        imageView: IMAGE,
        imgUrl: String,
        @DrawableRes drawablePlaceholderResId: Int,
        @DrawableRes drawableErrorResId: Int,
        topLeft: Float,
        topRight: Float,
        bottomLeft: Float,
        bottomRight: Float
    ) {
        if (imageView == null) {
            return
        }
        val uriStr = PathUtils.absolutePath(imgUrl)
        // The four radii are passed in Coil's constructor order: top left, top right, bottom left,
        // bottom right. For example, 16, 16, 0, 0 rounds only the top edge.
        val builder = ImageRequest.Builder(imageView.context)
            .data(uriStr)
            .target(imageView)
            .diskCachePolicy(CachePolicy.ENABLED)
            .memoryCachePolicy(CachePolicy.ENABLED)
            .crossfade(false)
            .placeholder(drawablePlaceholderResId)
            .error(drawableErrorResId)
            .transformations(
                RoundedCornersTransformation(
                    topLeft,
                    topRight,
                    bottomLeft,
                    bottomRight
                )
            )
            .allowRgb565(true)
        imageLoader.enqueue(builder.build())
    }

    /**
     * 加载灰度图片
     *
     * @param imgUrl    图片资源路径
     */
    override fun <IMAGE : ImageView> loadGrayImage(
        imageView: IMAGE,
        imgUrl: String,
        @DrawableRes drawablePlaceholderResId: Int,
        @DrawableRes drawableErrorResId: Int
    ) {
        if (imageView == null) {
            return
        }
        val uriStr = PathUtils.absolutePath(imgUrl)
        // This grayscale load uses Coil.imageLoader rather than the field, so it does not share
        // the caches of the plain loads made through the field.
        val loader = Coil.imageLoader(imageView.context)
        val builder = ImageRequest.Builder(imageView.context)
            .data(uriStr)
            .target(imageView)
            .diskCachePolicy(CachePolicy.ENABLED)
            .memoryCachePolicy(CachePolicy.ENABLED)
            .crossfade(false)
            .placeholder(drawablePlaceholderResId)
            .error(drawableErrorResId)
            .transformations(GrayscaleTransformation())
            .allowRgb565(true)
        loader.enqueue(builder.build())
    }

    /**
     * 加载灰度图片
     *
     * @param drawableId    本地资源id
     */
    override fun <IMAGE : ImageView> loadGrayImage(imageView: IMAGE, @DrawableRes drawableId: Int) {
        if (imageView == null) {
            return
        }
        // This is grayscale for a resource id on Coil.imageLoader, with both caches off.
        val loader = Coil.imageLoader(imageView.context)
        val builder = ImageRequest.Builder(imageView.context)
            .data(drawableId)
            .target(imageView)
            .diskCachePolicy(CachePolicy.DISABLED)
            .memoryCachePolicy(CachePolicy.DISABLED)
            .crossfade(false)
            .transformations(GrayscaleTransformation())
            .allowRgb565(true)
        loader.enqueue(builder.build())
    }

    override fun <IMAGE : ImageView> loadGrayImage(
        imageView: IMAGE,
        imgUrl: String,
        sat: Float,
        @DrawableRes drawablePlaceholderResId: Int,
        @DrawableRes drawableErrorResId: Int
    ) {
        if (imageView == null) {
            return
        }
        val uriStr = PathUtils.absolutePath(imgUrl)
        val loader = Coil.imageLoader(imageView.context)
        // sat is handed to CustomGrayscaleTransformation unchanged. Otherwise the request matches
        // the plain grayscale string overload.
        val builder = ImageRequest.Builder(imageView.context)
            .data(uriStr)
            .target(imageView)
            .diskCachePolicy(CachePolicy.ENABLED)
            .memoryCachePolicy(CachePolicy.ENABLED)
            .crossfade(false)
            .placeholder(drawablePlaceholderResId)
            .error(drawableErrorResId)
            .transformations(CustomGrayscaleTransformation( sat))
            .allowRgb565(true)
        loader.enqueue(builder.build())
    }

    /**
     * 加载图片为Drawable，协程方式请求，无法传入参数imageView
     *
     * @param imgUrl    图片资源路径
     */
    override suspend fun loadDrawable(imgUrl: String): Drawable? {
        // This builds a request with no target and uses the application context, so it can be
        // called without a view.
        val uriStr = PathUtils.absolutePath(imgUrl)
        val request = ImageRequest.Builder(context)
            .data(uriStr)
            .diskCachePolicy(CachePolicy.ENABLED)
            .memoryCachePolicy(CachePolicy.ENABLED)
            .build()
        val loader = Coil.imageLoader(context)
        // execute suspends the calling coroutine until the request finishes, instead of enqueueing
        // it.
        val result = loader.execute(request)
        // On failure Coil returns an ErrorResult whose drawable is the error drawable. None is set
        // here, so a failed load returns null.
        return result.drawable
    }

    /******************************以下为扩展功能，需单独添加扩展包*********************************/

    /**
     * 显示视频封面图片，需要引入videoframe包
     *
     * @param file    本地视频资源
     */
    override fun <IMAGE : ImageView> loadVideo(imageView: IMAGE, file: File) {
        if (imageView == null) {
            return
        }
        // A new ImageLoader is built on every call, with VideoFrameFileFetcher registered for File
        // data. The fetcher therefore applies only to this request, and the shared loader and its
        // caches are not involved.
        val loader = ImageLoader.Builder(imageView.context)
            .componentRegistry {
                add(
                    VideoFrameFileFetcher(imageView.context),
                    File::class.java
                )
            }
            .build()
        loader.enqueue(
            ImageRequest.Builder(imageView.context)
                .data(file)
                .target(imageView)
                .build()
        )
    }

    /**
     * 显示视频封面图片，需要引入videoframe包
     *
     * @param uri    本地视频资源
     */
    override fun <IMAGE : ImageView> loadVideo(imageView: IMAGE, uri: Uri) {
        if (imageView == null) {
            return
        }
        // This loader is built per call, like the File variant, but registers VideoFrameUriFetcher
        // for Uri data.
        val loader = ImageLoader.Builder(imageView.context)
            .componentRegistry { add(VideoFrameUriFetcher(imageView.context), Uri::class.java) }
            .build()
        loader.enqueue(
            ImageRequest.Builder(imageView.context)
                .data(uri)
                .target(imageView)
                .build()
        )
    }

    /**
     * 显示svg图片，需要引入svg扩展包
     *
     * @param imgUrl    网络地址或资源地址
     */
    override fun <IMAGE : ImageView> loadSvg(imageView: IMAGE, imgUrl: String) {
        if (imageView == null) {
            return
        }
        // SvgDecoder is registered on a throwaway loader, and the string is mapped through
        // PathUtils.absolutePath. No cache policies, placeholder or error drawable are set, so
        // Coil's defaults apply.
        val loader = ImageLoader.Builder(imageView.context)
            .componentRegistry {
                add(
                    SvgDecoder(
                        imageView.context
                    )
                )
            }
            .build()
        loader.enqueue(
            ImageRequest.Builder(imageView.context)
                .data(PathUtils.absolutePath(imgUrl))
                .target(imageView)
                .build()
        )
    }

    /**
     * 显示svg图片，需要引入svg扩展包
     *
     * @param drawableId    本地资源id
     */
    override fun <IMAGE : ImageView> loadSvg(imageView: IMAGE, @DrawableRes drawableId: Int) {
        if (imageView == null) {
            return
        }
        // This builds the same SVG-capable throwaway loader, but the request data is a resource
        // id.
        val loader = ImageLoader.Builder(imageView.context)
            .componentRegistry {
                add(
                    SvgDecoder(
                        imageView.context
                    )
                )
            }
            .build()
        loader.enqueue(
            ImageRequest.Builder(imageView.context)
                .data(drawableId)
                .target(imageView)
                .build()
        )
    }

    /**
     * 显示gif图片，需要引入gif扩展包
     *
     * @param imgUrl    网络地址或资源地址
     */
    override fun <IMAGE : ImageView> loadGif(imageView: IMAGE, imgUrl: String) {
        if (imageView == null) {
            return
        }
        // It repeats the API 28 decoder choice from init on a new loader rather than reusing the
        // shared field, which already has that decoder.
        val componentBuilder = ImageLoader.Builder(imageView.context)
            .componentRegistry {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    add(ImageDecoderDecoder())
                } else {
                    add(GifDecoder())
                }
            }.build()

        componentBuilder.enqueue(
            ImageRequest.Builder(imageView.context)
                .data(PathUtils.absolutePath(imgUrl))
                .target(imageView)
                .build()
        )
    }

    /**
     * 显示gif图片，需要引入gif扩展包
     *
     * @param drawableId    本地资源id
     */
    override fun <IMAGE : ImageView> loadGif(imageView: IMAGE, @DrawableRes drawableId: Int) {
        if (imageView == null) {
            return
        }
        // The same per-call GIF loader is used here, for a resource id.
        val loader = ImageLoader.Builder(imageView.context)
            .componentRegistry {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    add(ImageDecoderDecoder())
                } else {
                    add(GifDecoder())
                }
            }
            .build()
        loader.enqueue(
            ImageRequest.Builder(imageView.context)
                .data(drawableId)
                .target(imageView)
                .build()
        )
    }

    companion object {
        @Volatile
        private var instance: DefaultImageLoader? = null

        @JvmStatic
        fun getInstance(): DefaultImageLoader {
            // This is double-checked locking. The first read avoids the lock once the instance
            // exists, and the second read inside synchronized stops two threads that both saw null
            // from each creating an instance.
            return instance ?: synchronized(this) {
                instance ?: DefaultImageLoader().also { instance = it }
            }
        }
    }
}
