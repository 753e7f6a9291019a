package com.welmenia.media.model

/** The paging cursor of a list: pages count from 1. */
class PageInfo {
    var page = FIRST_PAGE
        private set

    fun isFirstPage() = page == FIRST_PAGE

    fun nextPage() {
        page++
    }

    fun reset() {
        page = FIRST_PAGE
    }

    private companion object {
        const val FIRST_PAGE = 1
    }
}
