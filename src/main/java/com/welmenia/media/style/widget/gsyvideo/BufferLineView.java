/*
 * Draws a horizontal line that grows outward from the centre of the view and fades as it widens,
 * looping while buffering. onMeasure derives the animation's start and end from the width,
 * startAnimate drives mStartSpace with a repeating animator, and onDraw turns mStartSpace into
 * both the line's ends and its alpha. endAnimate only raises a flag; the update listener cancels
 * once the line is nearly full width.
 */
package com.welmenia.media.style.widget.gsyvideo;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

/**
 * 描述：缓冲时向两侧伸缩的线条动画视图
 * <p>
 * mStartSpace mOffset 动画始终点位置
 */

public class BufferLineView extends View {

    private final int bgColor = 0x00000000;
    private Paint mLinePaint;
    /**
     * Inset of each line end from its side edge; equal to half the width means a zero-length line.
     */
    private int mStartSpace = 200;
    private int mOffset = 0;
    private ValueAnimator valueAnimator;

    /**
     * Set by endAnimate and checked on every animation frame, so stopping waits for the next
     * near-full-width frame.
     */
    private boolean endFlag = false;

    public BufferLineView(Context context) {
        this(context, null);
    }

    public BufferLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BufferLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mLinePaint = new Paint();
        mLinePaint.setColor(bgColor);
    }

    private int mWidth;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Kept at least 1 so the alpha division in onDraw never divides by zero.
        mWidth = Math.max(MeasureSpec.getSize(widthMeasureSpec), 1);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        mStartSpace = mWidth / 2;
        // Width 400 gives mStartSpace 200 and mOffset 10, so the line grows from zero length to
        // span 10..390.
        mOffset = mStartSpace / 20;
        mLinePaint.setStrokeWidth(height);
    }

    public void startAnimate() {
        // Built once with the inset values current at this call; destroy clears it so the next
        // call rebuilds from fresh measurements.
        if (valueAnimator == null) {
            valueAnimator = new ValueAnimator();
            // 指定整型估值器
            valueAnimator.setIntValues(mStartSpace, mOffset);
            // 设置时长
            valueAnimator.setDuration(800);
            valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
            // 设置更新监听
            valueAnimator.addUpdateListener(animation -> {
                mStartSpace = (Integer) animation.getAnimatedValue();
                // With mOffset 10 this cancels only once the value drops below 20.
                if (endFlag && (mStartSpace < mOffset + 10)) {
                    valueAnimator.cancel();
                } else {
                    invalidate();
                }
            });
            valueAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    mLinePaint.setColor(bgColor);
                    invalidate();
                }
            });
        }

        // Prevents restarting, and so resetting, an animation already in progress.
        if (valueAnimator.isRunning()) return;
        endFlag = false;
        valueAnimator.start();
    }

    public void endAnimate() {
        endFlag = true;
    }

    public void destroy() {
        endFlag = false;
        if (valueAnimator != null) {
            valueAnimator.removeAllUpdateListeners();
            valueAnimator.removeAllListeners();
            valueAnimator.cancel();
            valueAnimator = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Alpha scales with the inset: 200 of width 400 gives 225, 10 gives 11.
        int alpha = (int) (( ((float) mStartSpace) * 2 /mWidth ) * 225);
        int bgColor = calculateStatusColor(alpha);
        mLinePaint.setColor(bgColor);
        // Stroke width is the view height, set in onMeasure.
        canvas.drawLine(mStartSpace, 0, mWidth - mStartSpace, 0, mLinePaint);
    }

    // 根据透明度计算线条颜色
    public int calculateStatusColor(int alpha) {
        int red = 248;
        int green = 248;
        int blue = 255;
        return Color.argb(alpha, red, green, blue);
    }
}
