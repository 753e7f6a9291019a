/*
 * GridView whose measure pass swaps the incoming height spec for a very large AT_MOST bound, so it
 * takes the height of all its rows rather than the height its parent offers.
 */
package com.welmenia.media.dialog.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class MyGridView extends GridView {
    public MyGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyGridView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Let the grid grow to the height of all its rows
        int heightSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // Shifting right by two keeps the size inside the bits that MeasureSpec leaves beside its
        // two mode bits.
        super.onMeasure(widthMeasureSpec, heightSpec);
    }
}
