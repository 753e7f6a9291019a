/*
 * FragmentActivity extensions that forward to the object pickerResultOf() returns, passing the
 * activity as the first argument. select and medias default to empty lists, and position defaults
 * to 0.
 */
package com.welmenia.media.factory.imagepicker

import androidx.fragment.app.FragmentActivity
import com.luck.picture.lib.entity.LocalMedia
import com.welmenia.media.factory.pickerResultOf

// The picker calls of an activity: each hands the picker's Intent to launcher, which starts it.

fun FragmentActivity.pickerAll(select: List<LocalMedia> = emptyList(), launcher: OnActivityResultLauncher) =
    pickerResultOf().pickerAll(this, select, launcher)

fun FragmentActivity.cameraOfImage(launcher: OnActivityResultLauncher) = pickerResultOf().cameraOfImage(this, launcher)

fun FragmentActivity.cameraOfVideo(launcher: OnActivityResultLauncher) = pickerResultOf().cameraOfVideo(this, launcher)

fun FragmentActivity.pickerImageCrop(launcher: OnActivityResultLauncher) = pickerResultOf().pickerImageCrop(this, launcher)

fun FragmentActivity.cameraAndCrop(launcher: OnActivityResultLauncher) = pickerResultOf().cameraAndCrop(this, launcher)

/**
 * Unlike the picker calls, the preview calls take no launcher and return whatever pickerResultOf()
 * returns.
 */
fun FragmentActivity.previewVideo(media: LocalMedia) = pickerResultOf().previewVideo(this, media)

fun FragmentActivity.previewPicture(position: Int = 0, medias: List<LocalMedia> = listOf()) =
    pickerResultOf().previewPicture(this, position, medias)
