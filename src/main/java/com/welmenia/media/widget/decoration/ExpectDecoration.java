/*
 * Spaces RecyclerView items and, in linear mode, paints a drawable into the gaps. getItemOffsets
 * reserves a gap after each item along the layout direction. In GRID mode with a
 * GridLayoutManager, it instead splits the gap across columns and puts it under rows. onDraw fills
 * the reserved space using the same size rule. No setter requests a layout or redraw; new values
 * are read on the next pass.
 */
package com.welmenia.media.widget.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * List divider: a gap (or a drawable) after each item but the last, along the list's direction;
 * in a grid ({@link DividerOrientation#GRID}) the gap also separates the columns.
 */
public class ExpectDecoration extends RecyclerView.ItemDecoration {

    public enum DividerOrientation {
        HORIZONTAL, VERTICAL, GRID
    }

    private final Context mContext;
    private Drawable mDrawable;
    /**
     * -1 means unset: the gap then takes the drawable's intrinsic size, or 0 with no drawable.
     */
    private int mSize = -1;
    private int mMarginStart;
    private int mMarginEnd;
    private boolean mEndVisible;
    private DividerOrientation mOrientation = DividerOrientation.HORIZONTAL;

    public ExpectDecoration(Context context) {
        mContext = context;
    }

    public void setDrawable(@DrawableRes int drawable) {
        mDrawable = ContextCompat.getDrawable(mContext, drawable);
    }

    /**
     * Insets of a drawn divider from the list's sides, in dp.
     */
    public void setMargin(int start, int end) {
        // Only onDraw reads these margins, so they do not change the reserved gap.
        mMarginStart = dp(start);
        mMarginEnd = dp(end);
    }

    /**
     * Size of the gap, in dp when dp is true, otherwise in px.
     */
    public void setDivider(int width, boolean dp) {
        mSize = dp ? dp(width) : width;
    }

    /**
     * A divider also follows the last item (the last row in a grid).
     */
    public void setEndVisible(boolean visible) {
        mEndVisible = visible;
    }

    public boolean getEndVisible() {
        return mEndVisible;
    }

    public void setOrientation(DividerOrientation orientation) {
        mOrientation = orientation;
    }

    public DividerOrientation getOrientation() {
        return mOrientation;
    }

    private int size(boolean vertical) {
        // setDivider(0, false) gives 0 even with a drawable, while no setDivider call and a 1 px
        // tall drawable gives 1 in a vertical list.
        if (mSize >= 0 || mDrawable == null) return Math.max(mSize, 0);
        return vertical ? mDrawable.getIntrinsicHeight() : mDrawable.getIntrinsicWidth();
    }

    private static boolean isVertical(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        // Layout managers that are not a LinearLayoutManager count as vertical; GridLayoutManager
        // extends LinearLayoutManager, so its orientation is read.
        return !(manager instanceof LinearLayoutManager)
                || ((LinearLayoutManager) manager).getOrientation() == RecyclerView.VERTICAL;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        // A view with no adapter position, such as one being removed, gets no offsets.
        if (position == RecyclerView.NO_POSITION) return;
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (mOrientation == DividerOrientation.GRID && manager instanceof GridLayoutManager) {
            int span = ((GridLayoutManager) manager).getSpanCount();
            int column = ((GridLayoutManager) manager).getSpanSizeLookup().getSpanIndex(position, span);
            int size = size(true);
            // Columns share the gap. With size 30 and 3 spans, column 0 gets left 0, right 20;
            // column 1 gets 10, 10; column 2 gets 20, 0. Each gap between columns is then 30.
            outRect.left = column * size / span;
            outRect.right = size - (column + 1) * size / span;
            // The last row is the final count % span positions, or a full span when count divides
            // evenly: count 7, span 3 starts it at 6; count 6 starts it at 3.
            boolean lastRow = position >= count - (count % span == 0 ? span : count % span);
            outRect.bottom = !lastRow || mEndVisible ? size : 0;
            return;
        }
        boolean vertical = isVertical(parent);
        int size = position < count - 1 || mEndVisible ? size(vertical) : 0;
        if (vertical) outRect.bottom = size; else outRect.right = size;
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // GRID mode only reserves space and draws nothing.
        if (mDrawable == null || mOrientation == DividerOrientation.GRID) return;
        boolean vertical = isVertical(parent);
        int count = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || (position >= count - 1 && !mEndVisible)) continue;
            if (vertical) {
                // The drawable starts at the child's bottom edge, the same place getItemOffsets
                // reserved below it.
                int top = child.getBottom();
                mDrawable.setBounds(parent.getPaddingLeft() + mMarginStart, top,
                        parent.getWidth() - parent.getPaddingRight() - mMarginEnd, top + size(true));
            } else {
                int left = child.getRight();
                mDrawable.setBounds(left, parent.getPaddingTop() + mMarginStart, left + size(false),
                        parent.getHeight() - parent.getPaddingBottom() - mMarginEnd);
            }
            mDrawable.draw(canvas);
        }
    }

    private int dp(int value) {
        return Math.round(value * mContext.getResources().getDisplayMetrics().density);
    }
}
