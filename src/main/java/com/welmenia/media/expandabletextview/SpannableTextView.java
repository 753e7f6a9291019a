/*
 * Renders mContent in one of three forms on every render call. It shows the whole text when it
 * fits in mMaxLine lines or the view has no width yet, the whole text plus a contract label when
 * contracted, and otherwise a cut text with an ellipsis and an expand label. Web addresses found
 * by the platform WEB_URL pattern get clickable spans that report to mLinkClickListener, and the
 * labels are clickable spans too. A label tap flips mStatus, writes it to the bound model and
 * renders again. Setters of drawn values call render, and a width change posts one.
 */
package com.welmenia.media.expandabletextview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.util.Patterns;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.welmenia.media.basiclib.R;
import com.welmenia.media.expandabletextview.model.ExpandableStatusFix;
import com.welmenia.media.expandabletextview.model.LinkType;
import com.welmenia.media.expandabletextview.model.StatusType;

import java.util.regex.Matcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Text cut to a number of lines (ep_max_line, 4 by default) and ended by an expand label; the
 * label shows the whole text with a contract label. Web addresses in the text are links.
 */
public class SpannableTextView extends AppCompatTextView {

    public interface OnExpandOrContractClickListener {
        void onClick(StatusType type);
    }

    private final int mMaxLine;
    private CharSequence mContent;
    private String mExpandString;
    private String mContractString;
    private int mExpandTextColor = Color.BLUE;
    private int mContractTextColor = Color.BLUE;
    private int mSelfTextColor = Color.BLUE;
    private int mExpandableLinkTextColor = Color.BLUE;
    /**
     * STATUS_EXPAND is the cut form that shows the expand label; STATUS_CONTRACT shows the whole
     * text with the contract label.
     */
    private StatusType mStatus = StatusType.STATUS_EXPAND;
    private ExpandableStatusFix mModel;
    private OnExpandOrContractClickListener mExpandOrContractListener;
    /**
     * When false, a label tap changes neither mStatus nor the text and only reaches
     * mExpandOrContractListener.
     */
    private boolean mNeedRealExpandOrContract = true;
    private Function3<LinkType, String, String, Unit> mLinkClickListener;

    public SpannableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SpannableTextView);
        mMaxLine = array.getInt(R.styleable.SpannableTextView_ep_max_line, 4);
        array.recycle();
        mExpandString = context.getString(R.string.widgets_expand);
        mContractString = context.getString(R.string.widgets_contract);
        // Needed for the link and label ClickableSpans to receive taps.
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setContent(CharSequence content) {
        mContent = content;
        render();
    }

    public CharSequence getContent() {
        return mContent;
    }

    /**
     * Takes the expand state from the model and keeps it there when it changes.
     */
    public void bind(ExpandableStatusFix model) {
        mModel = model;
        // Nothing is rendered here, so bind before setContent for the state to show at once.
        mStatus = model.getStatus();
    }

    public void setExpandString(String expandString) {
        mExpandString = expandString;
        render();
    }

    public String getExpandString() {
        return mExpandString;
    }

    public void setExpandTextColor(int color) {
        mExpandTextColor = color;
        render();
    }

    public int getExpandTextColor() {
        return mExpandTextColor;
    }

    public void setContractTextColor(int color) {
        mContractTextColor = color;
        render();
    }

    public int getContractTextColor() {
        return mContractTextColor;
    }

    public void setSelfTextColor(int color) {
        mSelfTextColor = color;
    }

    public int getSelfTextColor() {
        return mSelfTextColor;
    }

    public void setExpandableLinkTextColor(int color) {
        mExpandableLinkTextColor = color;
        render();
    }

    public int getExpandableLinkTextColor() {
        return mExpandableLinkTextColor;
    }

    /**
     * Called with (type, link, shown text) when a link is tapped.
     */
    public void setLinkClickListener(Function3<LinkType, String, String, Unit> listener) {
        mLinkClickListener = listener;
    }

    public Function3<LinkType, String, String, Unit> getLinkClickListener() {
        return mLinkClickListener;
    }

    /**
     * @param needRealExpandOrContract whether a tap on the label also switches the state; when
     *                                 false only the listener hears of it
     */
    public void setExpandOrContractClickListener(OnExpandOrContractClickListener listener,
                                                 boolean needRealExpandOrContract) {
        mExpandOrContractListener = listener;
        mNeedRealExpandOrContract = needRealExpandOrContract;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only width changes move line breaks; the render is posted so that setText does not run
        // inside the layout pass.
        if (w != oldw) post(this::render);
    }

    private void render() {
        if (mContent == null) return;
        SpannableStringBuilder full = withLinks(mContent);
        // Before the first layout the width is 0, so the whole text shows until onSizeChanged
        // renders again.
        int width = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        if (width <= 0 || lines(full, width) <= mMaxLine) {
            setText(full);
            return;
        }
        if (mStatus == StatusType.STATUS_CONTRACT) {
            setText(full.append(' ').append(label(mContractString, mContractTextColor)));
            return;
        }
        StaticLayout layout = layout(full, width);
        // Index just past the last character of line mMaxLine; with the default of 4 this is
        // getLineEnd(3).
        int end = layout.getLineEnd(mMaxLine - 1);
        SpannableStringBuilder cut;
        do {
            cut = new SpannableStringBuilder(full, 0, Math.max(end, 0)).append("... ")
                    .append(label(mExpandString, mExpandTextColor));
            end--;
        } while (end > 0 && lines(cut, width) > mMaxLine);
        setText(cut);
    }

    private SpannableStringBuilder withLinks(CharSequence content) {
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        Matcher matcher = Patterns.WEB_URL.matcher(content);
        while (matcher.find()) {
            // url is captured per match, so each span reports its own address, passed as both the
            // link and the shown text.
            final String url = matcher.group();
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (mLinkClickListener != null) mLinkClickListener.invoke(LinkType.LINK_TYPE, url, url);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // super is not called, so the link takes mExpandableLinkTextColor and loses
                    // the default underline.
                    ds.setColor(mExpandableLinkTextColor);
                }
            }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    private SpannableStringBuilder label(String text, final int color) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // The state before the flip is reported, so the listener learns which label was
                // tapped.
                StatusType clicked = mStatus;
                if (mNeedRealExpandOrContract) {
                    mStatus = mStatus == StatusType.STATUS_EXPAND ? StatusType.STATUS_CONTRACT : StatusType.STATUS_EXPAND;
                    // Written back so a later bind of the same model restores this state.
                    if (mModel != null) mModel.setStatus(mStatus);
                    render();
                }
                if (mExpandOrContractListener != null) mExpandOrContractListener.onClick(clicked);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(color);
            }
        }, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    private int lines(CharSequence text, int width) {
        return layout(text, width).getLineCount();
    }

    /**
     * Uses the view's own paint, line spacing and font padding, so line counts match what the
     * TextView draws at that width.
     */
    private StaticLayout layout(CharSequence text, int width) {
        return new StaticLayout(text, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
    }
}
