/*
 * Connects the tab row to a ViewPager in both directions. A tap calls setCurrentItem on the pager,
 * and the pager's page-selected callback reports back through onPageChanged, which only moves the
 * tab. The titles array gives the tabs, one per page in page order.
 */
package com.welmenia.media.widget.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * Tab row over a {@link ViewPager}: a tap turns the pager, a page change moves the tab.
 */
public class SlidingTabLayout extends BaseTabLayout {

    private ViewPager mViewPager;
    private String[] mTitles = new String[0];
    /**
     * Kept as a field so the same instance can be removed when another pager is linked.
     */
    private final ViewPager.OnPageChangeListener mListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            onPageChanged(position);
        }
    };

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Links the pager, whose adapter is already set, with a title for each page.
     */
    public void setViewPager(ViewPager viewPager, String[] titles) {
        // Unhooks the previous pager so it no longer moves these tabs.
        if (mViewPager != null) mViewPager.removeOnPageChangeListener(mListener);
        mViewPager = viewPager;
        mTitles = titles;
        viewPager.addOnPageChangeListener(mListener);
        notifyDataSetChanged();
        // Aligns the tab with the pager's current page, which need not be 0 when the pager was
        // already in use.
        onPageChanged(viewPager.getCurrentItem());
    }

    /**
     * Gives the pager an adapter over the fragments, then links it with the titles.
     */
    public void setViewPager(ViewPager viewPager, String[] titles, FragmentActivity activity,
                             List<? extends Fragment> fragments) {
        // With this behaviour only the current page's fragment reaches resumed, and the others
        // stop at started. The adapter uses the activity's fragment manager, and getItem returns
        // the given fragment instances.
        viewPager.setAdapter(new FragmentPagerAdapter(activity.getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        setViewPager(viewPager, titles);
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
