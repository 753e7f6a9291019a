package com.welmenia.media.utils.Consecutive;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

/**
 * Scrolls its children, laid out one under the other, as one continuous page; scrollable children
 * (a web view, a list) take part through nested scrolling.
 */
public class ConsecutiveScrollerLayout extends NestedScrollView {

    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;

    public interface OnScrollChangeListener {
        /**
         * @param scrollState {@link #SCROLL_STATE_DRAGGING} while a finger is down, else {@link #SCROLL_STATE_IDLE}
         */
        void onScrollChange(View v, int scrollY, int oldScrollY, int scrollState);
    }

    private LinearLayout mContent;
    private int mScrollState = SCROLL_STATE_IDLE;

    public ConsecutiveScrollerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mContent = new LinearLayout(getContext());
        mContent.setOrientation(LinearLayout.VERTICAL);
        while (getChildCount() > 0) {
            View child = getChildAt(0);
            removeViewAt(0);
            mContent.addView(child);
        }
        addView(mContent, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnVerticalScrollChangeListener(OnScrollChangeListener listener) {
        setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) ->
                listener.onScrollChange(v, scrollY, oldScrollY, mScrollState));
    }

    /**
     * Lays the children out again after one of them changed its size (a page finished loading).
     */
    public void checkLayoutChange() {
        if (mContent != null) mContent.requestLayout();
        requestLayout();
    }

    /**
     * Scrolls so the child (a direct child given in the layout) starts at the top.
     */
    public void scrollToChild(View child) {
        smoothScrollTo(0, child.getTop());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        mScrollState = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL
                ? SCROLL_STATE_IDLE : SCROLL_STATE_DRAGGING;
        return super.dispatchTouchEvent(ev);
    }
}
