/*
 * Shows a mixed "search all" list of SearchItem rows and chooses the provider for each row from
 * the item's numeric type. Providers are registered in init, and getItemType maps the raw types
 * onto view types.
 */
package com.welmenia.media.news.ui.adapter

import androidx.lifecycle.Lifecycle
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.welmenia.media.news.model.SearchAllModel
import com.welmenia.media.news.ui.adapter.search.provider.AdProvider
import com.welmenia.media.news.ui.adapter.search.provider.ApplyProvider
import com.welmenia.media.news.ui.adapter.search.provider.LiveProvider
import com.welmenia.media.news.ui.adapter.search.provider.MediaProvider
import com.welmenia.media.news.ui.adapter.search.provider.NewsProvider
import com.welmenia.media.news.ui.adapter.search.provider.ReportProvider
import com.welmenia.media.news.ui.adapter.search.provider.ServiceProvider
import com.welmenia.media.news.ui.adapter.search.provider.SubjectProvider
import com.welmenia.media.news.ui.adapter.search.provider.UnknownProvider
import com.welmenia.media.news.ui.adapter.search.provider.VideoProvider

class SearchAllAdapter constructor(content: String, lifecycle: Lifecycle) :
    BaseProviderMultiAdapter<SearchAllModel.SearchItem>() {

    /**
     * Each provider receives the search string content, and ApplyProvider and ReportProvider also
     * receive lifecycle.
     */
    init {
        addItemProvider(UnknownProvider(content))
        addItemProvider(AdProvider(content))

        addItemProvider(ApplyProvider(content, lifecycle))

        addItemProvider(LiveProvider(content))

        addItemProvider(MediaProvider(content))
        addItemProvider(NewsProvider(content))
        addItemProvider(ReportProvider(content, lifecycle))

        addItemProvider(ServiceProvider(content))

        addItemProvider(SubjectProvider(content))
        addItemProvider(VideoProvider(content))
    }

    /**
     * A missing item returns 0 before the when is reached. Types 2, 3, 4, 5, 9, 15, 20 and 22 pass
     * through unchanged, 1 and 30 map to 1, and every other value falls back to 0; for example,
     * type 7 gives 0 and type 9 gives 9.
     */
    override fun getItemType(data: List<SearchAllModel.SearchItem>, position: Int): Int {
        return when (val type = data.getOrNull(position)?.type ?: return 0) {
            // type 30 is shown with the provider for type 1
            1,
            30 -> 1
            2,
            3,
            4,
            5,
            9,
            15,
            20,
            22 -> type
            else -> 0
        }
    }
}
