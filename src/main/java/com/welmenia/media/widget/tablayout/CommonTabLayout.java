/*
 * Builds tabs from CustomTabEntity items, each title drawn with its selected or unselected icon
 * above it. When given fragments, it adds them all hidden to one container. On each tab change it
 * then shows the fragment at that position and hides the rest. Without fragments, taps only change
 * the current tab and its icons.
 */
package com.welmenia.media.widget.tablayout;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.welmenia.media.widget.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab row without a pager: each tab has a title and icons, and may show one fragment of a container.
 */
public class CommonTabLayout extends BaseTabLayout {

    /**
     * Starts empty so the tab count is 0 before setTabData is called.
     */
    private List<? extends CustomTabEntity> mTabs = new ArrayList<>();
    private FragmentManager mFragmentManager;
    private List<? extends Fragment> mFragments;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTabData(List<? extends CustomTabEntity> tabs) {
        mTabs = tabs == null ? new ArrayList<>() : tabs;
        notifyDataSetChanged();
    }

    /**
     * Also adds the fragments to the container; the current tab's fragment is shown, the others hidden.
     */
    public void setTabData(List<? extends CustomTabEntity> tabs, FragmentManager fragmentManager,
                           @IdRes int containerId, List<? extends Fragment> fragments) {
        mFragmentManager = fragmentManager;
        mFragments = fragments == null ? new ArrayList<>() : fragments;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment fragment : mFragments) {
            // All fragments are added and hidden in one transaction. The state-loss commit does
            // not throw after the host's state is saved, but then the change may not survive a
            // restore.
            transaction.add(containerId, fragment).hide(fragment);
        }
        transaction.commitAllowingStateLoss();
        setTabData(tabs);
        // Runs after the rebuild, so it uses the current tab as clamped to the new count and shows
        // that tab's fragment.
        showPage(getCurrentTab(), false);
    }

    @Override
    protected int getTitleCount() {
        return mTabs.size();
    }

    @Override
    protected CharSequence getTitleAt(int position) {
        return mTabs.get(position).getTabTitle();
    }

    @Override
    protected void showPage(int position, boolean smoothScroll) {
        // Does nothing in tab-only mode or for a tab with no fragment, so the fragment already
        // shown stays. smoothScroll has no effect here.
        if (mFragmentManager == null || position >= mFragments.size()) return;
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        for (int i = 0; i < mFragments.size(); i++) {
            if (i == position) transaction.show(mFragments.get(i)); else transaction.hide(mFragments.get(i));
        }
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void updateTabs() {
        super.updateTabs();
        // Bounded by both counts, so the index stays valid if the built tabs and the entity list
        // differ in size.
        for (int i = 0; i < getTabCount() && i < mTabs.size(); i++) {
            CustomTabEntity tab = mTabs.get(i);
            Drawable icon = i == getCurrentTab() ? tab.getTabSelectedDrawable() : tab.getTabUnselectedDrawable();
            TextView title = getTitleView(i);
            title.setCompoundDrawablesRelativeWithIntrinsicBounds(null, icon, null, null);
        }
    }
}
