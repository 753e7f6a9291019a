/*
 * Extends the image viewer's Photo with a media URL and an optional video cover.
 */
package com.welmenia.media.model

import com.github.iielse.imageviewer.core.Photo

interface ViewerPhoto : Photo {
    fun url(): String
    fun videoCover(): String?
}
