/*
 * Forces the banner's height to follow its measured width. Once both ratio parts are positive,
 * onMeasure swaps the incoming height spec for an exact one, and setRatio requests a new layout so
 * the change takes effect.
 */
package com.welmenia.media.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;

/**
 * Banner whose height follows its width by a set ratio.
 */
public class RatioBanner<T, BA extends BannerAdapter<T, ? extends RecyclerView.ViewHolder>> extends Banner<T, BA> {

    private float mRatioWidth;
    private float mRatioHeight;

    public RatioBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Height becomes width * height / width; for example 5f, 6f.
     */
    public void setRatio(float width, float height) {
        mRatioWidth = width;
        mRatioHeight = height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Until setRatio gets two positive values, both fields stay 0 and the banner measures like
        // a plain Banner.
        if (mRatioWidth > 0 && mRatioHeight > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // With width 500 and ratio 5f, 6f this gives round(500 * 6 / 5) = 600 px, forced
            // EXACTLY whatever height the parent offered.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(Math.round(width * mRatioHeight / mRatioWidth), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
