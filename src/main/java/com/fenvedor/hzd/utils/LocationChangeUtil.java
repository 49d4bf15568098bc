/*
 * Converts Amap coordinates to Baidu coordinates, and finds which of a list of points lies closest
 * to the location saved in preferences. Distances come from AMapUtils through
 * calculateLineDistance.
 */
package com.fenvedor.hzd.utils;

import android.content.Context;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * <p>
 * 描述：定位工具类
 */
public class LocationChangeUtil {

    //高德地图转化为百度地图的算法
    public static double[] gaoDeToBaidu(double gg_lng, double gg_lat) {
        // Despite the name, index 0 holds longitude and index 1 holds latitude, matching the order
        // of the parameters.
        double[] bd_lat_lng = new double[2];
        final double PI = Math.PI;
        double x = gg_lng, y = gg_lat;
        // Works in polar form: the radius and angle of (lng, lat) each get a small sine or cosine
        // term of the scaled coordinates, and the point is then moved by fixed offsets.
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * PI * 3000.0 / 180.0);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * PI * 3000.0 / 180.0);
        bd_lat_lng[0] = z * Math.cos(theta) + 0.0065;
        bd_lat_lng[1] = z * Math.sin(theta) + 0.006;
        return bd_lat_lng;
    }


    /**
     * Returns the index of the point nearest the saved location. An empty list returns 0, the same
     * as the first index, and a tie returns the first matching index through indexOf.
     */
    public static int ShortDistancePostion(Context context, List<LatLng> list) {
        if (list.size() <= 0) {
            return 0;
        }
        List<Float> floatList = new ArrayList<>();
        // Both values default to "0", so with no saved location, distances are measured from (0,
        // 0); a stored value that is not numeric makes parseDouble throw.
        String latString = (String) SharedPreferencesUtils.getParam(context, "locationLat", "0");
        String lngString = (String) SharedPreferencesUtils.getParam(context, "locationLng", "0");
        double lat = 0;
        if (latString != null) {
            lat = Double.parseDouble(latString);
        }
        double lng = 0;
        if (lngString != null) {
            lng = Double.parseDouble(lngString);
        }
        LatLng latLng = new LatLng(lat, lng);
        for (int i = 0; i < list.size(); i++) {
            float lineDistance = calculateLineDistance(latLng, list.get(i));
            floatList.add(lineDistance);
        }
        return floatList.indexOf(Collections.min(floatList));
    }

    /**
     * Thin wrapper over AMapUtils.calculateLineDistance, so callers need not import it.
     */
    public static float calculateLineDistance(LatLng point_1, LatLng point_2) {
        return AMapUtils.calculateLineDistance(point_1, point_2);
    }

}
