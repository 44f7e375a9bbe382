// Stands in for veken chartview's line chart (no registry serves it): a smooth line through the points with a shaded ground, x labels, and the touched point shown with the picture, its value and dotted lines to the axes.
package com.veken.chartview.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.veken.chartview.bean.ChartBean;
import com.veken.chartview.drawtype.DrawBgType;
import com.veken.chartview.drawtype.DrawConnectLineType;
import com.veken.chartview.drawtype.DrawLineType;

import java.util.ArrayList;
import java.util.List;

public class LineChartView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<ChartBean> data = new ArrayList<>();
    private String yLabelText = "";
    private DrawBgType drawBgType;
    private DrawConnectLineType connectLineType;
    private DrawLineType lineType = DrawLineType.Draw_Curve;
    private int picResource, connectLineColor = Color.GRAY, lineColor = 0xFF3F8CFF, textSize = 24, selected = -1;
    private boolean needConnectYDataLine, needBg;
    private Bitmap pic;

    public LineChartView(Context context) { super(context); }

    public LineChartView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setyLableText(String text) { yLabelText = text; invalidate(); }
    public void setDrawBgType(DrawBgType type) { drawBgType = type; invalidate(); }
    public void setShowPicResource(int resId) { picResource = resId; pic = null; invalidate(); }
    public void setDrawConnectLineType(DrawConnectLineType type) { connectLineType = type; invalidate(); }
    public void setNeedDrawConnectYDataLine(boolean need) { needConnectYDataLine = need; invalidate(); }
    public void setConnectLineColor(int color) { connectLineColor = color; invalidate(); }
    public void setNeedBg(boolean need) { needBg = need; invalidate(); }
    public void setDrawLineType(DrawLineType type) { lineType = type; invalidate(); }
    public void setDefaultTextSize(int px) { textSize = px; invalidate(); }

    public void setData(List<ChartBean> beans) {
        data.clear();
        data.addAll(beans);
        selected = -1;
        invalidate();
    }

    private float value(int i) {
        try {
            return Float.parseFloat(data.get(i).getValue());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private float x(int i) { return textSize * 3 + i * (getWidth() - textSize * 4f) / Math.max(data.size() - 1, 1); }

    private float y(int i, float max) { return getHeight() - textSize * 2 - value(i) / max * (getHeight() - textSize * 5f); }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!isClickable() || data.isEmpty()) return super.onTouchEvent(e);
        int nearest = 0;
        for (int i = 1; i < data.size(); i++) if (Math.abs(x(i) - e.getX()) < Math.abs(x(nearest) - e.getX())) nearest = i;
        selected = nearest;
        invalidate();
        if (e.getAction() == MotionEvent.ACTION_UP) performClick();
        return true;
    }

    @Override
    protected void onDraw(Canvas c) {
        if (data.isEmpty()) return;
        float max = 1, base = getHeight() - textSize * 2;
        for (int i = 0; i < data.size(); i++) max = Math.max(max, value(i));
        paint.setTextSize(textSize);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.GRAY);
        c.drawText(yLabelText, 0, textSize, paint);
        c.drawText("0", 0, base, paint);
        c.drawText(String.valueOf((int) max), 0, base - (getHeight() - textSize * 5f), paint);
        Path line = new Path();
        line.moveTo(x(0), y(0, max));
        for (int i = 1; i < data.size(); i++) {
            float px = x(i - 1), py = y(i - 1, max), nx = x(i), ny = y(i, max), mid = (px + nx) / 2;
            if (lineType == DrawLineType.Draw_Curve) line.cubicTo(mid, py, mid, ny, nx, ny); else line.lineTo(nx, ny);
        }
        for (int i = 0; i < data.size(); i++) {
            String label = data.get(i).getDate() == null ? "" : data.get(i).getDate();
            c.drawText(label, x(i) - paint.measureText(label) / 2, getHeight() - textSize / 2f, paint);
        }
        if (needBg) {
            Path ground = new Path(line);
            ground.lineTo(x(data.size() - 1), base);
            ground.lineTo(x(0), base);
            ground.close();
            paint.setShader(new LinearGradient(0, 0, 0, base, lineColor & 0x66FFFFFF, lineColor & 0x00FFFFFF, Shader.TileMode.CLAMP));
            c.drawPath(ground, paint);
            paint.setShader(null);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(textSize / 8f);
        paint.setColor(lineColor);
        c.drawPath(line, paint);
        if (selected < 0) return;
        float sx = x(selected), sy = y(selected, max);
        if (needConnectYDataLine) {
            paint.setColor(connectLineColor);
            paint.setPathEffect(connectLineType == DrawConnectLineType.DrawDottedLine ? new DashPathEffect(new float[]{8, 8}, 0) : null);
            c.drawLine(sx, sy, sx, base, paint);
            c.drawLine(sx, sy, textSize * 3, sy, paint);
            paint.setPathEffect(null);
        }
        if (drawBgType == DrawBgType.DrawBitmap && picResource != 0 && pic == null) pic = BitmapFactory.decodeResource(getResources(), picResource);
        String value = data.get(selected).getValue();
        paint.setStyle(Paint.Style.FILL);
        if (pic != null && drawBgType == DrawBgType.DrawBitmap) c.drawBitmap(pic, sx - pic.getWidth() / 2f, sy - pic.getHeight() - textSize / 2f, paint);
        paint.setColor(lineColor);
        c.drawCircle(sx, sy, textSize / 4f, paint);
        c.drawText(value == null ? "" : value, sx - paint.measureText(value == null ? "" : value) / 2, sy - textSize, paint);
    }
}
