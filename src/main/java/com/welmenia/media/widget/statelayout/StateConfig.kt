package com.welmenia.media.widget.statelayout

import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import com.welmenia.media.basiclib.R

/**
 * Defaults every [StateLayout] shares: the layouts of its states (unless its layout attributes
 * name others), the ids that retry on click, the theme colour of the retry views and the block
 * run on each shown loading view.
 */
object StateConfig {

    @LayoutRes
    internal val emptyLayout = R.layout.state_empty

    @LayoutRes
    internal val errorLayout = R.layout.state_disable_network

    @LayoutRes
    internal val loadingLayout = R.layout.state_loading_common_height

    internal var retryIds: IntArray = intArrayOf()
        private set

    @ColorInt
    internal var themeColor: Int = 0
        private set

    internal var loadingBlock: (View.(tag: Any?) -> Unit)? = null
        private set

    /** A click on a view with one of these ids in the empty or error layout shows loading again. */
    fun setRetryIds(@IdRes vararg ids: Int) {
        retryIds = ids
    }

    /** Colour given to the text of the retry views; 0 leaves them as the layout draws them. */
    fun setThemeColor(@ColorInt color: Int) {
        themeColor = color
    }

    /** Runs with the loading view as receiver and the tag of showLoading each time loading shows. */
    fun onLoading(block: View.(tag: Any?) -> Unit) {
        loadingBlock = block
    }
}
