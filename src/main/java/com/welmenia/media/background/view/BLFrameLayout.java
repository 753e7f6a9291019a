package com.welmenia.media.background.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/**
 * FrameLayout whose background comes from its bl_ layout attributes.
 */
public class BLFrameLayout extends FrameLayout {

    public BLFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        BLBackground.apply(this, attrs);
    }
}
