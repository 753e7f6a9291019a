package com.welmenia.media.widget.statelayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.welmenia.media.basiclib.R

/**
 * Shows one of its states: the content (its own children) or the loading, empty or error layout,
 * inflated on first use. Showing loading runs the refresh block (not again while loading, so a
 * screen that shows loading when its load starts doesn't start it anew); a click on a retry id
 * ([StateConfig.setRetryIds]) in the empty or error layout shows loading again.
 */
class StateLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val layouts = HashMap<Status, Int>()
    private val stateViews = HashMap<Status, View>()
    private var refreshBlock: (StateLayout.(tag: Any?) -> Unit)? = null

    var status: Status = Status.CONTENT
        private set

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.StateLayout)
        layouts[Status.EMPTY] = array.getResourceId(R.styleable.StateLayout_empty_layout, StateConfig.emptyLayout)
        layouts[Status.ERROR] = array.getResourceId(R.styleable.StateLayout_error_layout, StateConfig.errorLayout)
        layouts[Status.LOADING] = array.getResourceId(R.styleable.StateLayout_loading_layout, StateConfig.loadingLayout)
        array.recycle()
    }

    fun setEmptyLayout(@LayoutRes layout: Int) = setLayout(Status.EMPTY, layout)

    fun setErrorLayout(@LayoutRes layout: Int) = setLayout(Status.ERROR, layout)

    fun setLoadingLayout(@LayoutRes layout: Int) = setLayout(Status.LOADING, layout)

    /** The block runs on each [showLoading], also when a retry view is clicked. */
    fun onRefresh(block: StateLayout.(tag: Any?) -> Unit): StateLayout {
        refreshBlock = block
        return this
    }

    /** The same with the layout and the tag as parameters. */
    @JvmName("onRefreshWithView")
    fun onRefresh(block: (view: View, tag: Any?) -> Unit): StateLayout = onRefresh { tag -> block(this, tag) }

    @JvmOverloads
    fun showLoading(tag: Any? = null) {
        if (status == Status.LOADING) return
        show(Status.LOADING)?.let { view -> StateConfig.loadingBlock?.invoke(view, tag) }
        refreshBlock?.invoke(this, tag)
    }

    fun showEmpty(tag: Any? = null) {
        show(Status.EMPTY)
    }

    fun showError(tag: Any? = null) {
        show(Status.ERROR)
    }

    fun showContent(tag: Any? = null) {
        show(Status.CONTENT)
    }

    private fun setLayout(status: Status, @LayoutRes layout: Int) {
        if (layouts[status] == layout) return
        layouts[status] = layout
        stateViews.remove(status)?.let { removeView(it) }
        if (this.status == status) show(status)
    }

    /** Shows the view of the state (the content children for CONTENT) and hides the others. */
    private fun show(status: Status): View? {
        this.status = status
        val view = if (status == Status.CONTENT) null else stateView(status)
        val shown = stateViews.values.toSet()
        for (index in 0 until childCount) {
            val child = getChildAt(index)
            child.visibility = when {
                child === view -> View.VISIBLE
                child in shown -> View.GONE
                else -> if (view == null) View.VISIBLE else View.GONE
            }
        }
        return view
    }

    private fun stateView(status: Status): View = stateViews[status] ?: run {
        val view = LayoutInflater.from(context).inflate(layouts.getValue(status), this, false)
        if (status != Status.LOADING) {
            StateConfig.retryIds.forEach { id ->
                val retry = view.findViewById<View>(id) ?: return@forEach
                if (StateConfig.themeColor != 0) (retry as? TextView)?.setTextColor(StateConfig.themeColor)
                retry.setOnClickListener { showLoading() }
            }
        }
        addView(view)
        stateViews[status] = view
        view
    }
}
