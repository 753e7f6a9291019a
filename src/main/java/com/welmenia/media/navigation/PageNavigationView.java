package com.welmenia.media.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.welmenia.media.navigation.item.BaseTabItem;
import com.welmenia.media.navigation.listener.OnTabItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom bar of equal-width tab items, built with {@link #custom()}; the returned
 * {@link NavigationController} moves the selection.
 */
public class PageNavigationView extends LinearLayout {

    private NavigationController mController;
    private OnTabItemSelectedListener mTabSelectedListener;

    public PageNavigationView(Context context) {
        this(context, null);
    }

    public PageNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public CustomBuilder custom() {
        return new CustomBuilder();
    }

    /**
     * Reports each change of selection and each tap on the selected item.
     */
    public void setTabSelectedListener(OnTabItemSelectedListener listener) {
        mTabSelectedListener = listener;
    }

    OnTabItemSelectedListener getTabSelectedListener() {
        return mTabSelectedListener;
    }

    public class CustomBuilder {

        private final List<BaseTabItem> mItems = new ArrayList<>();
        private int mAdaptThemePosition = -1;
        private boolean mSelectedRefreshAll;

        CustomBuilder() {
        }

        /**
         * While the item at this position is selected, every item is drawn in the adapted theme.
         */
        public CustomBuilder adaptThemePosition(int position) {
            mAdaptThemePosition = position;
            return this;
        }

        /**
         * A change of selection redraws every item, not only the old and the new one.
         */
        public CustomBuilder enableSelectedRefreshAll() {
            mSelectedRefreshAll = true;
            return this;
        }

        public CustomBuilder addItem(BaseTabItem item) {
            mItems.add(item);
            return this;
        }

        /**
         * Replaces the bar's items with the added ones and selects the first.
         */
        public NavigationController build() {
            removeAllViews();
            for (BaseTabItem item : mItems) {
                addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            }
            mController = new NavigationController(PageNavigationView.this, mItems,
                    mAdaptThemePosition, mSelectedRefreshAll);
            return mController;
        }
    }
}
