/*
 * Reports the scroll state of a nested scroll view to one listener. Touch down or move reports
 * dragging. A finger release starts a background thread that samples getScrollY more than 50 ms
 * apart and posts settling while the offset changes, or idle once it stops, through a main-looper
 * Handler. A generation counter raised on each release makes older polling threads and their
 * queued posts stop acting, and a new touch clears mIntercepted to end the current poll.
 * onScrollChange forwards raw offsets to the same listener.
 */
package com.welmenia.media.widget.scrollview;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

import com.blankj.utilcode.util.LogUtils;

/**
 * ScrollView，可以从中知道滑动的位置
 */
public class ObservableScrollView extends JudgeNestedScrollView implements NestedScrollView.OnScrollChangeListener {
    //ScrollView的三种状态
    //不滚动状态
    public static final int SCROLL_STATE_IDLE = 0;
    //正在被外部拖拽,一般为用户正在用手指滚动
    public static final int SCROLL_STATE_DRAGGING = 1;
    //自动滚动开始
    public static final int SCROLL_STATE_SETTLING = 2;
    //事件监听
    private OnScrollChangeListener mOnScrollChangeListener;
    //是否被拦截（消费）
    private volatile boolean mIntercepted = false;
    //上次检测到的滚动位置
    private volatile int lastScrollY;
    //当前轮询线程的代号，只在主线程递增
    private volatile int mPollGeneration;
    //主线程Handler，用于回调滚动状态
    private final Handler mHandler;
    //上次检测滚动位置的时间
    private volatile long lastTime;

    public ObservableScrollView(Context context) {
        this(context, null);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Bound to the main looper so posts from the polling thread reach the listener on the UI
        // thread.
        mHandler = new Handler(context.getMainLooper());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // getAction keeps pointer-index bits, so secondary-pointer down and up events match no
        // case and only reach the superclass.
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
            case MotionEvent.ACTION_UP:
                //手指离开
                mIntercepted = true;
                // Each finger release starts a new polling thread; a previous one still running
                // stops at its next check.
                dispatchScrollState();
                break;
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                //手指按下或拖动
                mIntercepted = false;
                LogUtils.v("[NewNestedScrollView]-> 拖动中");
                // Sent on every move event, so the listener gets DRAGGING repeatedly during one
                // drag.
                if (mOnScrollChangeListener != null) {
                    mOnScrollChangeListener.onScrollState(SCROLL_STATE_DRAGGING);
                }
                break;
        }
        // State reporting never changes what the superclass does or returns with the event.
        return super.onTouchEvent(event);
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (mOnScrollChangeListener != null) {
            mOnScrollChangeListener.onScrollChange(scrollX, scrollY, oldScrollX, oldScrollY);
        }
    }

    /**
     * 手指放开后滚动还在继续
     */
    private void dispatchScrollState() {
        // Each poll keeps its own generation; a later release raises the counter, so this loop
        // exits and its pending posts are ignored.
        final int generation = ++mPollGeneration;
        new Thread(() -> {
            while (mIntercepted && generation == mPollGeneration) {
                // The loop does not sleep, so this time check alone spaces the samples; because
                // lastTime is shared, a new poll may sample at once.
                if (System.currentTimeMillis() - lastTime > 50) {
                    int scrollY = getScrollY();
                    lastTime = System.currentTimeMillis();
                    // lastScrollY carries over from the previous sample or poll: 400 then 400
                    // posts IDLE and ends the thread, while 380 then 400 posts SETTLING and keeps
                    // polling.
                    if (scrollY - lastScrollY == 0) {
                        //手指放开后一直停止
                        LogUtils.v("[NewNestedScrollView]->" + "IDLE " + "停止滚动");
                        mHandler.post(() -> {
                            // Checked again here so that an idle post from a superseded poll
                            // cannot clear mIntercepted for a newer one.
                            if (generation == mPollGeneration) {
                                mIntercepted = false;
                                if (mOnScrollChangeListener != null) {
                                    mOnScrollChangeListener.onScrollState(SCROLL_STATE_IDLE);
                                }
                            }
                        });
                        break;
                    } else {
                        //滚动
                        mHandler.post(() -> {
                            LogUtils.v("[NewNestedScrollView]->" + "SCROLLING " + "正在滚动中");
                            // Rechecked on the main thread because a new touch may have cleared
                            // mIntercepted, or a new release started another poll, after this post
                            // was queued.
                            if (mIntercepted && generation == mPollGeneration) {
                                if (mOnScrollChangeListener != null) {
                                    mOnScrollChangeListener.onScrollState(SCROLL_STATE_SETTLING);
                                }
                            }
                        });
                    }
                    lastScrollY = scrollY;
                }
            }
        }).start();
    }

    /**
     * Holds one listener and replaces any earlier one; null silences all callbacks.
     */
    public void setOnScrollChangeListener(OnScrollChangeListener onScrollChangeListener) {
        mOnScrollChangeListener = onScrollChangeListener;
    }

    public interface OnScrollChangeListener {
        /**
         * 滚动状态改变
         *
         * @param state
         */
        void onScrollState(int state);

        /**
         * 滚动中
         *
         * @param scrollX
         * @param scrollY
         * @param oldScrollX
         * @param oldScrollY
         */
        void onScrollChange(int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }
}
