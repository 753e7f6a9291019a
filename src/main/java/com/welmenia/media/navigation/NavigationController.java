/*
 * Tracks which tab item of a PageNavigationView is selected and keeps that choice in step with an
 * optional ViewPager or ViewPager2. Taps and pager page changes both go through setSelect, which
 * redraws the affected items, moves the pager and tells the bar's listener. The pager callback and
 * setSelect each stop when the target already equals the selection, so a change started on either
 * side settles without looping back.
 */
package com.welmenia.media.navigation;

import android.view.View;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.welmenia.media.navigation.item.BaseTabItem;
import com.welmenia.media.navigation.listener.OnTabItemSelectedListener;

import java.util.List;

/**
 * Selection of a {@link PageNavigationView}: a tap on an item selects it (or reports a repeat), and
 * a linked pager follows the selection and moves it when it changes page.
 */
public class NavigationController implements BottomLayoutController {

    private final PageNavigationView mView;
    private final List<BaseTabItem> mItems;
    private final int mAdaptThemePosition;
    private final boolean mSelectedRefreshAll;
    /**
     * Stays -1 until the first successful select; setSelect reads that as "nothing drawn yet" and
     * redraws every item.
     */
    private int mSelected = -1;
    private ViewPager mViewPager;
    private ViewPager2 mViewPager2;

    NavigationController(PageNavigationView view, List<BaseTabItem> items, int adaptThemePosition,
                         boolean selectedRefreshAll) {
        mView = view;
        mItems = items;
        mAdaptThemePosition = adaptThemePosition;
        mSelectedRefreshAll = selectedRefreshAll;
        for (int i = 0; i < items.size(); i++) {
            final int index = i;
            // Taps always report to the listener, including onRepeat on the selected item.
            items.get(i).setOnClickListener(v -> setSelect(index, true));
        }
        // The first item is selected without a callback; with no items nothing is selected and
        // mSelected stays -1.
        setSelect(0, false);
    }

    /**
     * Selects the item at index and moves a linked pager there; with needListener the bar's
     * listener hears of it (onRepeat when the item is already selected).
     */
    public void setSelect(int index, boolean needListener) {
        // An out-of-range index is dropped without any callback.
        if (index < 0 || index >= mItems.size()) return;
        OnTabItemSelectedListener listener = mView.getTabSelectedListener();
        int old = mSelected;
        if (index == old) {
            if (needListener && listener != null) listener.onRepeat(index);
            return;
        }
        mSelected = index;
        boolean adapt = index == mAdaptThemePosition;
        for (int i = 0; i < mItems.size(); i++) {
            // Only the old and new items are redrawn unless refresh-all is on or nothing was
            // selected yet; e.g. moving from 0 to 2 redraws items 0 and 2, and with the theme
            // position at 2 only those two get adapt true.
            if (mSelectedRefreshAll || old < 0 || i == index || i == old) mItems.get(i).setChecked(i == index, adapt);
        }
        // The move has no animation, and the check keeps the pager's callback from reaching
        // setSelect again.
        if (mViewPager2 != null && mViewPager2.getCurrentItem() != index) mViewPager2.setCurrentItem(index, false);
        if (mViewPager != null && mViewPager.getCurrentItem() != index) mViewPager.setCurrentItem(index, false);
        if (needListener && listener != null) listener.onSelected(index, old);
    }

    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public void setupWithViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position != mSelected) setSelect(position, true);
            }
        });
        // Brings the pager to the current selection at once, so bar and pager agree from the
        // start.
        viewPager.setCurrentItem(mSelected, false);
    }

    @Override
    public void setupWithViewPager(ViewPager2 viewPager2) {
        mViewPager2 = viewPager2;
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (position != mSelected) setSelect(position, true);
            }
        });
        viewPager2.setCurrentItem(mSelected, false);
    }

    @Override
    public void showBottomLayout() {
        mView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideBottomLayout() {
        mView.setVisibility(View.GONE);
    }
}
