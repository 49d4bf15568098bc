// Stand-in for AMap (not the real SDK): the map is a plain view that keeps its markers and lines.
package com.amap.api.maps.utils.overlay;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.StandInCity;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

/** Moves a marker along points at constant speed over the total duration (seconds), in steps of a tenth of a second. */
public class MovingPointOverlay {
    public interface MoveListener {
        void move(double distance);
    }

    private static final int STEP_MS = 100;
    private final Marker marker;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<LatLng> points = new ArrayList<>();
    private int totalSeconds = 10;
    private MoveListener listener;
    private long startedAt;
    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            double total = length(points);
            double done = total * Math.min(1.0, (System.currentTimeMillis() - startedAt) / (totalSeconds * 1000.0));
            marker.setPosition(at(done));
            if (listener != null) {
                listener.move(total - done);
            }
            if (done < total) {
                handler.postDelayed(this, STEP_MS);
            }
        }
    };

    public MovingPointOverlay(AMap map, Marker marker) {
        this.marker = marker;
    }

    public void setPoints(List<LatLng> points) {
        this.points.clear();
        this.points.addAll(points);
        if (!points.isEmpty()) {
            marker.setPosition(points.get(0));
        }
    }

    public void setTotalDuration(int seconds) {
        totalSeconds = Math.max(1, seconds);
    }

    public void setMoveListener(MoveListener listener) {
        this.listener = listener;
    }

    public void startSmoothMove() {
        if (points.size() > 1) {
            startedAt = System.currentTimeMillis();
            handler.removeCallbacks(step);
            handler.post(step);
        }
    }

    public void stopMove() {
        handler.removeCallbacks(step);
    }

    public void destroy() {
        stopMove();
        listener = null;
    }

    private static double length(List<LatLng> points) {
        double m = 0;
        for (int i = 1; i < points.size(); i++) {
            m += StandInCity.meters(points.get(i - 1).latitude, points.get(i - 1).longitude, points.get(i).latitude, points.get(i).longitude);
        }
        return m;
    }

    private LatLng at(double meters) {
        for (int i = 1; i < points.size(); i++) {
            LatLng a = points.get(i - 1), b = points.get(i);
            double seg = StandInCity.meters(a.latitude, a.longitude, b.latitude, b.longitude);
            if (meters <= seg && seg > 0) {
                double f = meters / seg;
                return new LatLng(a.latitude + f * (b.latitude - a.latitude), a.longitude + f * (b.longitude - a.longitude));
            }
            meters -= seg;
        }
        return points.get(points.size() - 1);
    }
}
