/*
 * Arranges the views an adapter hands out in a grid with equal spacing. setAdapter fills the
 * children, reusing those already at each position, and sets a click listener for each; onMeasure
 * sizes cells from the width and onLayout places them by row and column. Four pictures use two
 * columns, any other count three; a single picture with a set size keeps that size's ratio.
 */
package com.welmenia.media.ninegridview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Up to nine pictures in a grid of three columns (two by two for four); a single picture takes
 * the size given by {@link #setSingleImageSize}. The views come from a {@link NineGridAdapter}.
 */
public class NineGridView extends ViewGroup {

    /**
     * Adapter items past the ninth are never shown.
     */
    private static final int MAX_COUNT = 9;

    public interface NineGridAdapter<T> {
        int getCount();

        T getItem(int position);

        /**
         * @param itemView the view shown at this position before, to reuse, or null
         */
        View getView(int position, View itemView);
    }

    public interface OnImageClickListener {
        void onImageClick(int position, View view);
    }

    private final int mSpacing;
    private NineGridAdapter<?> mAdapter;
    private OnImageClickListener mListener;
    private int mSingleWidth;
    private int mSingleHeight;

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 4dp between cells, e.g. 12px at density 3.
        mSpacing = Math.round(4 * getResources().getDisplayMetrics().density);
    }

    public void setAdapter(NineGridAdapter<?> adapter) {
        mAdapter = adapter;
        // A null adapter gives count 0, so every child is removed below.
        int count = adapter == null ? 0 : Math.min(adapter.getCount(), MAX_COUNT);
        for (int i = 0; i < count; i++) {
            View old = i < getChildCount() ? getChildAt(i) : null;
            // The adapter may return the old view to reuse it; a different view replaces it at the
            // same index.
            View view = adapter.getView(i, old);
            if (view != old) {
                if (old != null) removeViewAt(i);
                addView(view, i, generateDefaultLayoutParams());
            }
            final int position = i;
            // Listeners are set again on each call so a reused view reports its current position.
            view.setOnClickListener(v -> {
                if (mListener != null) mListener.onImageClick(position, v);
            });
        }
        // Children past the new count, left from a longer earlier list, are dropped.
        if (getChildCount() > count) removeViews(count, getChildCount() - count);
        requestLayout();
    }

    public NineGridAdapter<?> getAdapter() {
        return mAdapter;
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        mListener = listener;
    }

    public void setSingleImageSize(int width, int height) {
        mSingleWidth = width;
        mSingleHeight = height;
        requestLayout();
    }

    private int columns() {
        return getChildCount() == 4 ? 2 : 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is taken from the spec in any mode, so the grid always fills the width it is
        // offered.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int count = getChildCount();
        if (count == 0) {
            setMeasuredDimension(width, 0);
            return;
        }
        int available = width - getPaddingLeft() - getPaddingRight();
        int cellWidth;
        int cellHeight;
        if (count == 1 && mSingleWidth > 0 && mSingleHeight > 0) {
            cellWidth = Math.min(mSingleWidth, available);
            // Keeps the set ratio: 600x400 with 900px available stays 600x400, with 300px it
            // becomes 300x200.
            cellHeight = mSingleHeight * cellWidth / mSingleWidth;
        } else {
            // Every cell is square and a third of the width, also for four pictures, so that 2x2
            // grid covers two thirds; e.g. 300px available and 12px spacing give 92px cells.
            cellWidth = (available - 2 * mSpacing) / 3;
            cellHeight = cellWidth;
        }
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY));
        }
        // Rounds rows up: 5 pictures in 3 columns need 2 rows, 4 in 2 columns need 2.
        int rows = (count + columns() - 1) / columns();
        // Spacing sits only between rows, so 2 rows of 92px with 12px spacing are 196px plus
        // padding.
        setMeasuredDimension(width, rows * cellHeight + (rows - 1) * mSpacing + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int columns = columns();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Column is the index modulo the column count and row the index divided by it; with
            // three columns, index 4 lands in row 1, column 1.
            int left = getPaddingLeft() + (i % columns) * (child.getMeasuredWidth() + mSpacing);
            int top = getPaddingTop() + (i / columns) * (child.getMeasuredHeight() + mSpacing);
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }
}
