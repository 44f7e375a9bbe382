// Stands in for AMap's camera moves (no map renderer here; see MapView).
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public class CameraUpdateFactory {
    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate(map -> map.camera = new CameraPosition(target, zoom));
    }

    /** Centres the bounds and takes the largest zoom that shows them inside the view less padding. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(map -> {
            double[] sw = AMap.world(bounds.southwest, 0), ne = AMap.world(bounds.northeast, 0);
            int w = map.view.getWidth() - 2 * padding, h = map.view.getHeight() - 2 * padding;
            double zoom = w > 0 && h > 0 ? Math.min(log2(w / Math.abs(ne[0] - sw[0])), log2(h / Math.abs(ne[1] - sw[1]))) : map.camera.zoom;
            map.camera = new CameraPosition(new LatLng((bounds.southwest.latitude + bounds.northeast.latitude) / 2,
                    (bounds.southwest.longitude + bounds.northeast.longitude) / 2), (float) Math.max(3, Math.min(20, zoom)));
        });
    }

    private static double log2(double v) { return Math.log(v) / Math.log(2); }
}
