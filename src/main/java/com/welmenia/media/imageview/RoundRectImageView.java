package com.welmenia.media.imageview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Rounded-rectangle image of the app icon and avatars; the corners come from round_radius.
 */
public class RoundRectImageView extends RoundCornerImageView {

    public RoundRectImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
