/*
 * An empty module that lets Glide's annotation processor generate the app's Glide setup with
 * default options.
 */
package com.welmenia.media.utils

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class CustomLibraryGlideModule : AppGlideModule()
