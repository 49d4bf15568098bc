// Stand-in for AMap (not the real SDK): searches computed from the city of com.amap.api.StandInCity.
package com.amap.api.services.district;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.StandInCity;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;

/** The city whose name, code or ad code is the keyword, centred on the city's centre. */
public class DistrictSearch {
    public interface OnDistrictSearchListener {
        void onDistrictSearched(DistrictResult result);
    }

    private DistrictSearchQuery query = new DistrictSearchQuery();
    private OnDistrictSearchListener listener;

    public DistrictSearch(Context context) {
    }

    public void setQuery(DistrictSearchQuery query) {
        this.query = query;
    }

    public void setOnDistrictSearchListener(OnDistrictSearchListener listener) {
        this.listener = listener;
    }

    public void searchDistrictAsyn() {
        final String key = query.keywords;
        final OnDistrictSearchListener l = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            StandInCity city = StandInCity.get();
            ArrayList<DistrictItem> items = new ArrayList<>();
            if (!key.isEmpty() && city.isCity(key)) {
                items.add(new DistrictItem(new LatLonPoint(city.centerLat, city.centerLng)));
            }
            if (l != null) {
                l.onDistrictSearched(new DistrictResult(items));
            }
        });
    }
}
