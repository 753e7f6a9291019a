/*
 * Checks under Robolectric that a ViewPager2TabLayout and a ViewPager2 drive each other. A tap on
 * a tab turns the pager and gives that tab the selected text colour. A second tap on the same tab
 * reports a reselect instead of a select. Moving the pager in code moves the current tab and its
 * colour back.
 */
package com.welmenia.media.widget.tablayout

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.welmenia.media.widget.tablayout.listener.OnTabSelectListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ViewPager2TabLayoutTest {

    /**
     * A real FragmentActivity built and set up by Robolectric, so the pager and tabs can be
     * attached to a window and laid out.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val tabs = ViewPager2TabLayout(activity)
    /**
     * Three empty pages, one for each of the three titles given to setViewPager.
     */
    private val pager = ViewPager2(activity).apply {
        adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context).apply {
                    // Here -1 is MATCH_PARENT for both sides; ViewPager2 throws if its pages do
                    // not fill it.
                    layoutParams = ViewGroup.LayoutParams(-1, -1)
                }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun getItemCount() = 3
        }
    }

    @Test
    fun tabTapTurnsThePagerAndPageChangeMovesTheTab() {
        // Both views are put into the activity's content before they are wired together, so the
        // pager can lay out its pages.
        activity.setContentView(FrameLayout(activity).apply { addView(pager); addView(tabs) })
        val events = mutableListOf<String>()
        tabs.setViewPager(pager, arrayOf("a", "b", "c"))
        tabs.setTextSelectColor(0xFFFF0000.toInt())
        // Registered after setViewPager, so events holds only what the taps below produce.
        tabs.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) { events += "select $position" }
            override fun onTabReselect(position: Int) { events += "reselect $position" }
        })

        (tabs.getTitleView(2).parent as View).performClick()
        // The tap lands on the title's parent, the tab view, and not on the TextView itself.
        assertEquals(2, pager.currentItem)
        assertEquals(0xFFFF0000.toInt(), tabs.getTitleView(2).currentTextColor)
        (tabs.getTitleView(2).parent as View).performClick()
        assertEquals(listOf("select 2", "reselect 2"), events)

        // Moves the pager without smooth scrolling; the tab strip must follow this change, and tab
        // 0 must take the selected colour.
        pager.setCurrentItem(0, false)
        assertEquals(0, tabs.currentTab)
        assertEquals(0xFFFF0000.toInt(), tabs.getTitleView(0).currentTextColor)
    }
}
