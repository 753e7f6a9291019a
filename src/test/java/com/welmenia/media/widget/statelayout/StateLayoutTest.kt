/*
 * Checks under Robolectric how a StateLayout hides its content child while an inflated state view
 * is shown and brings the content back. A second test checks that a click on a view whose id is
 * set through StateConfig.setRetryIds switches the layout to loading and runs the onRefresh block
 * once.
 */
package com.welmenia.media.widget.statelayout

import android.app.Application
import android.view.View
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StateLayoutTest {

    private val layout = StateLayout(RuntimeEnvironment.getApplication())
    /**
     * Added before any state is shown, so the content is child 0 and the first inflated state view
     * becomes child 1, which is what getChildAt(1) relies on.
     */
    private val content = View(layout.context).also { layout.addView(it) }

    @Test
    fun errorHidesContentAndContentComesBack() {
        layout.setErrorLayout(android.R.layout.simple_list_item_1)
        layout.showError()
        val error = layout.getChildAt(1)
        assertEquals(View.GONE, content.visibility)
        assertEquals(View.VISIBLE, error.visibility)

        layout.showContent()
        assertEquals(View.VISIBLE, content.visibility)
        assertEquals(View.GONE, error.visibility)
        assertEquals(Status.CONTENT, layout.status)
    }

    @Test
    fun retryViewShowsLoadingAndRunsRefresh() {
        // simple_list_item_1 is a single TextView with the id text1, so the empty layout inflated
        // below carries the retry id that the click targets.
        StateConfig.setRetryIds(android.R.id.text1)
        var refreshes = 0
        layout.setEmptyLayout(android.R.layout.simple_list_item_1)
        layout.setLoadingLayout(android.R.layout.simple_list_item_2)
        layout.onRefresh { refreshes++ }.showEmpty()

        layout.findViewById<TextView>(android.R.id.text1).performClick()

        assertEquals(1, refreshes)
        assertEquals(Status.LOADING, layout.status)
        assertEquals(View.GONE, content.visibility)
    }
}
