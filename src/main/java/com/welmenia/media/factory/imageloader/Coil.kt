package com.welmenia.media.factory.imageloader

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.annotation.DrawableRes
import coil.Coil
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.request.ImageResult
import coil.transform.RoundedCornersTransformation
import com.welmenia.media.utils.PathUtils
import com.welmenia.media.widget.transformer.BlurTFormation
import java.io.File

/**
 * 使用 Coil 加载图片
 *
 * 使用方式，直接调用 ImageView.loadImage
 */

/**
 * 从资源中加载图片
 *
 * @param drawableId 图片 id
 * @param builder ImageLoader 请求构建
 */
fun ImageView.loadImage(
    drawableId: Int,
    builder: ImageRequest.Builder.() -> Unit = {}
) {
    // 获取 ImageLoader 单例对象
    val loader = Coil.imageLoader(context)
    // 构建 ImageLoader 请求对象
    val request = ImageRequest.Builder(context)
        .data(drawableId)
        .target(this)
        .apply {
            // 设置磁盘缓存
            diskCachePolicy(CachePolicy.ENABLED)
            // 设置内存缓存
            memoryCachePolicy(CachePolicy.ENABLED)
            // 关闭渐变
            crossfade(false)
            // 使用 RGB_565 加载图片，减少内存
            allowRgb565(true)
            // The caller's builder runs last, so any setting it makes replaces the defaults above.
            // For example, it can turn caching back off or turn off RGB_565 for one call.
            builder.invoke(this)
        }
        .build()
    // 执行图片加载
    loader.enqueue(request)
}

/**
 * 从 Drawable 中加载图片
 *
 * @param drawable 图片 drawable
 * @param builder 构建
 */
fun ImageView.loadImage(
    drawable: Drawable?,
    builder: ImageRequest.Builder.() -> Unit = {}
) {
    // 获取 ImageLoader 单例对象
    val loader = Coil.imageLoader(context)
    // 构建 ImageLoader 请求对象
    val request = ImageRequest.Builder(context)
        .data(drawable)
        .target(this)
        .apply {
            // 设置磁盘缓存
            diskCachePolicy(CachePolicy.DISABLED)
            // 设置内存缓存
            memoryCachePolicy(CachePolicy.DISABLED)
            // 关闭渐变
            crossfade(false)
            // 使用 RGB_565 加载图片，减少内存
            allowRgb565(true)
            // Caches are disabled for an in-memory Drawable, unlike the resource loader. The
            // builder runs last and can re-enable them.
            builder.invoke(this)
        }
        .build()
    // 执行图片加载
    loader.enqueue(request)
}

/**
 * 从 Bitmap 中加载图片
 *
 * @param bitmap 图片 bitmap
 * @param builder 构建
 */
fun ImageView.loadImage(
    bitmap: Bitmap?,
    builder: ImageRequest.Builder.() -> Unit = {}
) {
    // 获取 ImageLoader 单例对象
    val loader = Coil.imageLoader(context)
    // 构建 ImageLoader 请求对象
    val request = ImageRequest.Builder(context)
        .data(bitmap)
        .target(this)
        .apply {
            // 设置磁盘缓存
            diskCachePolicy(CachePolicy.DISABLED)
            // 设置内存缓存
            memoryCachePolicy(CachePolicy.DISABLED)
            // 关闭渐变
            crossfade(false)
            // 使用 RGB_565 加载图片，减少内存
            allowRgb565(true)
            // Caches are disabled for an in-memory Bitmap. The builder is applied last and can
            // override this or any other default.
            builder.invoke(this)
        }
        .build()
    // 执行图片加载
    loader.enqueue(request)
}

/**
 * 从 Uri 中加载图片
 *
 * @param uri 图片 uri
 * @param builder 构建
 */
fun ImageView.loadImage(
    uri: Uri?,
    builder: ImageRequest.Builder.() -> Unit = {}
) {
    // 获取 ImageLoader 单例对象
    val loader = Coil.imageLoader(context)
    // 构建 ImageLoader 请求对象
    val request = ImageRequest.Builder(context)
        .data(uri)
        .target(this)
        .apply {
            // 设置磁盘缓存
            diskCachePolicy(CachePolicy.DISABLED)
            // 设置内存缓存
            memoryCachePolicy(CachePolicy.DISABLED)
            // 关闭渐变
            crossfade(false)
            // 使用 RGB_565 加载图片，减少内存
            allowRgb565(true)
            // Caches are disabled for Uri data. The builder is applied last and can override that.
            builder.invoke(this)
        }
        .build()
    // 执行图片加载
    loader.enqueue(request)
}

/**
 * 从 File 中加载图片
 *
 * @param file 图片 file
 * @param builder 构建
 */
fun ImageView.loadImage(
    file: File?,
    builder: ImageRequest.Builder.() -> Unit = {}
) {
    // 获取 ImageLoader 单例对象
    val loader = Coil.imageLoader(context)
    // 构建 ImageLoader 请求对象
    val request = ImageRequest.Builder(context)
        .data(file)
        .target(this)
        .apply {
            // 设置磁盘缓存
            diskCachePolicy(CachePolicy.DISABLED)
            // 设置内存缓存
            memoryCachePolicy(CachePolicy.DISABLED)
            // 关闭渐变
            crossfade(false)
            // 使用 RGB_565 加载图片，减少内存
            allowRgb565(true)
            // Caches are disabled for File data. The builder runs last and can change any of the
            // settings above.
            builder.invoke(this)
        }
        .build()
    // 执行图片加载
    loader.enqueue(request)
}

/**
 * 加载任意类型数据的图片
 *
 * @param data 手机设备中的，url 等，图片资源 data
 * @param builder 构建
 */
fun ImageView.loadAnyImage(
    data: Any?,
    builder: ImageRequest.Builder.() -> Unit = {}
) {
    // 获取 ImageLoader 单例对象
    val loader = Coil.imageLoader(context)
    // 构建 ImageLoader 请求对象
    val request = ImageRequest.Builder(context)
        .data(data)
        .target(this)
        .apply {
            // 关闭渐变
            crossfade(false)
            // 使用 RGB_565 加载图片，减少内存
            allowRgb565(true)
            // This loader sets no cache policy, so the ImageLoader's own defaults apply. The
            // builder runs last and can still set one.
            builder.invoke(this)
        }
        .build()
    // 执行图片加载
    loader.enqueue(request)
}

/**
 * Coil 原始加载图片方法，提供了 Listener 供外部使用，如果不需要可以直接使用上面扩展函数
 *
 * @param imgUrl 加载的图片地址
 * @param placeholderId 占位图资源id
 * @param errorId 错误占位图资源id
 * @param onStart 加载开始监听
 * @param onCancel 加载取消监听
 * @param onError 加载错误监听
 * @param onSuccess 加载成功监听
 * @param builder 构建 Coil 请求
 */
fun ImageView.loadImage(
    imgUrl: String?,
    @DrawableRes placeholderId: Int = 0,
    @DrawableRes errorId: Int = 0,
    // ========================================================================
    // 監聽
    // ========================================================================
    onStart: (request: ImageRequest) -> Unit = {},
    onCancel: (request: ImageRequest) -> Unit = {},
    onError: (request: ImageRequest, throwable: Throwable) -> Unit = { _, _ -> },
    onSuccess: (request: ImageRequest, metadata: ImageResult.Metadata) -> Unit = { _, _ -> },
    // ========================================================================
    // Builder 构建器接口回调
    // ========================================================================
    builder: ImageRequest.Builder.() -> Unit = {}
) {
    // 获取图片绝对地址
    val data = PathUtils.absolutePath(imgUrl)
    // 获取 ImageLoader 单例对象
    val loader = Coil.imageLoader(context)
    // 构建 ImageLoader 请求对象
    val request = ImageRequest.Builder(context)
        .data(data)
        .target(this)
        .apply {
            // 设置磁盘缓存
            diskCachePolicy(CachePolicy.ENABLED)
            // 设置内存缓存
            memoryCachePolicy(CachePolicy.ENABLED)
            // 关闭渐变
            crossfade(false)
            // 占位和错误图片
            placeholder(if (placeholderId == 0) 0 else placeholderId)
            // The error drawable is set in the same way as the placeholder, using the resource id
            // passed in.
            error(if (errorId == 0) 0 else errorId)
            // 图片加载监听，转发给外部回调
            listener(object : ImageRequest.Listener {
                // Each listener method only forwards to the matching lambda. Every lambda defaults
                // to a no-op, so callers may pass only the ones they need.
                override fun onStart(request: ImageRequest) {
                    onStart.invoke(request)
                }

                // This is forwarded to onCancel when the request is cancelled before it finishes.
                override fun onCancel(request: ImageRequest) {
                    onCancel.invoke(request)
                }

                // The failing ImageRequest and the Throwable are passed through unchanged to the
                // caller's onError.
                override fun onError(request: ImageRequest, throwable: Throwable) {
                    onError.invoke(request, throwable)
                }

                // The metadata from the successful result is handed to onSuccess as is.
                override fun onSuccess(request: ImageRequest, metadata: ImageResult.Metadata) {
                    onSuccess.invoke(request, metadata)
                }
            })
            // 禁用硬件 Bitmap
            allowHardware(false)
            // 使用 RGB_565 加载图片，减少内存
            allowRgb565(true)
            // 执行外部的构建回调
            builder.invoke(this)
        }
        .build()
    // 执行图片加载
    loader.enqueue(request)
}

/**
 * 加载图片并对图片进行模糊处理
 *
 * @param imgUrl 加载的图片地址
 * @param placeholderId 占位图资源id
 * @param errorId 错误占位图资源id
 * @param radius 模糊半径
 * @param sampling 模糊采样
 * @param builder 加载构造器
 */
fun ImageView.loadBlurImage(
    imgUrl: String?,
    @DrawableRes placeholderId: Int = 0,
    @DrawableRes errorId: Int = 0,
    radius: Float = 10f,
    sampling: Float = 1f,
    builder: ImageRequest.Builder.() -> Unit = {}
) {
    // 获取图片绝对地址
    val data = PathUtils.absolutePath(imgUrl)
    // 获取 ImageLoader 单例对象
    val loader = Coil.imageLoader(context)
    // 构建 ImageLoader 请求对象
    val request = ImageRequest.Builder(context)
        .data(data)
        .target(this)
        .apply {
            // 设置磁盘缓存
            diskCachePolicy(CachePolicy.ENABLED)
            // 设置内存缓存
            memoryCachePolicy(CachePolicy.ENABLED)
            // 关闭渐变
            crossfade(false)
            // 占位和错误图片
            placeholder(if (placeholderId == 0) 0 else placeholderId)
            // The error image is set before the blur transformation, and the builder below can
            // override both.
            error(if (errorId == 0) 0 else errorId)
            // 设置模糊处理
            transformations(BlurTFormation(context, radius, sampling))
            // 使用 RGB_565 加载图片，减少内存
            allowRgb565(true)
            // The builder runs after the blur is set. If it calls transformations(...), the new
            // list replaces the blur instead of adding to it. Add BlurTFormation again to keep it.
            builder.invoke(this)
        }
        .build()
    // 执行图片加载
    loader.enqueue(request)
}

/**
 * 从资源中加载图片并进行模糊处理
 *
 * @param drawableId 图片资源 drawableId
 * @param radius 模糊半径
 * @param sampling 模糊采样
 * @param builder 构建
 */
fun ImageView.loadBlurImage(
    drawableId: Int,
    radius: Float = 10f,
    sampling: Float = 1f,
    builder: ImageRequest.Builder.() -> Unit = {}
) {
    // 获取 ImageLoader 单例对象
    val loader = Coil.imageLoader(context)
    // 构建 ImageLoader 请求对象
    val request = ImageRequest.Builder(context)
        .data(drawableId)
        .target(this)
        .apply {
            // 设置磁盘缓存
            diskCachePolicy(CachePolicy.DISABLED)
            // 设置内存缓存
            memoryCachePolicy(CachePolicy.DISABLED)
            // 关闭渐变
            crossfade(false)
            // 设置模糊处理
            transformations(BlurTFormation(context, radius, sampling))
            // 使用 RGB_565 加载图片，减少内存
            allowRgb565(true)
            // The builder runs after the blur is set. If it calls transformations(...), the list
            // is replaced and the resource is no longer blurred.
            builder.invoke(this)
        }
        .build()
    // 执行图片加载
    loader.enqueue(request)
}

/**
 * Coil 加载图片并按图片圆角裁切
 *
 * @param imgUrl 加载的图片地址
 * @param placeholderId 占位图资源id
 * @param errorId 错误占位图资源id
 * @param radius 圆角半径
 * @param builder 加载构造器
 */
fun ImageView.loadRoundedImage(
    imgUrl: String?,
    @DrawableRes placeholderId: Int = 0,
    @DrawableRes errorId: Int = 0,
    radius: Float,
    builder: ImageRequest.Builder.() -> Unit = {}
) {
    // 获取图片绝对地址
    val data = PathUtils.absolutePath(imgUrl)
    // 获取 ImageLoader 单例对象
    val loader = Coil.imageLoader(context)
    // 构建 ImageLoader 请求对象
    val request = ImageRequest.Builder(context)
        .data(data)
        .target(this)
        .apply {
            // 设置磁盘缓存
            diskCachePolicy(CachePolicy.ENABLED)
            // 设置内存缓存
            memoryCachePolicy(CachePolicy.ENABLED)
            // 关闭渐变
            crossfade(false)
            // 占位和错误图片
            placeholder(if (placeholderId == 0) 0 else placeholderId)
            // The error image is set before the rounded corners, and the builder below can still
            // change it.
            error(if (errorId == 0) 0 else errorId)
            // 设置图片圆角
            transformations(RoundedCornersTransformation(radius))
            // 使用 RGB_565 加载图片，减少内存
            allowRgb565(true)
            // The builder runs after the rounded corners are set. If it calls
            // transformations(...), the list is replaced and the corners are lost unless the
            // caller includes them.
            builder.invoke(this)
        }
        .build()
    // 执行图片加载
    loader.enqueue(request)
}

/**
 * 从 Drawable 中加载图片并处理圆角
 *
 * @param drawableId 图片资源 drawableId
 * @param radius 图片圆角半径
 * @param builder 构建
 */
fun ImageView.loadRoundedImage(
    drawableId: Int,
    radius: Float,
    builder: ImageRequest.Builder.() -> Unit = {}
) {
    // 获取 ImageLoader 单例对象
    val loader = Coil.imageLoader(context)
    // 构建 ImageLoader 请求对象
    val request = ImageRequest.Builder(context)
        .data(drawableId)
        .target(this)
        .apply {
            // 设置磁盘缓存
            diskCachePolicy(CachePolicy.DISABLED)
            // 设置内存缓存
            memoryCachePolicy(CachePolicy.DISABLED)
            // 关闭渐变
            crossfade(false)
            // 设置图片圆角
            transformations(RoundedCornersTransformation(radius))
            // 使用 RGB_565 加载图片，减少内存
            allowRgb565(true)
            // The builder runs last. If it sets transformations, it drops the rounded corners, and
            // if it sets cache policies, it overrides the disabled caches.
            builder.invoke(this)
        }
        .build()
    // 执行图片加载
    loader.enqueue(request)
}

/**
 * Coil 加载图片并按图片圆角裁切
 *
 * @param imgUrl 加载的图片地址
 * @param placeholderId 占位图资源id
 * @param errorId 错误占位图资源id
 * @param topLeft 图片左上角圆角大小
 * @param topRight 图片右上角圆角大小
 * @param bottomLeft 图片底部左边圆角大小
 * @param bottomRight 图片底部右边圆角大小
 * @param builder 加载构造器
 */
fun ImageView.loadRoundedImage(
    imgUrl: String?,
    @DrawableRes placeholderId: Int = 0,
    @DrawableRes errorId: Int = 0,
    topLeft: Float = 0f,
    topRight: Float = 0f,
    bottomLeft: Float = 0f,
    bottomRight: Float = 0f,
    builder: ImageRequest.Builder.() -> Unit = {}
) {
    // 获取图片绝对地址
    val data = PathUtils.absolutePath(imgUrl)
    // 获取 ImageLoader 单例对象
    val loader = Coil.imageLoader(context)
    // 构建 ImageLoader 请求对象
    val request = ImageRequest.Builder(context)
        .data(data)
        .target(this)
        .apply {
            // 设置磁盘缓存
            diskCachePolicy(CachePolicy.ENABLED)
            // 设置内存缓存
            memoryCachePolicy(CachePolicy.ENABLED)
            // 关闭渐变
            crossfade(false)
            // 占位和错误图片
            placeholder(if (placeholderId == 0) 0 else placeholderId)
            // The placeholder and error image are set before the per-corner radii. A later
            // error(...) call from the builder replaces this one.
            error(if (errorId == 0) 0 else errorId)
            // 设置图片圆角
            transformations(
                RoundedCornersTransformation(
                    topLeft, topRight, bottomLeft, bottomRight
                )
            )
            // 使用 RGB_565 加载图片，减少内存
            allowRgb565(true)
            // The builder runs after the four corner radii are set. If it calls
            // transformations(...), it replaces them, and any corner left at 0f stays square.
            builder.invoke(this)
        }
        .build()
    // 执行图片加载
    loader.enqueue(request)
}
