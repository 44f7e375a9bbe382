// Stands in for AMap's search service types (the search server is not here; see com.amap.api.services.poisearch.PoiSearch).
package com.amap.api.services.core;

public class PoiItem {
    private final LatLonPoint latLonPoint;
    private final String title, snippet;

    public PoiItem(LatLonPoint point, String title, String snippet) {
        latLonPoint = point;
        this.title = title;
        this.snippet = snippet;
    }

    public LatLonPoint getLatLonPoint() { return latLonPoint; }
    public String getTitle() { return title; }
    public String getSnippet() { return snippet; }
}
