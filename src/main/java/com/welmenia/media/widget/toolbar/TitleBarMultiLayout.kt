/*
 * A FrameLayout that inflates title-bar layouts when first needed and shows one of them at a time.
 * The current resource id comes from the bar_layout attribute or from setView. show inflates that
 * id through getInternalView, caches the view in contentViews by id, hides every other cached
 * child and makes it visible. Changing the current id first drops the old child from both the
 * cache and this layout. Visibility changes go through runMain, so they happen on the main thread.
 */
package com.welmenia.media.widget.toolbar

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.ArrayMap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import com.welmenia.media.basiclib.R

class TitleBarMultiLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * LayoutRes's id
     */
    private var layoutId: Int = -1

    /**
     * the key layoutId, the value LayoutRes's view
     */
    private val contentViews = ArrayMap<Int, View>()

    /**
     * The attribute defaults to -1, recycle runs in finally even if setLayoutId throws, and show
     * runs only when a resource was given.
     */
    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.TitleBarMultiLayout)
        try {
            setLayoutId(array.getResourceId(R.styleable.TitleBarMultiLayout_bar_layout, -1))
        } finally {
            array.recycle()
        }
        if (layoutId != -1) {
            show(layoutId)
        }
    }

    /**
     * When value equals the current id nothing happens; otherwise the old child is removed first,
     * and at the initial -1 that removal finds no key and does nothing.
     */
    private fun setLayoutId(value: Int) {
        layoutId.let {
            if (it != value) {
                remove(it)
                layoutId = value
            }
        }
    }

    /**
     * 给当前布局文件设置子view内容
     */
    fun onLayoutInflater(block: View?.() -> Unit): TitleBarMultiLayout {
        // getView returns null until the current id has been inflated, so block runs on a nullable
        // receiver and must handle null.
        getView(layoutId).block()
        return this
    }

    /**
     * The old child is removed before show, so after setView(A) then setView(B) only B stays in
     * contentViews.
     */
    fun setView(@LayoutRes layoutResId: Int) {
        if (layoutId != -1 && layoutId != layoutResId) {
            remove(layoutId)
        }
        setLayoutId(layoutResId)
        show(layoutId)
    }

    /**
     * Never inflates anything: the result is null unless layoutResId is already cached.
     */
    fun getView(@LayoutRes layoutResId: Int): View? {
        if (contentViews.containsKey(layoutResId)) {
            return getInternalView(layoutId)
        }
        return null
    }

    /**
     * The first call for an id inflates it; any exception, such as an inflate failure, is printed
     * and the visibility of existing children stays unchanged.
     */
    private fun show(@LayoutRes layoutResId: Int) {
        runMain {
            try {
                val showView = getInternalView(layoutResId)
                contentViews.forEach {
                    it.value.let { view ->
                        if (showView != view) {
                            view.visibility = View.GONE
                        }
                    }
                }
                showView.visibility = View.VISIBLE
            } catch (exception: Exception) {
                exception.printStackTrace()
            }

        }
    }

    /**
     * Removes the view from both the cache and this layout; ids that are not cached, such as -1,
     * are ignored.
     */
    private fun remove(@LayoutRes layoutResId: Int) {
        if (contentViews.containsKey(layoutResId)) {
            removeView(contentViews.remove(layoutResId))
        }
    }

    private fun getInternalView(@LayoutRes layoutResId: Int): View {
        var view = contentViews[layoutResId]
        if (view != null) {
            return view
        }
        // attachToRoot is false, so the view gets layout params from this parent, is added once
        // here and is then reused from the cache.
        view = LayoutInflater.from(context).inflate(layoutResId, this, false)
        addView(view)
        contentViews[layoutResId] = view
        return view
    }

    /**
     * when current thread is MainThread will run on this thread. else post runnable to MainThread's MessageQueue.
     */
    private fun runMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            block()
        } else {
            // A posted block runs later, so show called off the main thread takes effect after the
            // caller returns.
            Handler(Looper.getMainLooper()).post { block() }
        }
    }

}
