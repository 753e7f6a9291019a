package com.welmenia.media.widget.toolbar;

import android.view.View;

/**
 * Clicks on the parts of a {@link TitleBar}; each does nothing until overridden.
 */
public abstract class OnSimpleTitleBarListener {

    public void onLeftClick(View v) {
    }

    public void onTitleClick(View v) {
    }

    public void onRightClick(View v) {
    }
}
