// Stands in for AAChartModel's chart view (a WebView chart in the library, which no registry serves): draws the series as lines with a value grid, x labels, legend and data labels, scrolling sideways when the plot area is wider than the view.
package com.github.aachartmodel.aainfographics.aachartcreator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAOptions;

public class AAChartView extends View {
    private final Paint line = new Paint(Paint.ANTI_ALIAS_FLAG), text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dp = getResources().getDisplayMetrics().density;
    private AAOptions options;
    private float lastX;

    public AAChartView(Context context) { super(context); }

    public AAChartView(Context context, AttributeSet attrs) { super(context, attrs); }

    /**
     * The model's animationType is never read here, so the chart appears at once, unlike the
     * library's chart, which animates its series in.
     */
    public void aa_drawChartWithChartOptions(AAOptions options) {
        this.options = options;
        float start = options.model.scrollablePlotArea == null ? 0 : options.model.scrollablePlotArea.scrollPositionX;
        post(() -> scrollTo((int) (start * maxScroll()), 0));
        invalidate();
    }

    private float contentWidth() {
        return options == null || options.model.scrollablePlotArea == null ? getWidth()
                : Math.max(getWidth(), options.model.scrollablePlotArea.minWidth * dp);
    }

    private int maxScroll() { return (int) Math.max(0, contentWidth() - getWidth()); }

    static float value(Object point) {
        if (point instanceof AADataElement) return ((AADataElement) point).y;
        if (point instanceof Object[] && ((Object[]) point).length > 1) point = ((Object[]) point)[1];
        return point instanceof Number ? ((Number) point).floatValue() : Float.NaN;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_MOVE)
            scrollTo((int) Math.max(0, Math.min(maxScroll(), getScrollX() + lastX - e.getX())), 0);
        lastX = e.getX();
        return true;
    }

    @Override
    protected void onDraw(Canvas c) {
        if (options == null) return;
        AAChartModel m = options.model;
        boolean header = m.legendEnabled || !m.title.isEmpty();
        float left = 40 * dp, top = (header ? 40 : 16) * dp, right = contentWidth() - 16 * dp, bottom = getHeight() - 28 * dp;
        float min = 0, max = 0;
        int n = 0;
        for (AASeriesElement s : m.series) {
            n = Math.max(n, s.data.length);
            for (Object p : s.data) {
                float v = value(p);
                if (!Float.isNaN(v)) { min = Math.min(min, v); max = Math.max(max, v); }
            }
        }
        if (max == min) max = min + 1;
        float step = (right - left) / Math.max(n - 1, 1);
        text.setTextSize(11 * dp);
        text.setColor(Color.GRAY);
        line.setStyle(Paint.Style.STROKE);
        line.setColor(Color.LTGRAY);
        line.setStrokeWidth(m.yAxisGridLineWidth * dp);
        for (int i = 0; i <= 4; i++) {
            float y = bottom - (bottom - top) * i / 4;
            c.drawText(String.valueOf(Math.round(min + (max - min) * i / 4)), getScrollX() + 4 * dp, y, text);
            if (m.yAxisGridLineWidth > 0) c.drawLine(left, y, right, y, line);
        }
        Object[] first = m.series.length > 0 ? m.series[0].data : new Object[0];
        int every = (int) Math.ceil(48 * dp / step);
        for (int i = 0; i < first.length; i += Math.max(every, 1)) {
            Object p = first[i];
            String label = "category".equals(options.xAxis.type) && p instanceof Object[] ? String.valueOf(((Object[]) p)[0]) : String.valueOf(i);
            c.drawText(label, left + i * step - text.measureText(label) / 2, bottom + 18 * dp, text);
        }
        float legendX = left;
        for (int k = 0; k < m.series.length; k++) {
            AASeriesElement s = m.series[k];
            int color = Color.parseColor(m.colorsTheme[k % m.colorsTheme.length]);
            line.setColor(color);
            line.setStrokeWidth(s.lineWidth * dp);
            Path path = new Path();
            boolean started = false;
            for (int i = 0; i < s.data.length; i++) {
                float v = value(s.data[i]);
                if (Float.isNaN(v)) continue;
                float x = left + i * step, y = bottom - (v - min) / (max - min) * (bottom - top);
                if (started) path.lineTo(x, y); else path.moveTo(x, y);
                started = true;
                if (m.dataLabelsEnabled) c.drawText(v == (int) v ? String.valueOf((int) v) : String.valueOf(v), x - 6 * dp, y - 6 * dp, text);
            }
            c.drawPath(path, line);
            if (m.legendEnabled && s.name != null) {
                text.setColor(color);
                c.drawText(s.name, legendX, 28 * dp, text);
                legendX += text.measureText(s.name) + 16 * dp;
                text.setColor(Color.GRAY);
            }
        }
        if (!m.title.isEmpty()) c.drawText(m.title, (getWidth() - text.measureText(m.title)) / 2 + getScrollX(), 14 * dp, text);
    }
}
