/*
 * Supplies the viewer with a fixed list of ViewerPhoto items, returned unchanged as its initial
 * pages.
 */
package com.welmenia.media.style.widget.viewer

import com.github.iielse.imageviewer.core.DataProvider
import com.github.iielse.imageviewer.core.Photo
import com.welmenia.media.model.ViewerPhoto

class MyDataProvider(private val loadInitialData: List<ViewerPhoto>) : DataProvider {
    override fun loadInitial(): List<Photo> = loadInitialData
}
