/*
 * Collects optional styling in a Builder, where a null field means "not set", and turns it into a
 * drawable in build(). build() returns the first case that applies: a state list of the given
 * checked and unchecked drawables, then a pressed state list, then a checked state list, then a
 * plain shape. Every shape variant comes from shape(), so all variants share the same corners,
 * gradient and stroke width and differ only in fill and stroke colour. buildTextColor() reads only
 * the two text colour fields.
 */
package com.welmenia.media.background.drawable;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

/**
 * Builds backgrounds in code: a rounded shape with fill, stroke or gradient, optionally with a
 * pressed or checked variant, or a checked/unchecked pair of drawables; also text colour lists.
 */
public class DrawableCreator {

    private DrawableCreator() {
    }

    public static class Builder {

        private float[] mRadii;
        /**
         * Boxed so that null means unset; shape() then skips the fill or stroke for it.
         */
        private Integer mSolidColor;
        private Integer mPressedSolidColor;
        private Integer mCheckedSolidColor;
        private Integer mStrokeColor;
        private Integer mCheckedStrokeColor;
        private float mStrokeWidth;
        private int[] mGradientColors;
        private int mGradientAngle;
        private Drawable mCheckedDrawable;
        private Drawable mUnCheckedDrawable;
        private Integer mCheckedTextColor;
        private Integer mUnCheckedTextColor;

        public Builder setCornersRadius(float radius) {
            return setCornersRadius(radius, radius, radius, radius);
        }

        public Builder setCornersRadius(float bottomLeftRadius, float bottomRightRadius,
                                        float topLeftRadius, float topRightRadius) {
            // GradientDrawable.setCornerRadii takes x/y pairs in the order top-left, top-right,
            // bottom-right, bottom-left, while the parameters arrive bottom-left first. For
            // example, setCornersRadius(0, 0, 8, 8) rounds only the two top corners.
            mRadii = new float[]{topLeftRadius, topLeftRadius, topRightRadius, topRightRadius,
                    bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius};
            return this;
        }

        public Builder setSolidColor(int color) {
            mSolidColor = color;
            return this;
        }

        public Builder setPressedSolidColor(int pressedColor, int normalColor) {
            mPressedSolidColor = pressedColor;
            // This also overwrites the plain fill, so the normal colour from whichever of this and
            // setCheckedSolidColor runs last is the one used.
            mSolidColor = normalColor;
            return this;
        }

        public Builder setCheckedSolidColor(int checkedColor, int unCheckedColor) {
            mCheckedSolidColor = checkedColor;
            mSolidColor = unCheckedColor;
            return this;
        }

        public Builder setStrokeColor(int color) {
            mStrokeColor = color;
            return this;
        }

        public Builder setCheckedStrokeColor(int checkedColor, int unCheckedColor) {
            mCheckedStrokeColor = checkedColor;
            // This replaces any earlier setStrokeColor value as the unchecked stroke.
            mStrokeColor = unCheckedColor;
            return this;
        }

        public Builder setStrokeWidth(float width) {
            mStrokeWidth = width;
            return this;
        }

        public Builder setGradientColor(int startColor, int endColor) {
            mGradientColors = new int[]{startColor, endColor};
            return this;
        }

        /**
         * A multiple of 45: 0 runs left to right, 90 bottom to top, 180 right to left, 270 top to bottom.
         */
        public Builder setGradientAngle(int angle) {
            // The raw value is kept and only normalised in orientation(), so -90 ends up as 270
            // (TOP_BOTTOM).
            mGradientAngle = angle;
            return this;
        }

        public Builder setCheckedDrawable(Drawable drawable) {
            mCheckedDrawable = drawable;
            return this;
        }

        public Builder setUnCheckedDrawable(Drawable drawable) {
            mUnCheckedDrawable = drawable;
            return this;
        }

        public Builder setCheckedTextColor(int color) {
            mCheckedTextColor = color;
            return this;
        }

        public Builder setUnCheckedTextColor(int color) {
            mUnCheckedTextColor = color;
            return this;
        }

        public Drawable build() {
            // Any explicit checked or unchecked drawable makes build() ignore every shape field.
            if (mCheckedDrawable != null || mUnCheckedDrawable != null) {
                return checkedList(mCheckedDrawable, mUnCheckedDrawable);
            }
            GradientDrawable normal = shape(mSolidColor, mStrokeColor);
            // The pressed colour wins over the checked settings; a builder with both gets only the
            // pressed list.
            if (mPressedSolidColor != null) {
                StateListDrawable list = new StateListDrawable();
                list.addState(new int[]{android.R.attr.state_pressed}, shape(mPressedSolidColor, mStrokeColor));
                // The empty state set matches any state, and StateListDrawable uses the first
                // match, so this entry must come after the pressed one.
                list.addState(new int[]{}, normal);
                return list;
            }
            if (mCheckedSolidColor != null || mCheckedStrokeColor != null) {
                // Whichever checked colour is unset falls back to the normal one, so setting only
                // a checked stroke keeps the normal fill in both states.
                Integer solid = mCheckedSolidColor != null ? mCheckedSolidColor : mSolidColor;
                Integer stroke = mCheckedStrokeColor != null ? mCheckedStrokeColor : mStrokeColor;
                return checkedList(shape(solid, stroke), normal);
            }
            return normal;
        }

        /**
         * Text colours for the checked and unchecked states.
         */
        public ColorStateList buildTextColor() {
            // An unset unchecked colour becomes 0, which is fully transparent in ARGB.
            int unChecked = mUnCheckedTextColor != null ? mUnCheckedTextColor : 0;
            // Without a checked colour, both states get the unchecked colour.
            int checked = mCheckedTextColor != null ? mCheckedTextColor : unChecked;
            return new ColorStateList(new int[][]{{android.R.attr.state_checked}, {}}, new int[]{checked, unChecked});
        }

        private GradientDrawable shape(Integer solid, Integer stroke) {
            GradientDrawable drawable = new GradientDrawable();
            if (mRadii != null) drawable.setCornerRadii(mRadii);
            // A gradient replaces the solid fill in every variant, so pressed or checked fill
            // colours have no visible effect once a gradient is set.
            if (mGradientColors != null) {
                drawable.setColors(mGradientColors);
                drawable.setOrientation(orientation());
            } else if (solid != null) {
                drawable.setColor(solid);
            }
            // A stroke is drawn only with both a colour and a positive width; the width is rounded
            // to whole pixels, so 1.5 becomes 2.
            if (stroke != null && mStrokeWidth > 0) drawable.setStroke(Math.round(mStrokeWidth), stroke);
            return drawable;
        }

        private GradientDrawable.Orientation orientation() {
            // The double modulo also maps negative angles into 0..359: -45 gives -45, plus 360 is
            // 315, which is TL_BR. Any value that is not a multiple of 45, such as 30, falls to
            // LEFT_RIGHT.
            switch (((mGradientAngle % 360) + 360) % 360) {
                case 45: return GradientDrawable.Orientation.BL_TR;
                case 90: return GradientDrawable.Orientation.BOTTOM_TOP;
                case 135: return GradientDrawable.Orientation.BR_TL;
                case 180: return GradientDrawable.Orientation.RIGHT_LEFT;
                case 225: return GradientDrawable.Orientation.TR_BL;
                case 270: return GradientDrawable.Orientation.TOP_BOTTOM;
                case 315: return GradientDrawable.Orientation.TL_BR;
                default: return GradientDrawable.Orientation.LEFT_RIGHT;
            }
        }

        private static StateListDrawable checkedList(Drawable checked, Drawable unChecked) {
            StateListDrawable list = new StateListDrawable();
            // A null side is left out; with only an unchecked drawable the list holds just the
            // catch-all entry.
            if (checked != null) list.addState(new int[]{android.R.attr.state_checked}, checked);
            if (unChecked != null) list.addState(new int[]{}, unChecked);
            return list;
        }
    }
}
