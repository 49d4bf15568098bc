// Stand-in for AMap (not the real SDK): searches computed from the city of com.amap.api.StandInCity.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.StandInCity;
import com.amap.api.services.core.PoiItem;

import java.util.Comparator;

/**
 * Reverse geocoding: a point inside the city (20 km around its centre) gets the city's names and
 * the places within the query's radius, nearest first; the address is the nearest one's. Outside
 * it, no address (code 1000 with an empty result, as for a point at sea).
 */
public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    public static final String GPS = "gps";
    public static final String ALL = "all";
    public static final String BASE = "base";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int code);

        void onGeocodeSearched(GeocodeResult result, int code);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onRegeocodeSearched(new RegeocodeResult(query, address(query)), 1000);
            }
        });
    }

    static RegeocodeAddress address(RegeocodeQuery query) {
        StandInCity city = StandInCity.get();
        RegeocodeAddress a = new RegeocodeAddress();
        double lat = query.point.getLatitude(), lng = query.point.getLongitude();
        if (StandInCity.meters(lat, lng, city.centerLat, city.centerLng) > 20000) {
            return a;
        }
        a.province = city.cityName;
        a.city = city.cityName;
        a.cityCode = city.cityCode;
        a.district = city.cityName;
        a.adCode = city.adCode;
        StandInCity.Place near = city.nearest(lat, lng);
        a.township = near.name + "街道";
        a.towncode = city.adCode + "001";
        a.formatAddress = a.province + a.district + a.township + (near.address.isEmpty() ? near.name + "附近" : near.address);
        for (StandInCity.Place p : city.places()) {
            PoiItem item = PoiItem.of(p, query.point);
            if (item.getDistance() <= query.radius) {
                a.pois.add(item);
            }
        }
        a.pois.sort(Comparator.comparingInt(PoiItem::getDistance));
        return a;
    }
}
