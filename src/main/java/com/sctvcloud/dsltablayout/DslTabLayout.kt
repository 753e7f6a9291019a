/*
 * A horizontal scroll view that holds a single LinearLayout strip; each view passed to the
 * one-argument addView becomes a tab and selects itself when clicked. Taps and the pager both
 * select through setCurrentItem. It stores the index, restyles every tab through
 * DslTabLayoutConfig and asks DslTabIndicator to move. It then scrolls the tab to the middle and,
 * when allowed, dispatches the change to the config's select action. By default that action
 * forwards to _viewPagerDelegate, which ViewPager1Delegate fills in. The strip's own onDraw paints
 * the indicator.
 */
package com.sctvcloud.dsltablayout

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView

/** Scrolling strip of tab views (the added children); draws an indicator under the selected tab. */
class DslTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    HorizontalScrollView(context, attrs) {

    /**
     * The indicator is painted by the strip, so it scrolls with the tabs; tabIndicator is set up
     * after this line, but onDraw runs only once the view draws.
     */
    private val strip = object : LinearLayout(context) {
        override fun onDraw(canvas: Canvas) = tabIndicator.draw(canvas, this)
    }

    val tabIndicator = DslTabIndicator(this)

    val tabLayoutConfig = DslTabLayoutConfig(this)

    var _viewPagerDelegate: ViewPagerDelegate? = null

    /**
     * -1 means no tab is selected; the layout starts this way, and removeAllViews puts it back.
     */
    var currentItemIndex = -1
        private set

    init {
        isHorizontalScrollBarEnabled = false
        strip.gravity = Gravity.CENTER_VERTICAL
        // A LinearLayout skips onDraw while this flag is set, and without this line the indicator
        // would never appear.
        strip.setWillNotDraw(false)
        // Goes to the superclass because this class's own addView puts views into the strip.
        super.addView(strip, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
        isFillViewport = true
    }

    fun configTabLayoutConfig(config: DslTabLayoutConfig.() -> Unit) {
        tabLayoutConfig.config()
        updateItemStyles()
    }

    override fun addView(child: View) {
        strip.addView(child)
        // The index is looked up at click time, so it stays correct if tabs are added later.
        // Because fromUser is true, even a tap on the tab that is already selected is dispatched.
        child.setOnClickListener { setCurrentItem(strip.indexOfChild(child), true, true) }
        updateItemStyles()
    }

    override fun removeAllViews() {
        strip.removeAllViews()
        currentItemIndex = -1
    }

    internal fun tabView(index: Int): View? = strip.getChildAt(index)

    /** Selects [index]; [notify] tells the select listener, [fromUser] marks a selection the pager must follow. */
    fun setCurrentItem(index: Int, notify: Boolean = true, fromUser: Boolean = false) {
        // Indices out of range are ignored: with three tabs, 3 or -1 changes nothing.
        if (index !in 0 until strip.childCount) return
        val from = currentItemIndex
        val reselect = from == index
        currentItemIndex = index
        updateItemStyles()
        tabIndicator.moveTo(from, index, strip)
        val child = strip.getChildAt(index)
        // Centres the tab: left 300 and width 100 in a 400-wide view give 300 + 50 - 200 = 150.
        post { smoothScrollTo(child.left + child.width / 2 - width / 2, 0) }
        // A pager re-selecting the current page (reselect, not fromUser) is dropped; a tap on the
        // selected tab goes through with reselect true.
        if (notify && (!reselect || fromUser)) tabLayoutConfig.dispatchSelect(from, index, reselect, fromUser)
    }

    private fun updateItemStyles() {
        // With index -1, every tab gets the deselected look.
        for (i in 0 until strip.childCount) tabLayoutConfig.styleItem(strip.getChildAt(i), i, i == currentItemIndex)
    }
}

/** Selection and item styling of a [DslTabLayout]. */
class DslTabLayoutConfig(private val tabLayout: DslTabLayout) {

    var tabSelectColor = Color.WHITE

    var tabDeselectColor = Color.GRAY

    /**
     * dispatchSelect passes a one-item list, so last() is the target. Replacing this action
     * through setOnSelectIndexChange also stops the forwarding to the pager.
     */
    private var selectIndexChange: (Int, List<Int>, Boolean, Boolean) -> Unit = { from, selected, reselect, fromUser ->
        tabLayout._viewPagerDelegate?.onSetCurrentItem(from, selected.last(), reselect, fromUser)
    }

    /**
     * Replacing this through setOnStyleItemView drops the default colouring unless the new action
     * calls onUpdateItemStyle.
     */
    private var styleItemView: (View, Int, Boolean) -> Unit = { itemView, index, isSelected ->
        onUpdateItemStyle(itemView, index, isSelected)
    }

    private var icoStyleView: (View, Int) -> View? = { _, _ -> null }

    /**
     * By default only a tab that is itself a TextView gets coloured; for any other view
     * onUpdateItemStyle does nothing.
     */
    private var textStyleView: (View, Int) -> TextView? = { itemView, _ -> itemView as? TextView }

    fun setOnSelectIndexChange(action: (fromIndex: Int, selectIndexList: List<Int>, reselect: Boolean, fromUser: Boolean) -> Unit) {
        selectIndexChange = action
    }

    fun setOnStyleItemView(action: (itemView: View, index: Int, select: Boolean) -> Unit) {
        styleItemView = action
    }

    fun setOnGetIcoStyleView(action: (itemView: View, index: Int) -> View?) {
        icoStyleView = action
    }

    fun setOnGetTextStyleView(action: (itemView: View, index: Int) -> TextView?) {
        textStyleView = action
    }

    fun onGetIcoStyleView(itemView: View, index: Int): View? = icoStyleView(itemView, index)

    /** The default look: the tab's text in the select or deselect colour. */
    fun onUpdateItemStyle(itemView: View, index: Int, isSelected: Boolean) {
        textStyleView(itemView, index)?.setTextColor(if (isSelected) tabSelectColor else tabDeselectColor)
    }

    internal fun styleItem(itemView: View, index: Int, isSelected: Boolean) = styleItemView(itemView, index, isSelected)

    internal fun dispatchSelect(from: Int, to: Int, reselect: Boolean, fromUser: Boolean) =
        selectIndexChange(from, listOf(to), reselect, fromUser)
}

/** The selected-tab mark: a drawable at the top (style 1), bottom (style 2) or centre of the tab. */
class DslTabIndicator(private val tabLayout: DslTabLayout) {

    /**
     * Style 1 puts the mark at the top, style 2 at the bottom, and any other value centres it; the
     * default is the bottom.
     */
    private var style = 2
    private var indicatorWidth = 0
    private var indicatorHeight = 0
    private var yOffset = 0
    private var anim = false
    private var drawable: Drawable? = null
    /**
     * -1 means no animation is running, so draw uses the selected tab's own centre.
     */
    private var animatedCenter = -1f

    fun setIndicatorStyle(style: Int) { this.style = style }

    fun setIndicatorWidth(width: Int) { indicatorWidth = width }

    fun setIndicatorHeight(height: Int) { indicatorHeight = height }

    fun setIndicatorYOffset(offset: Int) { yOffset = offset }

    fun setIndicatorAnim(anim: Boolean) { this.anim = anim }

    fun setIndicatorDrawable(drawable: Drawable?) {
        this.drawable = drawable
        tabLayout.invalidate()
    }

    internal fun moveTo(from: Int, to: Int, strip: View) {
        val start = tabLayout.tabView(from)
        val end = tabLayout.tabView(to) ?: return
        // The mark jumps when animation is off, when there was no earlier tab, or when that tab is
        // not yet laid out.
        if (!anim || start == null || start.width == 0) {
            animatedCenter = -1f
            strip.invalidate()
            return
        }
        ValueAnimator.ofFloat(center(start), center(end)).apply {
            addUpdateListener {
                // On the last frame the value returns to -1, so later drawing follows the tab
                // itself through relayouts.
                animatedCenter = if (it.animatedFraction < 1f) it.animatedValue as Float else -1f
                strip.invalidate()
            }
        }.start()
    }

    private fun center(view: View) = (view.left + view.right) / 2f

    internal fun draw(canvas: Canvas, strip: View) {
        val tab = tabLayout.tabView(tabLayout.currentItemIndex) ?: return
        val mark = drawable ?: return
        val width = if (indicatorWidth > 0) indicatorWidth else tab.width
        // intrinsicHeight is -1 for a drawable with no size, and the floor of 1 keeps the mark
        // visible.
        val height = if (indicatorHeight > 0) indicatorHeight else mark.intrinsicHeight.coerceAtLeast(1)
        val center = if (animatedCenter >= 0) animatedCenter else center(tab)
        // With strip height 48, mark height 4 and yOffset 2: style 1 gives top 2, style 2 gives
        // 42, and any other style gives 24.
        val top = when (style) {
            1 -> yOffset
            2 -> strip.height - height - yOffset
            else -> (strip.height - height) / 2 + yOffset
        }
        // A centre of 150 and a width of 40 give bounds from 130 to 170.
        mark.setBounds((center - width / 2f).toInt(), top, (center + width / 2f).toInt(), top + height)
        mark.draw(canvas)
    }
}
