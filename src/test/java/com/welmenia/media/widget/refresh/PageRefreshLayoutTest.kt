/*
 * Checks under Robolectric that showLoading on a PageRefreshLayout runs the onRefresh block with
 * index 1. Data added later is appended to the adapter. A second showLoading asks for page 1 again
 * and replaces the list.
 */
package com.welmenia.media.widget.refresh

import android.app.Application
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PageRefreshLayoutTest {

    /**
     * A bare adapter with a built-in Android layout and an empty convert, so the test only checks
     * its data list.
     */
    private val adapter = object : BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1) {
        override fun convert(holder: BaseViewHolder, item: String) {}
    }

    @Test
    fun pagesAreLoadedInTurnAndAFirstPageReplacesTheList() {
        val layout = PageRefreshLayout(RuntimeEnvironment.getApplication())
        val pages = mutableListOf<Int>()
        layout.onRefresh {
            pages += index
            addData(listOf("page $index"), adapter) { true }
        }.showLoading()
        // Added directly, outside the refresh block, so pages records only the calls that
        // showLoading makes; after the reload, index is expected to be 2, one past the page just
        // loaded.
        layout.addData(listOf("page 2"), adapter) { false }

        assertEquals(listOf("page 1", "page 2"), adapter.data)
        layout.showLoading()
        assertEquals(listOf(1, 1), pages)
        assertEquals(listOf("page 1"), adapter.data)
        assertEquals(2, layout.index)
    }
}
