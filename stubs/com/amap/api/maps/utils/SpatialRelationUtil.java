// Stand-in for AMap (not the real SDK): the map is a plain view that keeps its markers and lines.
package com.amap.api.maps.utils;

import android.util.Pair;

import com.amap.api.StandInCity;
import com.amap.api.maps.model.LatLng;

import java.util.List;

public final class SpatialRelationUtil {
    private SpatialRelationUtil() {
    }

    /** The point of the line nearest to the given one, with the index of the segment's start. */
    public static Pair<Integer, LatLng> calShortestDistancePoint(List<LatLng> points, LatLng point) {
        if (points == null || points.isEmpty() || point == null) {
            return null;
        }
        Pair<Integer, LatLng> best = new Pair<>(0, points.get(0));
        double bestM = StandInCity.meters(point.latitude, point.longitude, best.second.latitude, best.second.longitude);
        for (int i = 0; i + 1 < points.size(); i++) {
            LatLng a = points.get(i);
            LatLng b = points.get(i + 1);
            double dx = b.longitude - a.longitude, dy = b.latitude - a.latitude;
            double len = dx * dx + dy * dy;
            double t = len == 0 ? 0 : Math.max(0, Math.min(1, ((point.longitude - a.longitude) * dx + (point.latitude - a.latitude) * dy) / len));
            LatLng q = new LatLng(a.latitude + t * dy, a.longitude + t * dx);
            double m = StandInCity.meters(point.latitude, point.longitude, q.latitude, q.longitude);
            if (m < bestM) {
                bestM = m;
                best = new Pair<>(i, q);
            }
        }
        return best;
    }
}
