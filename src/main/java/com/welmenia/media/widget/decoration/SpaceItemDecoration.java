/*
 * Spaces RecyclerView grid items across spanCount columns so every gap between columns is spacing
 * wide. An item's column is its adapter position modulo spanCount. With includeEdge, the outer
 * edges also get spacing and only the first row gets a top offset; otherwise only rows after the
 * first get one, and that top offset takes the bottom value.
 */
package com.welmenia.media.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 居中边距
 *
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int spacing;
    private final int bottom;
    private final boolean includeEdge;

    public SpaceItemDecoration(int spanCount, int spacing, int bottom, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.bottom = bottom;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        int column = position % spanCount; // item column

        if (includeEdge) {
            // With spanCount 3 and spacing 30, columns 0, 1 and 2 get left/right 30/10, 20/20 and
            // 10/30, so each inner gap is 10+20=30.
            outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)
            if (position < spanCount) { // top edge
                outRect.top = bottom;
            }
            outRect.bottom = spacing; // item bottom
        } else {
            // The same 3 and 30 give 0/20, 10/10 and 20/0, so the outer edges stay flush.
            outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f / spanCount) * spacing)
            if (position >= spanCount) {
                outRect.top = bottom; // item top
            }
        }
    }
}
