package com.welmenia.media.imageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image whose height follows its width by a set ratio or ratio type ({@link #RATIO_16_9},
 * {@link #RATIO_3_4}, {@link #RATIO_4_3}); without one it measures as usual.
 */
public class RatioImageView extends AppCompatImageView {

    public static final int RATIO_NONE = 0;
    public static final int RATIO_16_9 = 1;
    public static final int RATIO_3_4 = 2;
    public static final int RATIO_4_3 = 3;

    private float mRatioWidth;
    private float mRatioHeight;
    private int mRatioType = RATIO_NONE;

    public RatioImageView(Context context) {
        this(context, null);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRatioType(int ratioType) {
        mRatioType = ratioType;
        if (ratioType == RATIO_16_9) {
            setRatio(16f, 9f);
        } else if (ratioType == RATIO_3_4) {
            setRatio(3f, 4f);
        } else if (ratioType == RATIO_4_3) {
            setRatio(4f, 3f);
        } else {
            setRatio(0f, 0f);
        }
    }

    public int getRatioType() {
        return mRatioType;
    }

    /**
     * Height becomes width * height / width; for example 16f, 9f for a wide picture.
     */
    public void setRatio(float width, float height) {
        mRatioWidth = width;
        mRatioHeight = height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mRatioWidth > 0 && mRatioHeight > 0) {
            int width = getMeasuredWidth();
            setMeasuredDimension(width, Math.round(width * mRatioHeight / mRatioWidth));
        }
    }
}
