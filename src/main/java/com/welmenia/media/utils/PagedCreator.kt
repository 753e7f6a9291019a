/*
 * Builds a paging request as a string-keyed map, with chainable setters for the current page, page
 * size and a model value. Delegating to HashMap lets it go wherever a MutableMap is expected.
 */
package com.welmenia.media.utils

class PagedCreator : MutableMap<String, Any> by HashMap() {

    fun current(current: Int): PagedCreator {
        this[KEY_CURRENT] = current
        return this
    }

    fun size(size: Int): PagedCreator {
        this[KEY_SIZE] = size
        return this
    }

    fun model(model: Any): PagedCreator {
        this[KEY_MODEL] = model
        return this
    }

    fun model(map: Map<String, Any>): PagedCreator {
        this[KEY_MODEL] = map
        return this
    }

    companion object {
        private const val KEY_CURRENT = "current"
        private const val KEY_SIZE = "size"
        private const val KEY_MODEL = "model"
    }
}
