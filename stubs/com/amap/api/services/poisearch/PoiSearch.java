// Stand-in for AMap (not the real SDK): searches computed from the city of com.amap.api.StandInCity.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.StandInCity;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Comparator;

/**
 * The city's places whose name holds the keyword (or, with no keyword, of the type asked), within
 * the bound if one is set (then nearest first), a page at a time.
 */
public class PoiSearch {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }

    public static class Query {
        private final String queryString;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        public Query(String query, String category, String city) {
            queryString = query == null ? "" : query;
            this.category = category == null ? "" : category;
            this.city = city;
        }

        public String getQueryString() {
            return queryString;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setExtensions(String extensions) {
        }

        public void setDistanceSort(boolean distanceSort) {
        }

        public void setSpecial(boolean special) {
        }
    }

    public static class SearchBound {
        final LatLonPoint center;
        final int radius;

        public SearchBound(LatLonPoint center, int radius) {
            this.center = center;
            this.radius = radius;
        }
    }

    private Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setQuery(Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        final Query q = query;
        final SearchBound b = bound;
        final OnPoiSearchListener l = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (l == null) {
                return;
            }
            if (q.queryString.trim().isEmpty() && q.category.isEmpty()) {
                l.onPoiSearched(null, 1800);
                return;
            }
            l.onPoiSearched(new PoiResult(q, search(q, b)), 1000);
        });
    }

    static ArrayList<PoiItem> search(Query q, SearchBound b) {
        StandInCity city = StandInCity.get();
        ArrayList<PoiItem> all = new ArrayList<>();
        if (!city.isCity(q.city) && b == null) {
            return all;
        }
        String key = q.queryString.trim();
        for (StandInCity.Place p : city.places()) {
            boolean named = key.isEmpty() || p.name.contains(key) || p.address.contains(key);
            boolean typed = q.category.isEmpty() || q.category.contains(p.typeCode) || (p.typeCode.equals("150700") && q.category.contains("公交"));
            if (named && typed) {
                PoiItem item = PoiItem.of(p, b == null ? null : b.center);
                if (b == null || item.getDistance() <= b.radius) {
                    all.add(item);
                }
            }
        }
        if (b != null) {
            all.sort(Comparator.comparingInt(PoiItem::getDistance));
        }
        ArrayList<PoiItem> page = new ArrayList<>();
        for (int i = (q.pageNum - 1) * q.pageSize; i < all.size() && i < q.pageNum * q.pageSize; i++) {
            page.add(all.get(i));
        }
        return page;
    }
}
