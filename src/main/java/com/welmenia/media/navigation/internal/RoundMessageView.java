/*
 * Red badge text view driven by two values, a message count and a has-message flag; each setter
 * stores its value and calls update to redraw.
 */
package com.welmenia.media.navigation.internal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Badge of a tab item: the message count in a red circle, a red dot when there are messages
 * without a count, hidden otherwise.
 */
public class RoundMessageView extends AppCompatTextView {

    private int mMessageNumber;
    private boolean mHasMessage;

    public RoundMessageView(Context context) {
        this(context, null);
    }

    public RoundMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable background = new GradientDrawable();
        // A huge radius rounds the ends fully, so at the 8dp minimum size it draws a circle and
        // with longer text a pill.
        background.setCornerRadius(Float.MAX_VALUE);
        background.setColor(Color.RED);
        setBackground(background);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setGravity(Gravity.CENTER);
        int dot = Math.round(8 * getResources().getDisplayMetrics().density);
        setMinWidth(dot);
        setMinHeight(dot);
        // Half a dot of padding on each side gives the count room; at density 3 the dot is 24px
        // and each side gets 12px.
        setPadding(dot / 2, 0, dot / 2, 0);
        update();
    }

    public void setMessageNumber(int number) {
        mMessageNumber = number;
        update();
    }

    public void setHasMessage(boolean hasMessage) {
        mHasMessage = hasMessage;
        update();
    }

    private void update() {
        if (mMessageNumber > 0) {
            // A positive count wins over the flag; 150 shows "99+".
            setText(mMessageNumber > 99 ? "99+" : String.valueOf(mMessageNumber));
            setVisibility(View.VISIBLE);
        } else {
            setText(null);
            // INVISIBLE keeps the badge's space; a count of 0 or below with no flag, as right
            // after construction, hides it.
            setVisibility(mHasMessage ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
