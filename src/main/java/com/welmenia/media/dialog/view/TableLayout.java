/*
 * RelativeLayout that arranges its visible children into a four-column grid each time it is
 * measured. After the normal measure pass, refreshViews gives each visible child a fixed cell and
 * places it with setX and setY. Each child's position is worked out from the child placed just
 * before it, so child order decides the grid. With autoHeight on, the measured height becomes the
 * bottom edge of the last placed child.
 */
package com.welmenia.media.dialog.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class TableLayout extends RelativeLayout {
    private Context context;
    private List<View> items;
    private boolean autoHeight = false;
    private int newHeight = 0;

    public TableLayout(Context context) {
        super(context);
        this.context = context;
    }

    public TableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public TableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        refreshViews();
        // refreshViews needs the width that super measured. With no visible children the field
        // newHeight stays 0, so autoHeight then gives a zero height.
        setMeasuredDimension(getMeasuredWidth(), autoHeight ? newHeight : getMeasuredHeight());
    }

    public void refreshViews() {
        // Example at density 3 and 1080px wide: (1080 - 90) / 4 = 247px per cell, 300px tall, with
        // a 45px left margin.
        int newWidth = (getMeasuredWidth() - dip2px(30)) / 4;
        int newHeight = dip2px(100);

        items = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == VISIBLE) {
                LayoutParams params = (LayoutParams) child.getLayoutParams();
                params.width = newWidth;
                params.height = newHeight;
                child.setLayoutParams(params);

                items.add(getChildAt(i));
            }
        }

        this.newHeight = 0;
        if (items != null && !items.isEmpty()) {
            for (int i = 0; i < items.size(); i++) {
                float childX = 0;
                float childY = 0;

                childX = dip2px(15);//左边宽度
                if (i != 0) {
                    childX = (int) items.get(i - 1).getX() + newWidth + 1;
                    childY = (int) items.get(i - 1).getY() + newHeight + 1;

                    //换行
                    float lineY = (int) items.get(i - 1).getY();
                    // Every fourth item goes back to the left margin one row lower (item 4 at y
                    // 301 under a row at 0); the others stay on the previous item's row, one cell
                    // plus 1px to the right.
                    if (i % 4 == 0) {
                        childX = dip2px(15);//左边宽度
                    } else {
                        childY = lineY;
                    }
                }

                items.get(i).setY(childY);
                items.get(i).setX(childX);

                // The local newHeight is the cell height. The field ends up as the last item's top
                // plus one cell, for example 301 + 300 = 601 with five items.
                this.newHeight = (int) (items.get(i).getY() + newHeight);
            }
        }
    }

    public int dip2px(float dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel before the cast truncates.
        return (int) (dpValue * scale + 0.5f);
    }

    public boolean isAutoHeight() {
        return autoHeight;
    }

    public TableLayout setAutoHeight(boolean autoHeight) {
        this.autoHeight = autoHeight;
        return this;
    }
}
