package com.welmenia.media.widget.tablayout.listener;

import android.graphics.drawable.Drawable;

/**
 * One tab of a CommonTabLayout: its title and its icons; a null icon shows the title alone.
 */
public interface CustomTabEntity {
    String getTabTitle();

    Drawable getTabSelectedDrawable();

    Drawable getTabUnselectedDrawable();
}
