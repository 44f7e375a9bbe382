// Stands in for AMap's map renderer types (no map renderer here; see com.amap.api.maps.MapView): a marker the map keeps and draws.
package com.amap.api.maps.model;

import java.util.List;

public class Marker {
    private final List<Marker> owner;
    private final Runnable redraw;
    private LatLng position;
    private BitmapDescriptor icon;
    public final float anchorU, anchorV;
    private Object object;
    private boolean infoWindowShown;

    public Marker(List<Marker> owner, Runnable redraw, MarkerOptions options) {
        this.owner = owner;
        this.redraw = redraw;
        position = options.position;
        icon = options.icon;
        anchorU = options.anchorU;
        anchorV = options.anchorV;
    }

    public LatLng getPosition() { return position; }
    public void setPosition(LatLng position) { this.position = position; redraw.run(); }
    public BitmapDescriptor getIcon() { return icon; }
    public void setIcon(BitmapDescriptor icon) { this.icon = icon; redraw.run(); }
    public Object getObject() { return object; }
    public void setObject(Object object) { this.object = object; }
    /**
     * Only sets a flag in this stub, while AMap's Marker also shows the info window on the map.
     */
    public void showInfoWindow() { infoWindowShown = true; }
    public boolean isInfoWindowShown() { return infoWindowShown; }

    public void remove() { owner.remove(this); redraw.run(); }

    public void destroy() { remove(); }
}
