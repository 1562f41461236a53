// Stand-in for MPAndroidChart (not served): line chart drawing plain lines, points and value labels; dragging scrolls the visible x range.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class LineChart extends Chart<LineData> {
    /**
     * The axes only keep their settings: this stub draws no axis lines, grid lines or axis labels,
     * which the library does.
     */
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private boolean mDragEnabled = true;
    /**
     * Stored but never read: this stub has no pinch zoom, which the library offers while scaling
     * is enabled.
     */
    private boolean mScaleEnabled = true;
    private boolean mDrawGridBackground = true;
    private float mVisibleXRange = Float.NaN;
    private float mScrollX = 0f;
    private float mLastTouchX;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public boolean isDragEnabled() {
        return mDragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    /**
     * minXRange is ignored and maxXRange becomes a fixed window width that dragging scrolls
     * through, whereas the library treats both values as limits on how far the user may zoom.
     */
    public void setVisibleXRange(float minXRange, float maxXRange) {
        mVisibleXRange = maxXRange;
        mScrollX = 0f;
        invalidate();
    }

    @Override
    protected boolean hasEntries() {
        for (LineDataSet set : mData.getDataSets()) if (!set.getEntries().isEmpty()) return true;
        return false;
    }

    private float[] bounds() {
        float[] b = {Float.MAX_VALUE, -Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE};
        for (LineDataSet set : mData.getDataSets()) {
            for (Entry e : set.getEntries()) {
                b[0] = Math.min(b[0], e.getX());
                b[1] = Math.max(b[1], e.getX());
                b[2] = Math.min(b[2], e.getY());
                b[3] = Math.max(b[3], e.getY());
            }
        }
        return b;
    }

    private float maxScroll(float[] b) {
        return Float.isNaN(mVisibleXRange) ? 0f : Math.max(0f, b[1] - b[0] - mVisibleXRange);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || !mDragEnabled || mData == null || !hasEntries()) return super.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mLastTouchX = event.getX();
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float[] b = bounds();
            float range = Float.isNaN(mVisibleXRange) ? Math.max(b[1] - b[0], 1f) : mVisibleXRange;
            float pad = 24 * getResources().getDisplayMetrics().density;
            mScrollX -= (event.getX() - mLastTouchX) * range / Math.max(getWidth() - 2 * pad, 1f);
            mScrollX = Math.max(0f, Math.min(mScrollX, maxScroll(b)));
            mLastTouchX = event.getX();
            invalidate();
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || !hasEntries()) return;
        float density = getResources().getDisplayMetrics().density;
        float pad = 24 * density;
        float[] b = bounds();
        float range = Float.isNaN(mVisibleXRange) ? Math.max(b[1] - b[0], 1f) : mVisibleXRange;
        float minX = b[0] + Math.min(mScrollX, maxScroll(b));
        float yRange = Math.max(b[3] - b[2], 1f);
        float w = getWidth() - 2 * pad, h = getHeight() - 2 * pad;
        if (mDrawGridBackground) canvas.drawColor(Color.rgb(240, 240, 240));
        canvas.save();
        canvas.clipRect(0, 0, getWidth(), getHeight());
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(mData.getTextSize() * density);
        if (mData.getTypeface() != null) mPaint.setTypeface(mData.getTypeface());
        for (LineDataSet set : mData.getDataSets()) {
            float px = 0, py = 0;
            for (int i = 0; i < set.getEntries().size(); i++) {
                Entry e = set.getEntries().get(i);
                float x = pad + (e.getX() - minX) / range * w;
                float y = pad + h - (e.getY() - b[2]) / yRange * h;
                if (i > 0) {
                    mPaint.setStyle(Paint.Style.STROKE);
                    mPaint.setStrokeWidth(set.getLineWidth() * density);
                    mPaint.setColor(set.getColor());
                    canvas.drawLine(px, py, x, y, mPaint);
                }
                px = x;
                py = y;
            }
            for (int i = 0; i < set.getEntries().size(); i++) {
                Entry e = set.getEntries().get(i);
                float x = pad + (e.getX() - minX) / range * w;
                float y = pad + h - (e.getY() - b[2]) / yRange * h;
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getCircleColors().get(i % set.getCircleColors().size()));
                canvas.drawCircle(x, y, set.getCircleRadius() * density, mPaint);
                if (set.getDrawsCircleHole()) {
                    mPaint.setColor(Color.WHITE);
                    canvas.drawCircle(x, y, set.getCircleRadius() * density / 2, mPaint);
                }
                mPaint.setColor(mData.getTextColor());
                canvas.drawText(set.format(e.getY()), x, y - set.getCircleRadius() * density - 4 * density, mPaint);
            }
        }
        canvas.restore();
    }
}
