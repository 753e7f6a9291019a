/*
 * Lays out three TextViews in one frame by gravity: a back control at the start, a single-line
 * title centred across the whole bar, and an action at the end. The constructor reads the title,
 * the right text and the back icon from layout attributes. Without an icon, the back control shows
 * a word instead. Clicks are set per view, or for all three at once through an
 * OnSimpleTitleBarListener.
 */
package com.welmenia.media.widget.toolbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.welmenia.media.basiclib.R;

/**
 * Title bar: a back view at the start, the title in the middle and a text action at the end.
 */
public class TitleBar extends FrameLayout {

    private final TextView mLeftView;
    private final TextView mTitleView;
    private final TextView mRightView;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The bar is at least the title_bar_size dimension tall, and each of the three views
        // matches its height.
        setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.title_bar_size));
        // 12dp in pixels, used for the side views; the title gets none because it is centred over
        // the whole bar.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        mLeftView = addText(Gravity.START | Gravity.CENTER_VERTICAL, padding);
        // Centred in the whole bar rather than between the side views.
        mTitleView = addText(Gravity.CENTER, 0);
        mRightView = addText(Gravity.END | Gravity.CENTER_VERTICAL, padding);
        mTitleView.setSingleLine();
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        setTitle(array.getText(R.styleable.TitleBar_title));
        // A missing attribute gives null, which leaves the view without text.
        mRightView.setText(array.getText(R.styleable.TitleBar_rightTitle));
        int leftIcon = array.getResourceId(R.styleable.TitleBar_leftIcon, 0);
        if (leftIcon != 0) setLeftIcon(leftIcon);
        else mLeftView.setText(R.string.main_back); // no back image: the word shows the back control
        array.recycle();
    }

    private TextView addText(int gravity, int padding) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setPadding(padding, 0, padding, 0);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return view;
    }

    public void setTitle(CharSequence title) {
        mTitleView.setText(title);
    }

    public void setTitle(@StringRes int title) {
        setTitle(getResources().getString(title));
    }

    public CharSequence getTitle() {
        return mTitleView.getText();
    }

    public void setTitleColor(@ColorInt int color) {
        mTitleView.setTextColor(color);
    }

    public void setTitleSize(int unit, float size) {
        mTitleView.setTextSize(unit, size);
    }

    public void setLeftIcon(@DrawableRes int icon) {
        Drawable drawable = ContextCompat.getDrawable(getContext(), icon);
        // Relative placement puts the icon on the start side, which is the right in a
        // right-to-left layout.
        mLeftView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
    }

    public void setRightTitle(@StringRes int title) {
        mRightView.setText(title);
    }

    public void setRightColor(@ColorInt int color) {
        mRightView.setTextColor(color);
    }

    public void setRightViewEnabled(boolean enabled) {
        // A disabled view does not deliver clicks to its listener.
        mRightView.setEnabled(enabled);
    }

    public void setOnBackListener(View.OnClickListener listener) {
        mLeftView.setOnClickListener(listener);
    }

    public void setOnRightListener(View.OnClickListener listener) {
        mRightView.setOnClickListener(listener);
    }

    /**
     * Replaces any listeners set by setOnBackListener or setOnRightListener, since a view holds
     * one click listener. listener must not be null, because the method references are bound at
     * once.
     */
    public void setOnTitleBarListener(OnSimpleTitleBarListener listener) {
        mLeftView.setOnClickListener(listener::onLeftClick);
        mTitleView.setOnClickListener(listener::onTitleClick);
        mRightView.setOnClickListener(listener::onRightClick);
    }

    public TextView getLeftView() {
        return mLeftView;
    }

    public TextView getTitleView() {
        return mTitleView;
    }

    public TextView getRightView() {
        return mRightView;
    }
}
