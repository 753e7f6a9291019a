/*
 * Draws the image clipped to a rounded rectangle covering the whole view. It passes the ratio_type
 * attribute to RatioImageView, whose measuring then sets the height.
 */
package com.welmenia.media.imageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.welmenia.media.basiclib.R;

/**
 * Image with rounded corners (round_radius, 4dp by default) whose height may follow its width by a
 * ratio type (ratio_type).
 */
public class RoundCornerImageView extends RatioImageView {

    private final Path mClipPath = new Path();
    private final RectF mRect = new RectF();
    private final float mRadius;

    public RoundCornerImageView(Context context) {
        this(context, null);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RoundCornerImageView);
        // The fallback is 4dp in pixels, e.g. 8px at density 2.0.
        mRadius = array.getDimension(R.styleable.RoundCornerImageView_round_radius,
                4 * getResources().getDisplayMetrics().density);
        // Any value other than the RATIO_ constants clears the ratio, so the view measures
        // normally.
        setRatioType(array.getInt(R.styleable.RoundCornerImageView_ratio_type, RATIO_NONE));
        array.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Rebuilt on every draw so the clip follows size changes, and the Path and RectF are
        // reused fields, so onDraw allocates nothing.
        mRect.set(0, 0, getWidth(), getHeight());
        mClipPath.reset();
        mClipPath.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);
        // Restoring to the saved count removes the clip once the image is drawn, so it doesn't
        // carry over to later drawing on this canvas.
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
