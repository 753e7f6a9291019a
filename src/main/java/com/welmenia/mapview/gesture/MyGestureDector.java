/*
 * Feeds touch events to a platform GestureDetector and changes a Matrix, shared with the map view,
 * in place. A drag translates the matrix, pulls it back so the map still reaches the view's centre
 * lines, and redraws. A tap maps the touch point through the inverted matrix and reports map
 * coordinates. Both size setters must be called before keepInView does anything. The parent
 * listener hears false on each drag step and true when a finger lifts.
 */
package com.welmenia.mapview.gesture;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.welmenia.mapview.view.MapView;

/**
 * One-finger gestures on the map: a drag moves the map's matrix (the map's middle may not leave
 * the view), a tap reports the point in map coordinates.
 */
public class MyGestureDector {

    public interface OnClickXyListener {
        void onClick(int x, int y);
    }

    private final View mMapView;
    private final Matrix mMatrix;
    private final GestureDetector mDetector;
    private MapView.onPromiseParentTouchListener mParentTouchListener;
    private int mViewWidth;
    private int mViewHeight;
    private int mMapWidth;
    private int mMapHeight;

    public MyGestureDector(Context context, View mapView, Matrix matrix, final OnClickXyListener listener) {
        mMapView = mapView;
        mMatrix = matrix;
        mDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true marks ACTION_DOWN as handled, which a view needs in order to
                // receive the rest of the gesture.
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                Matrix inverse = new Matrix();
                // If the matrix cannot be inverted, inverse stays the identity and screen
                // coordinates are reported instead.
                mMatrix.invert(inverse);
                float[] point = {e.getX(), e.getY()};
                inverse.mapPoints(point);
                listener.onClick((int) point[0], (int) point[1]);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (mParentTouchListener != null) mParentTouchListener.onPromiseTouch(false);
                // The distances are the old position minus the new one, so both are negated.
                mMatrix.postTranslate(-distanceX, -distanceY);
                keepInView();
                mMapView.invalidate();
                return true;
            }
        });
    }

    public void setViewWidthAndHeight(int width, int height) {
        mViewWidth = width;
        mViewHeight = height;
    }

    public void setMapWidthAndHeight(int width, int height) {
        mMapWidth = width;
        mMapHeight = height;
    }

    public void setOnPromiseParentTouchListener(MapView.onPromiseParentTouchListener listener) {
        mParentTouchListener = listener;
    }

    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && mParentTouchListener != null) {
            mParentTouchListener.onPromiseTouch(true);
        }
        return mDetector.onTouchEvent(event);
    }

    /**
     * Moves the map back until it still covers the view's centre lines.
     */
    private void keepInView() {
        if (mMapWidth == 0 || mMapHeight == 0 || mViewWidth == 0 || mViewHeight == 0) return;
        RectF rect = new RectF(0, 0, mMapWidth, mMapHeight);
        mMatrix.mapRect(rect);
        float dx = 0;
        float dy = 0;
        // In a 1000-wide view the centre line is at 500, so a map whose left edge is at 600 is
        // moved by -100.
        if (rect.left > mViewWidth / 2f) dx = mViewWidth / 2f - rect.left;
        if (rect.right < mViewWidth / 2f) dx = mViewWidth / 2f - rect.right;
        if (rect.top > mViewHeight / 2f) dy = mViewHeight / 2f - rect.top;
        if (rect.bottom < mViewHeight / 2f) dy = mViewHeight / 2f - rect.bottom;
        mMatrix.postTranslate(dx, dy);
    }
}
