/*
 * Links the tab row to a ViewPager2 both ways. A tap calls setCurrentItem, and the registered
 * callback reports each selected page through onPageChanged, which moves only the tab.
 * setViewPager rebuilds the tabs from the titles, one per page, and syncs them to the pager's
 * current item.
 */
package com.welmenia.media.widget.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Tab row over a {@link ViewPager2}: a tap turns the pager, a page change moves the tab.
 */
public class ViewPager2TabLayout extends BaseTabLayout {

    private ViewPager2 mViewPager;
    private String[] mTitles = new String[0];
    private final ViewPager2.OnPageChangeCallback mCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            onPageChanged(position);
        }
    };

    public ViewPager2TabLayout(Context context) {
        this(context, null);
    }

    public ViewPager2TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager2 viewPager, String[] titles) {
        // Unregistering first keeps an earlier pager from still moving these tabs.
        if (mViewPager != null) mViewPager.unregisterOnPageChangeCallback(mCallback);
        mViewPager = viewPager;
        mTitles = titles;
        viewPager.registerOnPageChangeCallback(mCallback);
        notifyDataSetChanged();
        onPageChanged(viewPager.getCurrentItem());
    }

    @Override
    protected int getTitleCount() {
        return mTitles.length;
    }

    @Override
    protected CharSequence getTitleAt(int position) {
        return mTitles[position];
    }

    @Override
    protected void showPage(int position, boolean smoothScroll) {
        if (mViewPager != null) mViewPager.setCurrentItem(position, smoothScroll);
    }
}
