// Stands in for AMap's map renderer types (no map renderer here; see com.amap.api.maps.MapView).
package com.amap.api.maps.model;

public class LatLng {
    public final double latitude, longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
