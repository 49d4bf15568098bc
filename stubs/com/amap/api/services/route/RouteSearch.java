// Stand-in for AMap (not the real SDK): searches computed from the city of com.amap.api.StandInCity.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.StandInCity;
import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Walking routes are the straight line at 1.2 m/s. Bus routes ride the city's lines: every
 * direction that serves a station within 1.5 km of the start and one within 1.5 km of the end,
 * or two lines with one change at a shared station; fastest first, at most five; none (code 1000,
 * no paths) when nothing serves both ends.
 */
public class RouteSearch {
    static final double WALK_MPS = 1.2;
    static final double WALK_RADIUS_M = 1500;
    static final int DWELL_S = 30;

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int code);

        void onDriveRouteSearched(DriveRouteResult result, int code);

        void onWalkRouteSearched(WalkRouteResult result, int code);

        void onRideRouteSearched(RideRouteResult result, int code);
    }

    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }

        public LatLonPoint getFrom() {
            return from;
        }

        public LatLonPoint getTo() {
            return to;
        }
    }

    public static class BusRouteQuery {
        final FromAndTo fromAndTo;

        public BusRouteQuery(FromAndTo fromAndTo, int mode, String city, int nightFlag) {
            this.fromAndTo = fromAndTo;
        }
    }

    public static class WalkRouteQuery {
        final FromAndTo fromAndTo;

        public WalkRouteQuery(FromAndTo fromAndTo) {
            this.fromAndTo = fromAndTo;
        }

        public WalkRouteQuery(FromAndTo fromAndTo, int mode) {
            this.fromAndTo = fromAndTo;
        }
    }

    private OnRouteSearchListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    public void calculateWalkRouteAsyn(final WalkRouteQuery query) {
        final OnRouteSearchListener l = listener;
        handler.post(() -> {
            if (l == null) {
                return;
            }
            LatLonPoint a = query.fromAndTo.getFrom(), b = query.fromAndTo.getTo();
            if (a == null || b == null) {
                l.onWalkRouteSearched(null, 1901);
                return;
            }
            float m = (float) meters(a, b);
            List<WalkPath> paths = new ArrayList<>();
            paths.add(new WalkPath(m, Math.round(m / WALK_MPS), new WalkStep(a, b)));
            l.onWalkRouteSearched(new WalkRouteResult(a, b, paths), 1000);
        });
    }

    public void calculateBusRouteAsyn(final BusRouteQuery query) {
        final OnRouteSearchListener l = listener;
        handler.post(() -> {
            if (l == null) {
                return;
            }
            LatLonPoint a = query.fromAndTo.getFrom(), b = query.fromAndTo.getTo();
            if (a == null || b == null) {
                l.onBusRouteSearched(null, 1901);
                return;
            }
            l.onBusRouteSearched(new BusRouteResult(plans(a, b)), 1000);
        });
    }

    static double meters(LatLonPoint a, LatLonPoint b) {
        return StandInCity.meters(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude());
    }

    static double meters(LatLonPoint a, StandInCity.Place b) {
        return StandInCity.meters(a.getLatitude(), a.getLongitude(), b.lat, b.lng);
    }

    static List<BusPath> plans(LatLonPoint from, LatLonPoint to) {
        List<StandInCity.Run> runs = StandInCity.get().runs();
        List<BusPath> out = new ArrayList<>();
        for (StandInCity.Run r : runs) {
            for (int i = 0; i < r.stations.size(); i++) {
                if (meters(from, r.stations.get(i)) > WALK_RADIUS_M) continue;
                for (int j = i + 1; j < r.stations.size(); j++) {
                    if (meters(to, r.stations.get(j)) <= WALK_RADIUS_M) {
                        out.add(path(from, to, new Object[][]{{r, i, j}}));
                    }
                    for (StandInCity.Run r2 : runs) {
                        if (r2.line == r.line) continue;
                        int k = r2.stations.indexOf(r.stations.get(j));
                        for (int m = k + 1; k >= 0 && m < r2.stations.size(); m++) {
                            if (meters(to, r2.stations.get(m)) <= WALK_RADIUS_M) {
                                out.add(path(from, to, new Object[][]{{r, i, j}, {r2, k, m}}));
                            }
                        }
                    }
                }
            }
        }
        Collections.sort(out, (x, y) -> Long.compare(x.getDuration(), y.getDuration()));
        List<BusPath> best = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        for (BusPath p : out) {
            StringBuilder key = new StringBuilder();
            for (BusStep s : p.getSteps()) {
                for (RouteBusLineItem item : s.getBusLines()) key.append(item.getBusLineId()).append('|');
            }
            if (!seen.contains(key.toString()) && best.size() < 5) {
                seen.add(key.toString());
                best.add(p);
            }
        }
        return best;
    }

    private static BusPath path(LatLonPoint from, LatLonPoint to, Object[][] legs) {
        List<BusStep> steps = new ArrayList<>();
        float cost = 0, walk = 0, bus = 0;
        long secs = 0;
        LatLonPoint here = from;
        for (Object[] leg : legs) {
            StandInCity.Run run = (StandInCity.Run) leg[0];
            int a = (int) leg[1], b = (int) leg[2];
            double w = meters(here, run.stations.get(a));
            walk += w;
            secs += Math.round(w / WALK_MPS);
            double d = 0;
            List<BusStationItem> pass = new ArrayList<>();
            for (int i = a + 1; i <= b; i++) {
                StandInCity.Place p = run.stations.get(i - 1), q = run.stations.get(i);
                d += StandInCity.meters(p.lat, p.lng, q.lat, q.lng);
                if (i < b) pass.add(new BusStationItem(q.id, q.name, new LatLonPoint(q.lat, q.lng)));
            }
            long ride = Math.round(d / (run.line.speedKmh / 3.6)) + (long) DWELL_S * (b - a);
            RouteBusLineItem item = new RouteBusLineItem();
            item.fill(run);
            StandInCity.Place on = run.stations.get(a), off = run.stations.get(b);
            item.set(new BusStationItem(on.id, on.name, new LatLonPoint(on.lat, on.lng)),
                    new BusStationItem(off.id, off.name, new LatLonPoint(off.lat, off.lng)), pass, (float) d, ride);
            steps.add(new BusStep(item));
            bus += d;
            secs += ride;
            cost += run.line.price;
            here = new LatLonPoint(off.lat, off.lng);
        }
        double w = meters(here, to);
        walk += w;
        secs += Math.round(w / WALK_MPS);
        steps.add(new BusStep(null));
        return new BusPath(cost, walk + bus, secs, walk, bus, steps);
    }
}
