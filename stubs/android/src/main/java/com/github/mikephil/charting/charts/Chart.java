// Stand-in for MPAndroidChart (not served): base chart view keeping its data, description and legend.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;

public abstract class Chart<T extends ChartData<?>> extends View {
    protected T mData;
    protected boolean mTouchEnabled = true;
    protected String mNoDataText = "No chart data available.";
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Description and legend are only held and never drawn in this stub, whereas the library draws
     * both while they are enabled.
     */
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public T getData() {
        return mData;
    }

    public void setData(T data) {
        mData = data;
        invalidate();
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    protected abstract boolean hasEntries();

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || !hasEntries()) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.rgb(247, 189, 51));
            mPaint.setTextAlign(Paint.Align.CENTER);
            mPaint.setTextSize(12 * getResources().getDisplayMetrics().density);
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mPaint);
        }
    }
}
