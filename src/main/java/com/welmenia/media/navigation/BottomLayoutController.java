/*
 * Contract for a bottom layout that links to a ViewPager or a ViewPager2 and can be shown or
 * hidden.
 */
package com.welmenia.media.navigation;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

interface BottomLayoutController {

    void setupWithViewPager(ViewPager viewPager);


    void setupWithViewPager(ViewPager2 viewPager2);


    void showBottomLayout();


    void hideBottomLayout();
}
