// Stands in for AMap's POI search, an outside server: searches the small data file amap/pois.txt (title|lat|lng|address|city|cityCode|adCode) by keyword, city and distance.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PoiSearch {
    public static final int CODE_SUCCESS = 1000, CODE_ERROR = 1900;
    /** The radius used when a bound gives none. */
    static final int DEFAULT_RADIUS = 3000;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String keyword, city;
        private int pageSize = 20, pageNum;

        public Query(String keyword, String category, String city) {
            // The category argument is ignored in this stub, while AMap's Query also narrows the
            // results by POI type.
            this.keyword = keyword == null ? "" : keyword.trim();
            this.city = city == null ? "" : city;
        }

        public int getPageSize() { return pageSize; }
        public void setPageSize(int size) { pageSize = size; }
        /** Pages count from 0. */
        public int getPageNum() { return pageNum; }
        public void setPageNum(int num) { pageNum = num; }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;
        private final boolean distanceSort;

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean isDistanceSort) {
            this.center = center;
            radius = radiusInMeters;
            distanceSort = isDistanceSort;
        }
    }

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) { this.query = query; }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) { this.listener = listener; }
    public SearchBound getBound() { return bound; }
    public void setBound(SearchBound bound) { this.bound = bound; }

    /** Searches now and answers on the main thread. */
    public void searchPOIAsyn() {
        // In this stub the search runs on the calling thread and only the answer is posted to the
        // main thread, while AMap's searchPOIAsyn searches off the calling thread.
        PoiResult result;
        int code = CODE_SUCCESS;
        try {
            result = search();
        } catch (IOException e) {
            result = null;
            code = CODE_ERROR;
        }
        PoiResult r = result;
        int c = code;
        new Handler(Looper.getMainLooper()).post(() -> { if (listener != null) listener.onPoiSearched(r, c); });
    }

    private PoiResult search() throws IOException {
        List<String[]> found = new ArrayList<>(), elsewhere = new ArrayList<>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(PoiSearch.class.getResourceAsStream("/amap/pois.txt"), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                String[] f = line.split("\\|");
                if (f.length < 7 || !(f[0].contains(query.keyword) || f[3].contains(query.keyword))) continue;
                boolean inCity = query.city.isEmpty() || query.city.equals(f[4]) || query.city.equals(f[5]) || query.city.equals(f[6]);
                (inCity && distance(f) <= radius() ? found : elsewhere).add(f);
            }
        }
        if (bound != null && bound.distanceSort) found.sort((a, b) -> Float.compare(distance(a), distance(b)));
        ArrayList<PoiItem> pois = new ArrayList<>();
        for (int i = query.pageNum * query.pageSize; i < found.size() && pois.size() < query.pageSize; i++) {
            String[] f = found.get(i);
            pois.add(new PoiItem(new LatLonPoint(Double.parseDouble(f[1]), Double.parseDouble(f[2])), f[0], f[3]));
        }
        Map<String, SuggestionCity> cities = new LinkedHashMap<>();
        if (found.isEmpty() && !query.keyword.isEmpty())
            for (String[] f : elsewhere) cities.put(f[4], new SuggestionCity(f[4], f[5], f[6]));
        return new PoiResult(query, pois, new ArrayList<>(cities.values()));
    }

    private int radius() { return bound == null ? Integer.MAX_VALUE : bound.radius > 0 ? bound.radius : DEFAULT_RADIUS; }

    private float distance(String[] f) {
        if (bound == null) return 0;
        float[] out = new float[1];
        Location.distanceBetween(bound.center.getLatitude(), bound.center.getLongitude(), Double.parseDouble(f[1]), Double.parseDouble(f[2]), out);
        return out[0];
    }
}
