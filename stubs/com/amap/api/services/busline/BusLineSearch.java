// Stand-in for AMap (not the real SDK): searches computed from the city of com.amap.api.StandInCity.
package com.amap.api.services.busline;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.StandInCity;

import java.util.ArrayList;
import java.util.List;

/**
 * Both directions of each line of the city whose name holds the query, with or without "路"
 * (by name), or whose direction id equals it (by id), a page at a time.
 */
public class BusLineSearch {
    public interface OnBusLineSearchListener {
        void onBusLineSearched(BusLineResult result, int code);
    }

    private BusLineQuery query;
    private OnBusLineSearchListener listener;

    public BusLineSearch(Context context, BusLineQuery query) {
        this.query = query;
    }

    public void setQuery(BusLineQuery query) {
        this.query = query;
    }

    public void setOnBusLineSearchListener(OnBusLineSearchListener listener) {
        this.listener = listener;
    }

    public void searchBusLineAsyn() {
        final BusLineQuery q = query;
        final OnBusLineSearchListener l = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (l == null) {
                return;
            }
            if (q.queryString.trim().isEmpty()) {
                l.onBusLineSearched(null, 1800);
                return;
            }
            l.onBusLineSearched(new BusLineResult(q, search(q)), 1000);
        });
    }

    static List<BusLineItem> search(BusLineQuery q) {
        StandInCity city = StandInCity.get();
        List<BusLineItem> all = new ArrayList<>();
        if (!city.isCity(q.city)) {
            return all;
        }
        String key = q.queryString.trim();
        String bare = key.endsWith("路") ? key.substring(0, key.length() - 1) : key;
        for (StandInCity.Run run : city.runs()) {
            boolean match = q.category == BusLineQuery.SearchType.BY_LINE_ID ? run.id().equals(key)
                    : run.line.name.equals(key) || run.name().equals(key) || run.line.name.startsWith(bare) && !bare.isEmpty();
            if (match) {
                all.add(BusLineItem.of(run));
            }
        }
        List<BusLineItem> page = new ArrayList<>();
        for (int i = (q.pageNumber - 1) * q.pageSize; i < all.size() && i < q.pageNumber * q.pageSize; i++) {
            page.add(all.get(i));
        }
        return page;
    }
}
