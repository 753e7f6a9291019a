package com.welmenia.media.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The paging cursor: pages count from 1, a loaded page moves it on, a refresh starts over. */
class PageInfoTest {

    @Test
    fun cursorStartsAtFirstPageAdvancesAndResets() {
        val pageInfo = PageInfo()
        assertTrue(pageInfo.isFirstPage())
        assertEquals(1, pageInfo.page)

        pageInfo.nextPage()
        pageInfo.nextPage()
        assertFalse(pageInfo.isFirstPage())
        assertEquals(3, pageInfo.page)

        pageInfo.reset()
        assertTrue(pageInfo.isFirstPage())
    }
}
