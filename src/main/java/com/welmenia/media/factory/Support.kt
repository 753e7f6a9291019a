/*
 * Factory functions that hand out the image loader and picker behind their service interfaces.
 */
package com.welmenia.media.factory

import com.welmenia.media.factory.imageloader.DefaultImageLoader
import com.welmenia.media.factory.imageloader.ImageLoaderService
import com.welmenia.media.factory.imagepicker.ActivityResultPicker
import com.welmenia.media.factory.imagepicker.ActivityResultService

fun imageLoaderOf(): ImageLoaderService = DefaultImageLoader.getInstance()
/**
 * Builds a new ActivityResultPicker on every call.
 */
fun pickerResultOf(): ActivityResultService = ActivityResultPicker()
