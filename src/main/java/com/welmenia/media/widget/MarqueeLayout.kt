package com.welmenia.media.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/**
 * Shows its views one at a time and moves on to the next every switch time: orientation 1 pushes
 * the current one up, 3 pushes it to the left. The measure view only gives the layout its size.
 */
class MarqueeLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val views = ArrayList<View>()
    private var orientation = 1
    private var scrollTime = 500L
    private var switchTime = 3000L
    private var startDelay = 0L
    private var current = 0
    private var running = false
    private val next = Runnable { switchToNext() }

    /** Replaces the shown views; [measureView] is laid out invisibly so the layout takes its size. */
    fun addChildViews(views: List<View>, measureView: View) {
        stop()
        removeAllViews()
        this.views.clear()
        this.views.addAll(views)
        measureView.visibility = INVISIBLE
        addView(measureView)
        views.forEachIndexed { index, view ->
            view.visibility = if (index == 0) VISIBLE else INVISIBLE
            addView(view)
        }
        current = 0
    }

    fun setOrientation(orientation: Int) {
        this.orientation = orientation
    }

    fun setScrollTime(time: Long) {
        scrollTime = time
    }

    fun setSwitchTime(time: Long) {
        switchTime = time
    }

    fun setStartByDelayTime(time: Long) {
        startDelay = time
    }

    /** Pauses with the lifecycle's owner and stops when it is destroyed. */
    fun bindLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_DESTROY -> removeCallbacks(next)
                Lifecycle.Event.ON_RESUME -> if (running) postNext(switchTime)
                else -> {}
            }
        })
    }

    fun start() {
        if (views.size < 2) return
        running = true
        postNext(startDelay + switchTime)
    }

    private fun stop() {
        running = false
        removeCallbacks(next)
    }

    private fun postNext(delay: Long) {
        removeCallbacks(next)
        postDelayed(next, delay)
    }

    private fun switchToNext() {
        val out = views[current]
        current = (current + 1) % views.size
        val inView = views[current]
        val horizontal = orientation == 3
        val distance = (if (horizontal) width else height).toFloat()
        inView.visibility = VISIBLE
        if (horizontal) inView.translationX = distance else inView.translationY = distance
        out.animate().translationX(if (horizontal) -distance else 0f).translationY(if (horizontal) 0f else -distance)
            .setDuration(scrollTime).withEndAction {
                out.visibility = INVISIBLE
                out.translationX = 0f
                out.translationY = 0f
            }.start()
        inView.animate().translationX(0f).translationY(0f).setDuration(scrollTime).start()
        if (running) postNext(switchTime)
    }
}
