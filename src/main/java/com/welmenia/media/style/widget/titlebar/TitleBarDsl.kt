/*
 * Gathers the title bar's action handlers through a builder-style DSL. Each public function stores
 * its block in a matching internal property, and that property's setter is private, so only these
 * functions can assign a handler while module code reads it.
 */
package com.welmenia.media.style.widget.titlebar

import android.view.View
import com.welmenia.media.global.LanguageUse
import com.welmenia.media.style.model.PublishMenu

class TitleBarDsl {
    /**
     * A handler stays null until its function is called, and calling it again replaces the earlier
     * block.
     */
    internal var onSearch: ((keyword: String) -> Unit)? = null
        private set
    internal var onNewsPaper: (() -> Unit)? = null
        private set
    internal var onLocation: (() -> Unit)? = null
        private set
    internal var onAccount: (() -> Unit)? = null
        private set
    internal var onWeather: (() -> Unit)? = null
        private set
    internal var onPublish: ((anchor: View, menus: List<PublishMenu>) -> Unit)? = null
        private set
    internal var onScan: (() -> Unit)? = null
        private set
    internal var onLanguageChange: ((LanguageUse) -> Unit)? = null
        private set

    /**
     * Shares its name with the property; a call with a lambda resolves to this function.
     */
    fun onSearch(block: (keyword: String) -> Unit) {
        onSearch = block
    }

    fun onNewsPaper(block: () -> Unit) {
        onNewsPaper = block
    }

    fun onLocation(block: () -> Unit) {
        onLocation = block
    }

    fun onAccount(block: () -> Unit) {
        onAccount = block
    }

    fun onWeather(block: () -> Unit) {
        onWeather = block
    }

    fun onPublish(block: (anchor: View, menus: List<PublishMenu>) -> Unit) {
        onPublish = block
    }

    fun onScan(block: () -> Unit) {
        onScan = block
    }

    fun onLanguageChange(block: (LanguageUse) -> Unit) {
        onLanguageChange = block
    }

}
