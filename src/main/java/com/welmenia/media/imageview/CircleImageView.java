package com.welmenia.media.imageview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Round avatar image (de.hdodenhof CircleImageView; its civ_ attributes apply). Only the
 * centerCrop scale type is allowed.
 */
public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
