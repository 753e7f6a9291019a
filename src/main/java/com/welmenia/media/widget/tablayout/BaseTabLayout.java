/*
 * Builds a horizontally scrolling row of text tabs, each a frame holding its title and a hidden
 * dot, and paints an underline beneath the current tab's text. A subclass supplies the titles
 * through getTitleCount and getTitleAt and moves its pages in showPage, and notifyDataSetChanged
 * must run after the titles change to rebuild the row. A tap goes through onTabClick to
 * setCurrentTab, which moves the page and recolours the tabs. A page change coming from the
 * subclass goes through onPageChanged, which only recolours. mCurrentTab is the state both paths
 * share, and updateTabs and onDraw read it.
 */
package com.welmenia.media.widget.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.welmenia.media.basiclib.R;
import com.welmenia.media.widget.tablayout.listener.OnTabSelectListener;

/**
 * Row of text tabs with an indicator under the current one and a dot each tab can show; the
 * subclasses link it to what the tabs switch.
 */
public abstract class BaseTabLayout extends HorizontalScrollView {

    /**
     * Holds one FrameLayout per tab; inside each, child 0 is the title and child 1 the dot, the
     * order getTitleView and dotAt depend on.
     */
    protected final LinearLayout mTabsContainer;
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;
    private final boolean mTabSpaceEqual;
    private final float mTextSize;
    private int mCurrentTab;
    private int mIndicatorColor;
    private int mTextSelectColor;
    private int mTextUnselectColor;
    private OnTabSelectListener mListener;

    public BaseTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Stretches the container to this view's width when the tabs are narrower, so tabs with
        // equal weights share the whole row.
        setFillViewport(true);
        setWillNotDraw(false);
        mDensity = getResources().getDisplayMetrics().density;
        mTabsContainer = new LinearLayout(context);
        addView(mTabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.BaseTabLayout);
        mIndicatorColor = array.getColor(R.styleable.BaseTabLayout_tl_indicator_color, Color.RED);
        mTextSelectColor = array.getColor(R.styleable.BaseTabLayout_tl_textSelectColor, Color.BLACK);
        mTextUnselectColor = array.getColor(R.styleable.BaseTabLayout_tl_textUnselectColor, Color.GRAY);
        // The fallback is 15sp already converted to pixels, so the value is always in px and is
        // applied with COMPLEX_UNIT_PX.
        mTextSize = array.getDimension(R.styleable.BaseTabLayout_tl_textsize, 15 * getResources().getDisplayMetrics().scaledDensity);
        mTabSpaceEqual = array.getBoolean(R.styleable.BaseTabLayout_tl_tab_space_equal, false);
        array.recycle();
    }

    /**
     * Rebuilds the tabs from the current titles and keeps the current tab where it still exists.
     */
    public void notifyDataSetChanged() {
        // Every tab view is recreated, so dots shown and offsets set by setMsgMargin before this
        // call are gone and must be applied again.
        mTabsContainer.removeAllViews();
        int count = getTitleCount();
        for (int i = 0; i < count; i++) {
            final int position = i;
            FrameLayout tab = new FrameLayout(getContext());
            TextView title = new TextView(getContext());
            title.setGravity(Gravity.CENTER);
            title.setText(getTitleAt(i));
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
            title.setCompoundDrawablePadding(dp(2));
            title.setPadding(dp(10), 0, dp(10), 0);
            tab.addView(title, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
            View dot = new View(getContext());
            GradientDrawable oval = new GradientDrawable();
            oval.setShape(GradientDrawable.OVAL);
            oval.setColor(Color.RED);
            dot.setBackground(oval);
            dot.setVisibility(GONE);
            // The dot starts centred in the tab like the title; setMsgMargin moves it from there
            // by translation.
            tab.addView(dot, new FrameLayout.LayoutParams(dp(6), dp(6), Gravity.CENTER));
            tab.setOnClickListener(v -> onTabClick(position));
            LinearLayout.LayoutParams params = mTabSpaceEqual
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            mTabsContainer.addView(tab, params);
        }
        // Clamps the current tab into the new range: with 3 tabs a current 4 becomes 2, and with
        // no tabs it becomes 0.
        if (mCurrentTab >= count) mCurrentTab = Math.max(0, count - 1);
        updateTabs();
    }

    protected abstract int getTitleCount();

    protected abstract CharSequence getTitleAt(int position);

    /**
     * Moves what the tabs switch to the position; the subclass then calls {@link #onPageChanged}.
     */
    protected abstract void showPage(int position, boolean smoothScroll);

    private void onTabClick(int position) {
        if (position == mCurrentTab) {
            if (mListener != null) mListener.onTabReselect(position);
        } else {
            setCurrentTab(position, true);
            if (mListener != null) mListener.onTabSelect(position);
        }
    }

    /**
     * Records a page change reported by the subclass without calling showPage, so the pager or
     * fragments are not moved a second time.
     */
    protected void onPageChanged(int position) {
        mCurrentTab = position;
        updateTabs();
    }

    public void setCurrentTab(int position) {
        setCurrentTab(position, false);
    }

    /**
     * Expects a position within the built tabs. mCurrentTab is set before showPage, so a
     * page-change callback fired during that call sees the same value.
     */
    public void setCurrentTab(int position, boolean smoothScroll) {
        mCurrentTab = position;
        showPage(position, smoothScroll);
        updateTabs();
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    public int getTabCount() {
        return mTabsContainer.getChildCount();
    }

    /**
     * position must lie in 0 to getTabCount() - 1, after notifyDataSetChanged has built the tabs.
     */
    public TextView getTitleView(int position) {
        return (TextView) ((FrameLayout) mTabsContainer.getChildAt(position)).getChildAt(0);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    public void setIndicatorColor(@ColorInt int color) {
        mIndicatorColor = color;
        invalidate();
    }

    public int getIndicatorColor() {
        return mIndicatorColor;
    }

    public void setTextSelectColor(@ColorInt int color) {
        mTextSelectColor = color;
        updateTabs();
    }

    public int getTextSelectColor() {
        return mTextSelectColor;
    }

    public void setTextUnselectColor(@ColorInt int color) {
        mTextUnselectColor = color;
        updateTabs();
    }

    public void showDot(int position) {
        dotAt(position).setVisibility(VISIBLE);
    }

    public void hideMsg(int position) {
        dotAt(position).setVisibility(GONE);
    }

    /**
     * Places the dot of the tab leftPadding dp right of its title's end, but no further than its tab's
     * end, and bottomPadding dp above the tab's middle.
     */
    public void setMsgMargin(int position, float leftPadding, float bottomPadding) {
        TextView title = getTitleView(position);
        View dot = dotAt(position);
        View tab = mTabsContainer.getChildAt(position);
        // Posted so the title, dot and tab are laid out and their widths are known. Both
        // translations start from the centre. For example, take a title 100px wide with 20px right
        // padding, density 2 and leftPadding 4: right is 50 - 20 + 8 = 38. In a 120px tab with a
        // 12px dot the cap is 54, so the dot moves 38px right. A bottomPadding of 10 lifts it
        // 20px.
        title.post(() -> {
            float right = title.getWidth() / 2f - title.getPaddingRight() + leftPadding * mDensity;
            dot.setTranslationX(Math.min(right, (tab.getWidth() - dot.getWidth()) / 2f));
            dot.setTranslationY(-bottomPadding * mDensity);
        });
    }

    private View dotAt(int position) {
        return ((FrameLayout) mTabsContainer.getChildAt(position)).getChildAt(1);
    }

    /**
     * Gives the current tab the select colour, the others the unselect colour.
     */
    protected void updateTabs() {
        for (int i = 0; i < getTabCount(); i++) {
            TextView title = getTitleView(i);
            // setSelected also lets a selector drawable or colour state list on the title follow
            // the current tab.
            title.setTextColor(i == mCurrentTab ? mTextSelectColor : mTextUnselectColor);
            title.setSelected(i == mCurrentTab);
        }
        View current = mTabsContainer.getChildAt(mCurrentTab);
        // Scrolls so the current tab sits mid-row: a tab at left 300 and 100 wide in a row 400
        // wide gives 300 - 150 = 150.
        if (current != null) smoothScrollTo(current.getLeft() - (getWidth() - current.getWidth()) / 2, 0);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View current = mTabsContainer.getChildAt(mCurrentTab);
        if (current == null) return;
        TextView title = getTitleView(mCurrentTab);
        // The indicator spans only the title's text area, without its side padding, measured in
        // the container's coordinates.
        float left = current.getLeft() + title.getLeft() + title.getPaddingLeft();
        float right = current.getLeft() + title.getRight() - title.getPaddingRight();
        mIndicatorPaint.setColor(mIndicatorColor);
        canvas.drawRect(left, getHeight() - dp(2), right, getHeight(), mIndicatorPaint);
    }

    private int dp(float value) {
        // Converts dp to px, rounding to nearest: 6dp at density 2.75 is 16.5 + 0.5, giving 17px.
        return (int) (value * mDensity + 0.5f);
    }
}
