/*
 * Reads the BLBackground styleable attributes of a view into a DrawableCreator.Builder and sets
 * the built drawable as the background. Only corner radii, solid colour, gradient and stroke are
 * read, so the result is always a plain shape without pressed or checked variants.
 */
package com.welmenia.media.background.view;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.welmenia.media.background.drawable.DrawableCreator;
import com.welmenia.media.basiclib.R;

/**
 * Gives a BL view the background its bl_ layout attributes describe; without them the view keeps its own.
 */
final class BLBackground {

    private BLBackground() {
    }

    static void apply(View view, AttributeSet attrs) {
        TypedArray array = view.getContext().obtainStyledAttributes(attrs, R.styleable.BLBackground);
        // No attribute from the styleable was present, so the array is recycled and the view keeps
        // the background it already has.
        if (array.getIndexCount() == 0) {
            array.recycle();
            return;
        }
        DrawableCreator.Builder builder = new DrawableCreator.Builder();
        // The shared radius is the default for each corner, so a corner-specific attribute
        // overrides just that corner.
        float radius = array.getDimension(R.styleable.BLBackground_bl_corners_radius, 0f);
        builder.setCornersRadius(
                array.getDimension(R.styleable.BLBackground_bl_corners_bottomLeftRadius, radius),
                array.getDimension(R.styleable.BLBackground_bl_corners_bottomRightRadius, radius),
                array.getDimension(R.styleable.BLBackground_bl_corners_topLeftRadius, radius),
                array.getDimension(R.styleable.BLBackground_bl_corners_topRightRadius, radius));
        if (array.hasValue(R.styleable.BLBackground_bl_solid_color)) {
            builder.setSolidColor(array.getColor(R.styleable.BLBackground_bl_solid_color, 0));
        }
        // A gradient is set up only when a start colour is given; a missing end colour becomes 0.
        if (array.hasValue(R.styleable.BLBackground_bl_gradient_startColor)) {
            builder.setGradientColor(array.getColor(R.styleable.BLBackground_bl_gradient_startColor, 0),
                    array.getColor(R.styleable.BLBackground_bl_gradient_endColor, 0));
            builder.setGradientAngle(array.getInt(R.styleable.BLBackground_bl_gradient_angle, 0));
        }
        // The stroke colour is always passed, 0 if absent, but nothing is drawn unless the width
        // read below is positive.
        builder.setStrokeColor(array.getColor(R.styleable.BLBackground_bl_stroke_color, 0));
        builder.setStrokeWidth(array.getDimension(R.styleable.BLBackground_bl_stroke_width, 0f));
        array.recycle();
        view.setBackground(builder.build());
    }
}
