// Stands in for AMap's MapView, a map renderer that can't run here: a plain View drawing the markers of its AMap (see AMap) on a blank ground.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

public class MapView extends View {
    private final AMap map = new AMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) { super(context); }

    public MapView(Context context, AttributeSet attrs) { super(context, attrs); }

    public AMap getMap() { return map; }

    public void onCreate(Bundle state) {
        if (state != null && state.containsKey("amap.zoom"))
            map.camera = new CameraPosition(new LatLng(state.getDouble("amap.lat"), state.getDouble("amap.lng")), state.getFloat("amap.zoom"));
    }

    public void onSaveInstanceState(Bundle out) {
        out.putDouble("amap.lat", map.camera.target.latitude);
        out.putDouble("amap.lng", map.camera.target.longitude);
        out.putFloat("amap.zoom", map.camera.zoom);
    }

    /**
     * Empty here, while AMap's MapView resumes and pauses its rendering in these calls.
     */
    public void onResume() { }

    public void onPause() { }

    public void onDestroy() { map.clear(); }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(0xFFF2EFE9);
        paint.setColor(Color.RED);
        for (Marker m : map.markers) {
            float[] p = map.toScreen(m.getPosition());
            Bitmap icon = m.getIcon() == null ? null : m.getIcon().getBitmap();
            if (icon != null) canvas.drawBitmap(icon, p[0] - icon.getWidth() * m.anchorU, p[1] - icon.getHeight() * m.anchorV, paint);
            else canvas.drawCircle(p[0], p[1], 12, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Only taps are handled: dragging or pinching never moves the camera as AMap's map does,
        // and any gesture ending in ACTION_UP counts as a tap.
        if (e.getAction() == MotionEvent.ACTION_UP) {
            performClick();
            map.tap(e.getX(), e.getY());
        }
        return true;
    }
}
