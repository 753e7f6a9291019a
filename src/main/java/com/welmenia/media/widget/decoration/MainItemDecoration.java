/*
 * Adds bottomSpace below every RecyclerView item. A non-zero firstOffset sets only the first
 * item's top inset; otherwise every item also gets a top inset.
 */
package com.welmenia.media.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class MainItemDecoration extends RecyclerView.ItemDecoration {
    private final int firstOffset;
    private final int bottomSpace;
    public MainItemDecoration(int bottomSpace) {
        this.firstOffset=0;
        this.bottomSpace =bottomSpace;
    }
    public MainItemDecoration(int firstOffset, int bottomSpace) {
        this.firstOffset=firstOffset;
        this.bottomSpace = bottomSpace;
    }
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.bottom = bottomSpace;
        // With firstOffset 0 and bottomSpace 10, the first item gets top 20 and later items top
        // 10, giving 20 between neighbours.
        if (firstOffset != 0){
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.top =firstOffset;
            }
        }else {
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.top = bottomSpace * 2;
            }else{
                outRect.top = bottomSpace;
            }
        }

    }
}
