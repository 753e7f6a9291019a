package com.welmenia.media.factory.imageloader

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.annotation.DrawableRes
import coil.request.ImageRequest
import coil.request.ImageResult
import java.io.File
import okhttp3.HttpUrl

/**
 * Image loading entry points used through imageLoaderOf(); every overload binds the result to the
 * given ImageView.
 */
interface ImageLoaderService {
    /**
     * 通用获取drawable
     * @param imgUrl 图片地址
     */
    suspend fun loadDrawable(imgUrl: String): Drawable?

    /**
     * 通用加载图片
     * @param imageView imageView
     * @param imgUrl 图片地址
     * @param drawablePlaceholderResId 加载中显示的默认图片
     * @param drawableErrorResId 加载失败显示的错误提示图片
     */
    fun <IMAGE : ImageView> loadImage(
        imageView: IMAGE,
        imgUrl: String,
        drawablePlaceholderResId: Int = 0,
        drawableErrorResId: Int = 0
    )

    /**
     * 通用加载图片
     * @param imageView imageView
     * @param imgUrl 图片地址
     * @param drawablePlaceholderResId 加载中显示的默认图片
     * @param drawableErrorResId 加载失败显示的错误提示图片
     */
    fun <IMAGE : ImageView> loadImage(
        imageView: IMAGE,
        imgUrl: String,
        drawablePlaceholderResId: Int = 0,
        drawableErrorResId: Int = 0,
        onStart: (request: ImageRequest) -> Unit = {},
        onCancel: (request: ImageRequest) -> Unit = {},
        onError: (request: ImageRequest, throwable: Throwable) -> Unit = { _, _ -> },
        onSuccess: (request: ImageRequest, metadata: ImageResult.Metadata) -> Unit = { _, _ -> }
    )

    /**
     * 通用加载图片
     * @param imageView imageView
     * @param httpUrl 图片地址
     * @param drawablePlaceholderResId 加载中显示的默认图片
     * @param drawableErrorResId 加载失败显示的错误提示图片
     */
    fun <IMAGE : ImageView> loadImage(
        imageView: IMAGE,
        httpUrl: HttpUrl,
        drawablePlaceholderResId: Int = 0,
        drawableErrorResId: Int = 0
    )

    /**
     * 加载本地文件图片
     * @param imageView imageView
     * @param file 图片文件
     */
    fun <IMAGE : ImageView> loadImage(imageView: IMAGE, file: File)

    /**
     * 加载本地资源图片
     * @param imageView imageView
     * @param drawableId drawable id
     */
    fun <IMAGE : ImageView> loadImage(imageView: IMAGE, @DrawableRes drawableId: Int)

    /**
     * 加载Drawable
     * @param imageView imageView
     * @param drawable Drawable
     */
    fun <IMAGE : ImageView> loadImage(imageView: IMAGE, drawable: Drawable)

    /**
     * 加载Bitmap
     * @param imageView imageView
     * @param bitmap Bitmap
     */
    fun <IMAGE : ImageView> loadImage(imageView: IMAGE, bitmap: Bitmap)

    /**
     * 加载Uri
     * @param imageView imageView
     * @param uri Uri
     */
    fun <IMAGE : ImageView> loadImage(imageView: IMAGE, uri: Uri)

    /**
     * 加载圆角矩形图片
     * @param imageView imageView
     * @param imgUrl 图片地址
     * @param drawablePlaceholderResId 加载中显示的默认图片
     * @param drawableErrorResId 加载失败显示的错误提示图片
     * @param radius 圆角半径
     */
    fun <IMAGE : ImageView> loadRoundedImage(
        imageView: IMAGE,
        imgUrl: String,
        drawablePlaceholderResId: Int = 0,
        drawableErrorResId: Int = 0,
        radius: Float
    )

    /**
     * 加载圆角矩形图片
     * @param imageView imageView
     * @param drawableId 本地图片
     * @param radius 圆角半径
     */
    fun <IMAGE : ImageView> loadRoundedImage(
        imageView: IMAGE,
        @DrawableRes drawableId: Int,
        radius: Float
    )

    /**
     * 加载圆角矩形图片
     * @param imageView imageView
     * @param imgUrl 图片地址
     * @param drawablePlaceholderResId 加载中显示的默认图片
     * @param drawableErrorResId 加载失败显示的错误提示图片
     * @param topLeft 左上角弧度
     * @param topRight 右上角弧度
     * @param bottomLeft 左下角弧度
     * @param bottomRight 右下角弧度
     */
    fun <IMAGE : ImageView> loadRoundedImage(
        imageView: IMAGE,
        imgUrl: String,
        drawablePlaceholderResId: Int = 0,
        drawableErrorResId: Int = 0,
        topLeft: Float = 0f,
        topRight: Float = 0f,
        bottomLeft: Float = 0f,
        bottomRight: Float = 0f
    )

    /**
     * 加载高斯模糊图片
     * @param sampling 图片压缩比率
     * @param imageView imageView
     * @param imgUrl 图片地址
     * @param drawablePlaceholderResId 加载中显示的默认图片
     * @param drawableErrorResId 加载失败显示的错误提示图片
     * @param radius 模糊半径
     */
    fun <IMAGE : ImageView> loadBlurImage(
        imageView: IMAGE,
        imgUrl: String,
        drawablePlaceholderResId: Int = 0,
        drawableErrorResId: Int = 0,
        radius: Float = 10f,
        sampling: Float = 1f
    )

    /**
     * 加载高斯模糊图片
     * @param sampling 图片压缩比率
     * @param imageView imageView
     * @param drawableId 本地图片
     * @param radius 模糊半径
     */
    fun <IMAGE : ImageView> loadBlurImage(
        imageView: IMAGE,
        @DrawableRes drawableId: Int,
        radius: Float = 10f,
        sampling: Float = 1f
    )

    /**
     * 加载图片 可设置宽高
     */
    fun <IMAGE : ImageView> loadImage(
        imageView: IMAGE,
        imgUrl: String,
        width: Int,
        height: Int,
        drawablePlaceholderResId: Int = 0,
        drawableErrorResId: Int = 0,
    )

    /**
     * 加载图片 设置正方
     */
    fun <IMAGE : ImageView> loadImage(
        imageView: IMAGE,
        imgUrl: String,
        size: Int,
        drawablePlaceholderResId: Int = 0,
        drawableErrorResId: Int = 0,
    )

    /**
     * 加载圆形图片
     */
    fun <IMAGE : ImageView> loadCircleImage(
        imageView: IMAGE,
        imgUrl: String,
        drawablePlaceholderResId: Int = 0,
        drawableErrorResId: Int = 0,
    )

    /**
     * 加载圆形图片
     */
    fun <IMAGE : ImageView> loadCircleImage(
        imageView: IMAGE,
        @DrawableRes drawableId: Int,
    )

    /**
     * 加载svg图片
     */
    fun <IMAGE : ImageView> loadSvg(
        imageView: IMAGE,
        imgUrl: String
    )

    /**
     * 加载svg图片
     */
    fun <IMAGE : ImageView> loadSvg(
        imageView: IMAGE,
        @DrawableRes drawableId: Int
    )

    /**
     * 加载视频首帧
     */
    fun <IMAGE : ImageView> loadVideo(
        imageView: IMAGE,
        file: File
    )

    /**
     * 加载视频首帧
     */
    fun <IMAGE : ImageView> loadVideo(
        imageView: IMAGE,
        uri: Uri
    )


    /**
     * 加载灰色图片
     */
    fun <IMAGE : ImageView> loadGrayImage(
        imageView: IMAGE,
        imgUrl: String,
        drawablePlaceholderResId: Int = 0,
        drawableErrorResId: Int = 0
    )

    /**
     * 加载灰色图片
     */
    fun <IMAGE : ImageView> loadGrayImage(
        imageView: IMAGE,
        imgUrl: String,
        sat: Float,
        drawablePlaceholderResId: Int = 0,
        drawableErrorResId: Int = 0
    )

    /**
     * 加载灰色图片
     */
    fun <IMAGE : ImageView> loadGrayImage(
        imageView: IMAGE,
        @DrawableRes drawableId: Int,
    )

    /**
     * 加载gif图片
     */
    fun <IMAGE : ImageView> loadGif(
        imageView: IMAGE,
        imgUrl: String,
    )

    /**
     * 加载gif图片
     */
    fun <IMAGE : ImageView> loadGif(
        imageView: IMAGE,
        @DrawableRes drawableId: Int,
    )

}
