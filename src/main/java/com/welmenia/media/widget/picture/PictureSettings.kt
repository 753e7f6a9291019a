package com.welmenia.media.widget.picture

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.luck.picture.lib.PictureSelectionModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.widget.longimage.ImageSource
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView
import com.welmenia.media.basiclib.R

/** Loads the picker's pictures with Glide. */
private object GlideImageEngine : ImageEngine {
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    override fun loadImage(
        context: Context, url: String, imageView: ImageView,
        longImageView: SubsamplingScaleImageView?, callback: OnImageCompleteCallback?
    ) {
        if (longImageView == null || longImageView.visibility != View.VISIBLE) {
            Glide.with(context).load(url).into(imageView)
            return
        }
        Glide.with(context).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onLoadStarted(placeholder: Drawable?) {
                callback?.onShowLoading()
            }

            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                callback?.onHideLoading()
                longImageView.setImage(ImageSource.cachedBitmap(resource))
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                callback?.onHideLoading()
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).centerCrop().into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).centerCrop().into(imageView)
    }
}

/** The app's picker: up to nine items, a camera cell, compressed pictures, four per row. */
fun PictureSelectionModel.defaultSettings(): PictureSelectionModel = imageEngine(GlideImageEngine)
    .selectionMode(PictureConfig.MULTIPLE)
    .maxSelectNum(9)
    .imageSpanCount(4)
    .isCamera(true)
    .isCompress(true)

@JvmName("defaultSettingsOf")
fun defaultSettings(model: PictureSelectionModel): PictureSelectionModel = model.defaultSettings()

/** One picture, cropped square. */
fun PictureSelectionModel.cropSettings(): PictureSelectionModel = selectionMode(PictureConfig.SINGLE)
    .isEnableCrop(true)
    .withAspectRatio(1, 1)
    .showCropFrame(true)
    .showCropGrid(false)

/** The picker's look: the library's default style with the app's image loading. */
fun PictureSelectionModel.pictureStyle(): PictureSelectionModel =
    theme(R.style.picture_default_style).imageEngine(GlideImageEngine)

/** A selection model in the app's style, for a preview opened from the PictureSelector itself. */
fun PictureSelector.applyStyle(): PictureSelectionModel = themeStyle(R.style.picture_default_style).imageEngine(GlideImageEngine)

fun FragmentActivity.externalPictureVideo(path: String) {
    PictureSelector.create(this).externalPictureVideo(path)
}

/** The file the selection stands for: the compressed or cropped copy when made, else the real path. */
fun LocalMedia.realAbsolutePath(): String = when {
    isCompressed && !compressPath.isNullOrEmpty() -> compressPath
    isCut && !cutPath.isNullOrEmpty() -> cutPath
    !androidQToPath.isNullOrEmpty() -> androidQToPath
    !realPath.isNullOrEmpty() -> realPath
    else -> path
}

@JvmName("realAbsolutePathOf")
fun realAbsolutePath(media: LocalMedia): String = media.realAbsolutePath()

/** The path a preview of the selection opens. */
fun LocalMedia.getSelectFilePath(): String = realAbsolutePath()

/** Shows the media's first frame (or the picture) in the view. */
fun LocalMedia.showMediaThumbnail(imageView: ImageView) {
    Glide.with(imageView).load(realAbsolutePath()).centerCrop().into(imageView)
}
