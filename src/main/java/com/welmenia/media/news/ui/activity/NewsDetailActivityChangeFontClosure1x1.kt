/*
 * Saves a newly chosen font size and asks the activity to resize its web content.
 */
package com.welmenia.media.news.ui.activity

import com.welmenia.media.persistence.MMKVTenantOwner

/**
 * 修改字体大小
 */
internal class NewsDetailActivityChangeFontClosure1x1(private val activity: NewsDetailActivity) : (Int) -> Unit {

    override fun invoke(fontSize: Int) {
        val currentFontSize = MMKVTenantOwner.fontSize
        // Picking the size that is already saved does nothing.
        if (currentFontSize != fontSize) {
            MMKVTenantOwner.fontSize = fontSize
            activity.changeWebSize()
        }
    }
}
