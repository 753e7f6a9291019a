package com.welmenia.media.background.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView whose background comes from its bl_ layout attributes.
 */
public class BLTextView extends AppCompatTextView {

    public BLTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        BLBackground.apply(this, attrs);
    }
}
