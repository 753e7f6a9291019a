/*
 * The first two functions call pickerResultOf() directly. The last two go through the
 * FragmentActivity extensions of Pickers.kt, which forward to the same pickerResultOf() calls.
 */
package com.welmenia.media.factory.imagepicker

import androidx.fragment.app.FragmentActivity
import com.luck.picture.lib.entity.LocalMedia
import com.welmenia.media.factory.pickerResultOf

// The plain-argument forms of the picker calls (Pickers.kt holds the activity-receiver forms).

fun pickMultipleOfImage(activity: FragmentActivity, select: List<LocalMedia> = emptyList(), launcher: OnActivityResultLauncher) =
    pickerResultOf().pickMultipleOfImage(activity, select, launcher)

fun pickerOfVideo(activity: FragmentActivity, launcher: OnActivityResultLauncher) = pickerResultOf().pickerOfVideo(activity, launcher)

/**
 * Resolves to the one-argument extension on activity, not to this two-argument function, so it
 * does not call itself.
 */
fun pickerImageCrop(activity: FragmentActivity, launcher: OnActivityResultLauncher) = activity.pickerImageCrop(launcher)

fun cameraAndCrop(activity: FragmentActivity, launcher: OnActivityResultLauncher) = activity.cameraAndCrop(launcher)
