package com.welmenia.media.widget.tablayout.listener;

/**
 * Taps on the tabs of a tab layout.
 */
public interface OnTabSelectListener {
    /**
     * A tab other than the current one was chosen.
     */
    void onTabSelect(int position);

    /**
     * The current tab was chosen again.
     */
    void onTabReselect(int position);
}
