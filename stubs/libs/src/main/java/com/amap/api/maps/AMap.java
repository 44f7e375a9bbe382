// Stands in for AMap's map controller (no map renderer here; see MapView): keeps the camera and the markers, projects them with Web Mercator and turns taps into the listeners' calls.
package com.amap.api.maps;

import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    public interface OnMapClickListener { void onMapClick(LatLng latLng); }

    public interface OnMarkerClickListener { boolean onMarkerClick(Marker marker); }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    final View view;
    CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10);
    final List<Marker> markers = new ArrayList<>();
    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;
    private InfoWindowAdapter infoWindowAdapter;

    AMap(View view) { this.view = view; }

    public void setOnMapClickListener(OnMapClickListener l) { mapClickListener = l; }
    public void setOnMarkerClickListener(OnMarkerClickListener l) { markerClickListener = l; }
    /**
     * The adapter is kept but never read in this class, so it shapes no info window, unlike AMap.
     */
    public void setInfoWindowAdapter(InfoWindowAdapter a) { infoWindowAdapter = a; }
    public CameraPosition getCameraPosition() { return camera; }
    /**
     * Returns a copy of every marker, off-screen ones included, where AMap gives only those in
     * view.
     */
    public List<Marker> getMapScreenMarkers() { return new ArrayList<>(markers); }

    public void moveCamera(CameraUpdate update) { update.move.accept(this); view.invalidate(); }

    public Marker addMarker(MarkerOptions options) {
        Marker m = new Marker(markers, view::invalidate, options);
        markers.add(m);
        view.invalidate();
        return m;
    }

    public void clear() { markers.clear(); view.invalidate(); }

    /** World pixel position of p at the zoom: the world is 256 * 2^zoom pixels wide. */
    static double[] world(LatLng p, double zoom) {
        double size = 256 * Math.pow(2, zoom), sin = Math.sin(Math.toRadians(p.latitude));
        return new double[]{(p.longitude + 180) / 360 * size, (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * size};
    }

    float[] toScreen(LatLng p) {
        double[] w = world(p, camera.zoom), c = world(camera.target, camera.zoom);
        return new float[]{(float) (w[0] - c[0] + view.getWidth() / 2.0), (float) (w[1] - c[1] + view.getHeight() / 2.0)};
    }

    LatLng fromScreen(float x, float y) {
        double size = 256 * Math.pow(2, camera.zoom);
        double[] c = world(camera.target, camera.zoom);
        double wx = c[0] + x - view.getWidth() / 2.0, wy = c[1] + y - view.getHeight() / 2.0;
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * wy / size)))), wx / size * 360 - 180);
    }

    /** A tap within 24 px of a marker's point goes to the marker listener (unless it consumes the tap, the info window shows), any other to the map listener. */
    void tap(float x, float y) {
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker m = markers.get(i);
            float[] s = toScreen(m.getPosition());
            if (Math.hypot(s[0] - x, s[1] - y) <= 24) {
                if (markerClickListener == null || !markerClickListener.onMarkerClick(m)) m.showInfoWindow();
                return;
            }
        }
        if (mapClickListener != null) mapClickListener.onMapClick(fromScreen(x, y));
    }
}
