/*
 * Wraps a platform ScaleGestureDetector and passes this wrapper, not the platform detector, to
 * each listener callback. The listener then reads the scale factor and focus through the getters
 * below. Touch events must come in through onTouchEvent.
 */
package com.welmenia.mapview.gesture;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * Pinch detection for the map, handing each step to a listener that receives this detector.
 */
public class MyScaleGestureDetector {

    public interface OnScaleGestureListener {
        boolean onScale(MyScaleGestureDetector detector);

        boolean onScaleBegin(MyScaleGestureDetector detector);

        void onScaleEnd(MyScaleGestureDetector detector);
    }

    private final ScaleGestureDetector mDetector;

    public MyScaleGestureDetector(Context context, final OnScaleGestureListener listener) {
        mDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.OnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // If the listener returns false, the platform detector keeps measuring from the
                // last accepted step, so the next factor covers both moves.
                return listener.onScale(MyScaleGestureDetector.this);
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                return listener.onScaleBegin(MyScaleGestureDetector.this);
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                listener.onScaleEnd(MyScaleGestureDetector.this);
            }
        });
    }

    public boolean onTouchEvent(MotionEvent event) {
        return mDetector.onTouchEvent(event);
    }

    public boolean isInProgress() {
        return mDetector.isInProgress();
    }

    public float getScaleFactor() {
        // The ratio of the current finger span to the span at the last accepted step: 1.1 when the
        // fingers moved 10% apart.
        return mDetector.getScaleFactor();
    }

    public float getFocusX() {
        return mDetector.getFocusX();
    }

    public float getFocusY() {
        return mDetector.getFocusY();
    }
}
