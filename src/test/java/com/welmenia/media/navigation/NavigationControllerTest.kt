/*
 * Builds a PageNavigationView with three recording tab items and ties its controller to a
 * ViewPager2 with three blank pages. The tests check that taps, setSelect and page changes keep
 * the pager, each item's checked state and the listener in step. Item records every setChecked
 * call as a (checked, isAdaptTheme) pair, and events records the listener's calls as strings in
 * order. JUnit makes a new instance for each test, so all these fields start fresh every time.
 */
package com.welmenia.media.navigation

import android.app.Application
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.welmenia.media.navigation.item.BaseTabItem
import com.welmenia.media.navigation.listener.OnTabItemSelectedListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NavigationControllerTest {

    /**
     * Only setChecked records anything; the other setters do nothing, since the tests look only at
     * checked state.
     */
    private class Item(activity: FragmentActivity) : BaseTabItem(activity) {
        val checks = mutableListOf<Pair<Boolean, Boolean>>()
        override fun setChecked(checked: Boolean, isAdaptTheme: Boolean) {
            checks += checked to isAdaptTheme
        }
        override fun setMessageNumber(number: Int) {}
        override fun setHasMessage(hasMessage: Boolean) {}
        override fun setTitle(title: String) {}
        override fun setDefaultDrawable(drawable: Drawable) {}
        override fun setSelectedDrawable(drawable: Drawable) {}
        override fun getTitle(): String = ""
    }

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val navigation = PageNavigationView(activity)
    private val items = List(3) { Item(activity) }
    private val pager = ViewPager2(activity).apply {
        adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context).apply {
                    // ViewPager2 throws if its pages do not fill it, so each page is match_parent
                    // (-1) both ways.
                    layoutParams = ViewGroup.LayoutParams(-1, -1)
                }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun getItemCount() = 3
        }
    }
    private val events = mutableListOf<String>()

    private fun build(): NavigationController {
        // The pager and the navigation are put on screen before the controller is built and bound.
        activity.setContentView(FrameLayout(activity).apply { addView(pager); addView(navigation) })
        // Position 2 is the adapted-theme position; the second test shows selecting it redraws
        // every item with isAdaptTheme true.
        val builder = navigation.custom().adaptThemePosition(2).enableSelectedRefreshAll()
        items.forEach { builder.addItem(it) }
        val controller = builder.build()
        controller.setupWithViewPager(pager)
        // The listener is set last, so only calls made after build are recorded.
        navigation.setTabSelectedListener(object : OnTabItemSelectedListener {
            override fun onSelected(index: Int, old: Int) { events += "selected $index from $old" }
            override fun onRepeat(index: Int) { events += "repeat $index" }
        })
        return controller
    }

    @Test
    fun tapOnItemTurnsThePagerAndTellsTheListener() {
        build()
        items[1].performClick()
        assertEquals(1, pager.currentItem)
        // A second tap on the already selected item is reported as a repeat, not as a new
        // selection.
        items[1].performClick()
        assertEquals(listOf("selected 1 from 0", "repeat 1"), events)
    }

    @Test
    fun setSelectOnThemePositionRedrawsEveryItemInTheAdaptedTheme() {
        val controller = build()
        // Selecting the adapted position turns the pager too, and even the unselected first item
        // is redrawn with isAdaptTheme true.
        controller.setSelect(2, true)
        assertEquals(2, pager.currentItem)
        assertEquals(false to true, items[0].checks.last())
        assertEquals(true to true, items[2].checks.last())
        assertEquals(listOf("selected 2 from 0"), events)
    }

    @Test
    fun pageChangeMovesTheSelection() {
        build()
        // A page change made on the pager alone, without animation, moves the checked state; page
        // 1 is not the adapted position, so both items get isAdaptTheme false.
        pager.setCurrentItem(1, false)
        assertEquals(true to false, items[1].checks.last())
        assertEquals(false to false, items[0].checks.last())
    }
}
