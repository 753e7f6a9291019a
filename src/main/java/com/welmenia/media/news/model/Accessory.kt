/*
 * Adapts a string id and nullable URL to the ViewerPhoto interface as item type 1.
 */
package com.welmenia.media.news.model

import com.welmenia.media.model.ViewerPhoto

data class Accessory(val id: String, val url: String?) : ViewerPhoto {

    override fun url(): String {
        return url ?: ""
    }

    override fun id(): Long {
        // Throws NumberFormatException when id is not a plain decimal number.
        return id.toLong()
    }

    override fun itemType(): Int {
        return 1
    }

    override fun videoCover(): String {
        return ""
    }
}
