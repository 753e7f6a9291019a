/*
 * Renders a vector map of named blocks loaded through MapSvgUtil, and lets the user pinch-zoom,
 * drag and tap blocks to select them. The first onDraw fits the map's bounds to the view and
 * rescales every path once through scalePoints and resetPath, which also build the hit-test
 * regions. It then applies an initial 1.3x zoom, and later draws concatenate myMatrix and call
 * drawMap. Pinch gestures and the enlarge and narrow methods post scales onto the shared myMatrix,
 * clamped to scaleMin and scaleMax, and resetTranslate then shifts the map back toward the view.
 * Selection lives in each BlockModel's select flag, and drawMap recomputes selectPosition from
 * those flags on every frame.
 */
package com.welmenia.mapview.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.welmenia.mapview.gesture.MyGestureDector;
import com.welmenia.mapview.gesture.MyScaleGestureDetector;
import com.welmenia.mapview.model.BlockModel;
import com.welmenia.mapview.model.MapModel;
import com.welmenia.mapview.utils.MapSvgUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 自定义矢量图view
 */
public class MapView extends View {
    private final Context mContext;
    private Paint outerPaint, innerPaint, textPaint;
    private float textSize;
    /**
     * After initData this is only ever 2 or 3, and drawMap divides label anchors by 3/density: at
     * 3 a label sits at the block's max corner, at 2 at two thirds of it.
     */
    private float density;
    private OnMapScaleListener onMapScaleListener;
    private MapModel mapModel;
    private boolean enableTouch;
    private MyScaleGestureDetector scaleGestureDetector;
    private MyGestureDector myGestureDector;
    private Matrix myMatrix;
    private int viewWidth, viewHeight;
    private int mapWidth, mapHeight;
    /**
     * Saved translation divided by the view size, so a restore into a different size scales the
     * offset; e.g. tx 150 in a 1080-wide view gives about 0.139, restored as 150 at width 1080 but
     * 250 at width 1800.
     */
    private float translateXRatio, translateYRatio;
    /**
     * Non-empty only between onRestoreInstanceState and the next non-first onDraw, which treats it
     * as the signal to rebuild paths and reapply the saved matrix, then clears it.
     */
    private String isRestore;
    /**
     * Screen width in pixels, which onMeasure uses as the width when neither dimension is EXACTLY.
     */
    private int DEFUALT_VIEW_WIDTH;

    /**
     * Set in onMeasure and again in onDraw; only the onDraw value is passed to scalePoints.
     */
    private float map_scale;// 地图矢量图缩放比例
    /**
     * True until the first onDraw has rescaled the model; it is restored as false, so after a
     * restore the isRestore branch of onDraw does the rescaling instead.
     */
    private boolean isFirst;
    /**
     * Index of the first selected block, or -1; drawMap recomputes it each frame and the click
     * handler reads it to choose between select, cancel and switch.
     */
    private int selectPosition = -1;

    /**
     * Scratch buffer shared by getScale and onSaveInstanceState; onRestoreInstanceState replaces
     * it with the saved array, which onDraw then edits and loads into myMatrix.
     */
    private float[] matrixValues = new float[9];
    private OnCityClickListener onCityClickListener;
    private onPromiseParentTouchListener onPromiseParentTouchListener;

    private int scaleMax = 2;// 最大缩放
    private int scaleMin = 1;// 最小缩放
    private String defaultSelectedColor = "#ff0984cf";

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initData();
    }

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Builds all per-view state: reloads the model, sets isFirst, creates a new matrix, the paints
     * and both gesture detectors. resetMap calls it again, so everything here is rebuilt on reset,
     * including the detector's parent-touch listener, which resetMap reattaches.
     */
    private void initData() {
        density = getResources().getDisplayMetrics().density;
        // Any density other than 2 is treated as 3, so label placement only ever uses these two
        // factors.
        if (density != 2f) {
            density = 3f;
        }
        mapModel = new MapSvgUtil(mContext).getCities();//读取的地图数据
        isFirst = true;
        enableTouch = true;

        textPaint = new Paint(Paint.FAKE_BOLD_TEXT_FLAG);
        textPaint.setAntiAlias(true);
        // 12sp converted to pixels; drawMap derives the per-frame label size from this base.
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                mContext.getResources().getDisplayMetrics());
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);

        innerPaint = new Paint();
        innerPaint.setAntiAlias(true);

        outerPaint = new Paint();
        outerPaint.setAntiAlias(true);
        outerPaint.setColor(Color.WHITE);
        // Drawn after each fill so every block gets a 2-pixel white outline.
        outerPaint.setStrokeWidth(2);
        outerPaint.setStyle(Paint.Style.STROKE);

        DEFUALT_VIEW_WIDTH = mContext.getResources().getDisplayMetrics().widthPixels;
        myMatrix = new Matrix();

        scaleGestureDetector = new MyScaleGestureDetector(mContext, new MyScaleGestureDetector.OnScaleGestureListener() {

            @Override
            public boolean onScale(MyScaleGestureDetector detector) {
                // The reported scale is the value before this step's factor is applied, formatted
                // to one decimal.
                float scale = getScale();
                if (onMapScaleListener != null) {
                    onMapScaleListener.onScaleChange(formatFloat(scale));
                }
                float mScaleFactor = detector.getScaleFactor();

                // Clamps the factor so the resulting scale stays within [scaleMin, scaleMax]; e.g.
                // at scale 1.8 a factor of 1.25 would give 2.25, above 2, so the factor becomes
                // 2/1.8, about 1.11.
                if (mScaleFactor * scale < scaleMin) {
                    mScaleFactor = scaleMin / scale;
                }

                if (mScaleFactor * scale > scaleMax) {
                    mScaleFactor = scaleMax / scale;
                }
                // Scales about the gesture focus, then resetTranslate corrects any offset this
                // introduced.
                myMatrix.postScale(mScaleFactor, mScaleFactor, detector.getFocusX(), detector.getFocusY());
                resetTranslate();
                invalidate();
                return true;
            }

            @Override
            public boolean onScaleBegin(MyScaleGestureDetector detector) {
                // Once two-finger scaling starts, the parent may no longer intercept, and the
                // listener gets false until onScaleEnd reports true.
                MapView.this.getParent().requestDisallowInterceptTouchEvent(true);
                if (onPromiseParentTouchListener != null) {
                    onPromiseParentTouchListener.onPromiseTouch(false);
                }
                return true;
            }

            @Override
            public void onScaleEnd(MyScaleGestureDetector detector) {
                if (onPromiseParentTouchListener != null) {
                    onPromiseParentTouchListener.onPromiseTouch(true);
                }
            }
        });

        // The detector shares myMatrix with this view and reports taps as integer coordinates
        // through onClick.
        myGestureDector = new MyGestureDector(mContext, this, myMatrix, new MyGestureDector.OnClickXyListener() {
            @Override
            public void onClick(int x, int y) {
                // Blocks and their regions are checked in order, and the first region containing
                // the point ends the search, so overlapping blocks resolve to the earlier one.
                for (BlockModel blockModel : mapModel.getBlocks()) {
                    for (Region region : blockModel.getRegionList()) {
                        if (region.contains(x, y)) {
                            // With nothing selected, the hit block becomes selected. Otherwise a
                            // tap on the selected block, compared by name, deselects it, and a tap
                            // on any other block moves the selection there.
                            if (selectPosition == -1) {

                                blockModel.setSelect(true);
                                if (onCityClickListener != null) {
                                    onCityClickListener.onSelected(blockModel.getName());
                                }
                                invalidate();
                            } else {
                                // selectPosition comes from the last drawMap, so this compares
                                // against the selection as last painted.
                                if (mapModel.getBlocks().get(selectPosition).getName().equals(blockModel.getName())) {
                                    blockModel.setSelect(false);
                                    if (onCityClickListener != null) {
                                        onCityClickListener.onCanceled();
                                    }
                                } else {
                                    mapModel.getBlocks().get(selectPosition).setSelect(false);
                                    blockModel.setSelect(true);
                                    if (onCityClickListener != null) {
                                        onCityClickListener.onSelected(blockModel.getName());
                                    }
                                }
                                invalidate();
                            }
                            return;
                        }
                    }
                }
            }
        });
    }

    /**
     * 设置地图文字字符样式
     * 示例：Typeface typeface = Typeface.create(Typeface.DEFAULT_BOLD, Typeface.BOLD);
     */
    public void setTypeface(Typeface typeface) {
        textPaint.setTypeface(typeface);
        invalidate();
    }

    /**
     * 设置是否可以处理你的拖动放大缩小事件
     */
    public void setEnableTouch(boolean enableTouch) {
        this.enableTouch = enableTouch;
    }

    public void setOnPromiseParentTouchListener(MapView.onPromiseParentTouchListener onPromiseParentTouchListener) {
        this.onPromiseParentTouchListener = onPromiseParentTouchListener;
        myGestureDector.setOnPromiseParentTouchListener(onPromiseParentTouchListener);
    }

    public void setOnCityClickListener(OnCityClickListener onCityClickListener) {
        this.onCityClickListener = onCityClickListener;
    }

    public void setOnMapScaleListener(OnMapScaleListener onMapScaleListener) {
        this.onMapScaleListener = onMapScaleListener;
    }

    /**
     * 设置默认显示选中的城市 ，模糊查询
     */
    public void setDefaultSelectedCity(String defaultCity) {
        // Matches substrings in both directions: every block whose name contains defaultCity, or
        // is contained in it, is selected and all others are cleared. An empty string matches
        // every block. With several matches only the last name is reported, and drawMap highlights
        // only the first selected index.
        String cityStr = "";
        for (BlockModel blockModel : mapModel.getBlocks()) {
            if (blockModel.getName().contains(defaultCity) || defaultCity.contains(blockModel.getName())) {
                blockModel.setSelect(true);
                cityStr = blockModel.getName();
            } else {
                blockModel.setSelect(false);
            }
        }
        invalidate();
        // The listener is told only when at least one block matched.
        if (null != onCityClickListener && !TextUtils.isEmpty(cityStr)) {
            onCityClickListener.onSelected(cityStr);
        }
    }

    /**
     * 选中城市监听器
     */
    public interface OnCityClickListener {
        void onSelected(String currentCityName);

        void onCanceled();
    }


    /**
     * 地图比例监听器
     */
    public interface OnMapScaleListener {
        /**
         * Receives the scale as a one-decimal string such as "1.3".
         */
        void onScaleChange(String scale);
    }

    /**
     * 这个接口的对象需要传递给 该控件 ，用于控制父控件是否拦截事件当mapview 缩放状态时
     */
    public interface onPromiseParentTouchListener {
        /**
         * Receives false when a pinch begins and true when it ends.
         */
        void onPromiseTouch(boolean ischeked);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("superState", super.onSaveInstanceState());
        bundle.putBoolean("isFirst", isFirst);
        bundle.putString("isRestore", "isRestore");
        bundle.putInt("selectPosition", selectPosition);
        myMatrix.getValues(matrixValues);
        bundle.putFloatArray("matrixValues", matrixValues);
        bundle.putFloat("translateXRatio", matrixValues[2] / getWidth());
        bundle.putFloat("translateYRatio", matrixValues[5] / getHeight());
        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            isFirst = bundle.getBoolean("isFirst");
            isRestore = bundle.getString("isRestore");
            selectPosition = bundle.getInt("selectPosition");
            if (mapModel != null && selectPosition >= 0 && selectPosition < mapModel.getBlocks().size()) {
                mapModel.getBlocks().get(selectPosition).setSelect(true);
            }
            matrixValues = bundle.getFloatArray("matrixValues");
            translateXRatio = bundle.getFloat("translateXRatio");
            translateYRatio = bundle.getFloat("translateYRatio");
            super.onRestoreInstanceState(bundle.getParcelable("superState"));
        }
    }

    /**
     * 重新定位好地图zoom后的偏移位置
     */
    private void resetTranslate() {
        // Returns early until scalePoints and onDraw have set both sizes, so zooming before the
        // first draw leaves the translation uncorrected.
        if (mapHeight == 0 || mapWidth == 0 || viewHeight == 0 || viewWidth == 0) {
            return;
        }
        RectF rectF = getMatrixRectF();
        float translateX = 0.0f, translateY = 0.0f;
        // e.g. a 1080x1920 view (ratio 0.56) with a 1000x800 map (ratio 1.25) takes this first
        // branch.
        if ((float) viewWidth / (float) viewHeight < (float) mapWidth / (float) mapHeight) {
            // If the mapped left edge is past the horizontal centre, shift it back to the centre;
            // e.g. left 600 in a 1080-wide view gives translateX = 540 - 600 = -60.
            if (rectF.left >= (float) viewWidth / 2) {
                translateX = (float) viewWidth / 2 - rectF.left;
            }
            if (rectF.right <= (float) viewWidth / 2) {
                translateX = ((float) viewWidth / 2 - rectF.right);
            }
            // The scaled gap between view height and map height is subtracted, so the test uses
            // the map's own bottom edge rather than the view's.
            if (rectF.bottom - (viewHeight - mapHeight) * getScale() <= (float) mapHeight / 2) {
                translateY = ((float) mapHeight / 2 - (rectF.bottom - (viewHeight - mapHeight) * getScale()));
            }
            if (rectF.top >= viewHeight - (float) mapHeight / 2) {
                translateY = (viewHeight - (float) mapHeight / 2 - rectF.top);
            }
        } else {
            if (rectF.top >= (float) viewHeight / 2) {
                translateY = (float) viewHeight / 2 - rectF.top;
            }
            if (rectF.bottom <= (float) viewHeight / 2) {
                translateY = ((float) viewHeight / 2 - rectF.bottom);
            }
            if (rectF.left >= viewWidth - (float) mapWidth / 2) {
                translateX = (viewWidth - (float) mapWidth / 2 - rectF.left);
            }
            if (rectF.right - (viewWidth - mapWidth) * getScale() <= (float) mapWidth / 2) {
                translateX = ((float) mapWidth / 2 - (rectF.right - (viewWidth - mapWidth) * getScale()));
            }
        }
        myMatrix.postTranslate(translateX, translateY);
    }

    public void setScaleMax(int max) {
        // Values below 1 become 1; this affects later gestures and zoom calls, not the current
        // matrix.
        scaleMax = Math.max(max, 1);
    }

    public void setScaleMin(int min) {
        // Negative values become 0.
        scaleMin = Math.max(min, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        if (mapModel == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        } else {
            int specModeWidth = MeasureSpec.getMode(widthMeasureSpec);
            int specModeHeight = MeasureSpec.getMode(heightMeasureSpec);
            if (specModeWidth == MeasureSpec.AT_MOST || specModeWidth == MeasureSpec.UNSPECIFIED) {
                if (specModeHeight == MeasureSpec.AT_MOST || specModeHeight == MeasureSpec.UNSPECIFIED) {
                    width = DEFUALT_VIEW_WIDTH;
                    map_scale = (float) width / (mapModel.getMaxX() - mapModel.getMinX());
                    height = (int) ((mapModel.getMaxY() - mapModel.getMinY()) * map_scale);
                } else if (specModeHeight == MeasureSpec.EXACTLY) {
                    map_scale = (float) MeasureSpec.getSize(heightMeasureSpec) / (mapModel.getMaxY() - mapModel.getMinY());
                    height = MeasureSpec.getSize(heightMeasureSpec);
                    // When the parent offers width 0, the unscaled map width is used instead of
                    // the capped value.
                    width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec) == 0 ? (int) (mapModel.getMaxX() - mapModel.getMinX()) : Math.min((int) ((mapModel.getMaxX() - mapModel.getMinX()) * map_scale), getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec));
                }
            } else if (specModeWidth == MeasureSpec.EXACTLY) {
                map_scale = (float) MeasureSpec.getSize(widthMeasureSpec) / (mapModel.getMaxX() - mapModel.getMinX());
                if (specModeHeight == MeasureSpec.AT_MOST || specModeHeight == MeasureSpec.UNSPECIFIED) {
                    width = MeasureSpec.getSize(widthMeasureSpec);
                    height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec) == 0 ? (int) ((mapModel.getMaxY() - mapModel.getMinY()) * map_scale) : Math.min((int) ((mapModel.getMaxY() - mapModel.getMinY()) * map_scale), getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
                } else if (specModeHeight == MeasureSpec.EXACTLY) {
                    width = MeasureSpec.getSize(widthMeasureSpec);
                    height = MeasureSpec.getSize(heightMeasureSpec);
                }
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mapModel == null) {
            return;
        }
        // The first draw only prepares geometry. It fits the map by the limiting axis, rescales
        // the paths (painting them once without zoom), applies a 1.3x zoom pivoted at the scaled
        // max X and y 0, and invalidates so the next pass paints through the matrix.
        if (isFirst) {
            viewWidth = getWidth();
            viewHeight = getHeight();
            myGestureDector.setViewWidthAndHeight(viewWidth, viewHeight);
            // Views relatively wider than the map fit by height, others fit by width; e.g. a
            // 1080x1920 view and a 500x400 map compare 0.5625 with 1.25, so map_scale = 1080/500 =
            // 2.16.
            if ((float) viewWidth / (float) viewHeight > (mapModel.getMaxX() - mapModel.getMinX()) / (mapModel.getMaxY() - mapModel.getMinY())) {
                map_scale = (float) viewHeight / (float) (mapModel.getMaxY() - mapModel.getMinY());
            } else {
                map_scale = (float) viewWidth / (float) (mapModel.getMaxX() - mapModel.getMinX());
            }
            scalePoints(canvas, map_scale);
            isFirst = false;
            myMatrix.postScale(1.3f, 1.3f, mapModel.getMaxX(), 0);
            resetTranslate();
            invalidate();
        } else {
            // After a restore, the freshly loaded model is rescaled for the new size without
            // drawing. The saved matrix is then loaded with its translation rebuilt from the
            // stored ratios, and clearing isRestore keeps this to one pass.
            if (!TextUtils.isEmpty(isRestore)) {
                viewWidth = getWidth();
                viewHeight = getHeight();
                myGestureDector.setViewWidthAndHeight(viewWidth, viewHeight);
                if ((float) viewWidth / (float) viewHeight > (mapModel.getMaxX() - mapModel.getMinX()) / (mapModel.getMaxY() - mapModel.getMinY())) {
                    map_scale = (float) viewHeight / (float) (mapModel.getMaxY() - mapModel.getMinY());
                } else {
                    map_scale = (float) viewWidth / (float) (mapModel.getMaxX() - mapModel.getMinX());
                }
                scalePoints(null, map_scale);
                matrixValues[Matrix.MTRANS_X] = getWidth() * translateXRatio;
                matrixValues[Matrix.MTRANS_Y] = getHeight() * translateYRatio;
                myMatrix.setValues(matrixValues);
                isRestore = "";
            }
            // Paths are in scaled map coordinates, so the matrix adds zoom and pan on top of them.
            canvas.concat(myMatrix);
            drawMap(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 使该图形可触摸缩放
        if (enableTouch) {
            scaleGestureDetector.onTouchEvent(event);
            if (!scaleGestureDetector.isInProgress()) {
                myGestureDector.onTouchEvent(event);
            }
            return true;
        } else {
            return super.onTouchEvent(event);
        }
    }

    /**
     * 画出所有图形
     */
    private void drawMap(Canvas canvas) {
        // Only the first block with its select flag set counts as selected.
        selectPosition = -1;
        for (int i = 0; i < mapModel.getBlocks().size(); i++) {
            BlockModel blockModel = mapModel.getBlocks().get(i);
            if (blockModel.isSelect()) {
                selectPosition = i;
                break;
            }
        }
        // Each path is filled with the block's color, or the selection color, and then outlined in
        // white.
        if (mapModel.getBlocks().size() > 0) {
            for (int i = 0; i < mapModel.getBlocks().size(); i++) {
                if (i == selectPosition) {
                    innerPaint.setColor(Color.parseColor(defaultSelectedColor));
                } else {
                    innerPaint.setColor(Color.parseColor(mapModel.getBlocks().get(i).getColor()));
                }
                for (Path path : mapModel.getBlocks().get(i).getPathList()) {
                    canvas.drawPath(path, innerPaint);
                    canvas.drawPath(path, outerPaint);
                }
            }
        }

        if (mapModel.getBlocks().size() > 0) {
            // 画所有文本块
            Paint linePaint = new Paint();
            linePaint.setAntiAlias(true);
            for (int index = 0; index < mapModel.getBlocks().size(); index++) {
                // The label anchor comes from the block's max corner divided by 3/density.
                float centerX = mapModel.getBlocks().get(index).getMaxX() / (3f / density);
                float centerY = mapModel.getBlocks().get(index).getMaxY() / (3f / density);
                // The canvas is already scaled, so on screen a label grows only with the square
                // root of the zoom; e.g. at scale 4 the paint size is textSize/2, which appears at
                // twice textSize.
                textPaint.setTextSize((float) Math.sqrt(getScale()) * textSize / getScale());
                // The background box spans two thirds of the text width on each side of the
                // centre, 4/3 of the text width in total.
                float textWidth = (textPaint.measureText(mapModel.getBlocks().get(index).getName())) * 2 / 3;
                Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
                RectF rectF = new RectF(centerX - textWidth, centerY + fontMetrics.top, centerX
                        + textWidth, centerY + fontMetrics.bottom);

                // The selected label swaps colors: white text on a dark box, against dark text on
                // a white box for the others.
                if (selectPosition != -1 && index == selectPosition) {
                    textPaint.setColor(Color.WHITE);
                    linePaint.setColor(Color.parseColor("#121C51"));
                    canvas.drawRoundRect(rectF, 5, 5, linePaint);
                    canvas.drawText(mapModel.getBlocks().get(selectPosition).getName(), centerX, centerY, textPaint);
                } else {
                    linePaint.setColor(Color.WHITE);
                    textPaint.setColor(Color.parseColor("#121C51"));
                    canvas.drawRoundRect(rectF, 5, 5, linePaint);
                    canvas.drawText(mapModel.getBlocks().get(index).getName(), centerX, centerY, textPaint);
                }
            }

        }

    }

    /**
     * 根据不同的缩放比例放大缩小图形路径点 1.根据xy值分别与不同的缩放比例相乘
     */
    private void scalePoints(Canvas canvas, float scale) {
        // Multiplies the model bounds in place, so it must run only once per loaded model; onDraw
        // calls it on the first draw or after a restore, each time on a freshly loaded model.
        mapModel.setMaxX(mapModel.getMaxX() * scale);
        mapModel.setMinX(mapModel.getMinX() * scale);
        mapModel.setMaxY(mapModel.getMaxY() * scale);
        mapModel.setMinY(mapModel.getMinY() * scale);
        // Scaled map size, truncated to whole pixels and shared with the gesture detector.
        mapWidth = (int) (mapModel.getMaxX() - mapModel.getMinX());
        mapHeight = (int) (mapModel.getMaxY() - mapModel.getMinY());
        myGestureDector.setMapWidthAndHeight(mapWidth, mapHeight);

        // Each block's paths and regions are replaced with scaled copies, and the regions are what
        // onClick tests.
        for (BlockModel blockModel : mapModel.getBlocks()) {
            innerPaint.setColor(Color.parseColor(blockModel.getColor()));
            List<Region> regionList = new ArrayList<>();
            List<Path> pathList = new ArrayList<>();
            for (Path path : blockModel.getPathList()) {
                innerPaint.setColor(Color.parseColor(blockModel.getColor()));
                Path newPath = resetPath(path, scale, regionList);
                pathList.add(newPath);
                // The restore path passes null, so it rebuilds the geometry without painting.
                if (canvas != null) {
                    canvas.drawPath(newPath, innerPaint);
                    canvas.drawPath(newPath, outerPaint);
                }
            }
            blockModel.setPathList(pathList);
            blockModel.setRegionList(regionList);
        }
    }

    /**
     * 传入resid获取对应的bitmap
     */
    public Bitmap getBitmap(int resId) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        TypedValue value = new TypedValue();
        mContext.getResources().openRawResource(resId, value);
        opts.inTargetDensity = value.density;
        opts.inScaled = false;
        Bitmap cleanBitmap = BitmapFactory.decodeResource(mContext.getResources(), resId, opts);
        return cleanBitmap;
    }

    /**
     * 重新计算path，通过计算所有path上点的分量，乘以缩放比例然后添加到新的path
     */
    private Path resetPath(Path path, float scale, List<Region> regionList) {
        // Resamples the outline every 2 units of length, truncates each sample to whole units
        // before scaling, and joins the points with straight lines. The closed result also
        // produces a Region for hit testing.
        List<PointF> pathList = new ArrayList<>();
        // forceClosed set to true includes the closing segment in the measured length.
        PathMeasure pathMeasure = new PathMeasure(path, true);
        float[] pos = new float[2];
        float step = 0;
        // A zero-length path yields no samples, which gives an empty path and an empty region.
        while (step < pathMeasure.getLength()) {
            pathMeasure.getPosTan(step, pos, null);
            // e.g. a sample at (10.7, 4.2) with scale 2 becomes (20, 8).
            pathList.add(new PointF(((int) pos[0]) * scale, ((int) pos[1]) * scale));
            step += 2;
        }

        Path newPath = new Path();
        for (int i = 0; i < pathList.size(); i++) {
            if (i == 0) {
                newPath.moveTo(pathList.get(i).x, pathList.get(i).y);
            } else {
                newPath.lineTo(pathList.get(i).x, pathList.get(i).y);
            }
        }
        newPath.close();
        RectF r = new RectF();
        Region region = new Region();
        newPath.computeBounds(r, true);
        // The clip region is the path's integer bounds, so the Region covers exactly the path's
        // interior.
        region.setPath(newPath, new Region((int) r.left, (int) r.top, (int) r.right, (int) r.bottom));

        regionList.add(region);
        return newPath;
    }


    /**
     * Returns the matrix's X scale; a zero value is reported as 1, so the divisions in the zoom
     * clamps never see zero.
     */
    private float getScale() {
        myMatrix.getValues(matrixValues);
        return matrixValues[Matrix.MSCALE_X] == 0 ? 1 : matrixValues[Matrix.MSCALE_X];
    }

    /**
     * Maps the view rectangle through myMatrix; resetTranslate compares its edges against the view
     * and map sizes.
     */
    private RectF getMatrixRectF() {
        RectF rectF = new RectF();
        rectF.set(0, 0, viewWidth, viewHeight);
        myMatrix.mapRect(rectF);
        return rectF;
    }

    /**
     * 放大地图
     */
    public void enlargeScale() {
        float scale = getScale();
        float enlargeScale = 1.2f;
        if (scale * enlargeScale < scaleMin) {
            enlargeScale = scaleMin / scale;
        }
        if (scale * enlargeScale > scaleMax) {
            enlargeScale = scaleMax / scale;
        }

        myMatrix.postScale(enlargeScale, enlargeScale, mapModel.getMaxX() / 2, mapModel.getMaxY() / 2);
        resetTranslate();
        invalidate();
        if (onMapScaleListener != null) {
            onMapScaleListener.onScaleChange(formatFloat(getScale()));
        }
    }

    /**
     * 缩小地图
     */
    public void narrowScale() {
        float scale = getScale();
        float narrowScale = 0.8f;
        if (scale * narrowScale < scaleMin) {
            narrowScale = scaleMin / scale;
        }
        if (scale * narrowScale > scaleMax) {
            narrowScale = scaleMax / scale;
        }
        myMatrix.postScale(narrowScale, narrowScale, mapModel.getMaxX() / 2, mapModel.getMaxY() / 2);
        resetTranslate();
        invalidate();
        if (onMapScaleListener != null) {
            onMapScaleListener.onScaleChange(formatFloat(getScale()));
        }
    }

    /**
     * 重置地图
     */
    public void resetMap() {
        initData();
        if (onPromiseParentTouchListener != null) {
            myGestureDector.setOnPromiseParentTouchListener(onPromiseParentTouchListener);
        }
        invalidate();
        if (null != onCityClickListener && selectPosition != -1) {
            onCityClickListener.onCanceled();
        }
    }

    /**
     * Formats to one decimal; e.g. 1.26 becomes "1.3".
     */
    private String formatFloat(float scale) {
        DecimalFormat decimalFormat = new DecimalFormat("0.0");
        String p = decimalFormat.format(scale);
        return p;
    }

    /**
     * Returns true without reading the event.
     */
    public boolean consumeEvent(MotionEvent event) {
        return true;
    }
}
