// Stand-in for AMap (not the real SDK): walking navigation along the straight line, see AMapNavi.
package com.amap.api.navi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.StandInCity;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.navi.enums.NaviType;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A walking route is the straight line between its ends (none beyond 100 km). Navigation reports
 * every second: in emulator mode the position moves along the line at the emulator speed; in GPS
 * mode it is the stand-in location, matched to the route while within 50 m of it. It arrives
 * within 10 m of the end.
 */
public class AMapNavi {
    public static final int EmulatorNaviMode = NaviType.EMULATOR;
    public static final int GPSNaviMode = NaviType.GPS;
    private static final int ICON_STRAIGHT = 9;
    private static final int ICON_ARRIVED = 15;
    private static AMapNavi instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AMapNaviListener> listeners = new CopyOnWriteArrayList<>();
    final List<AMapNaviView> views = new CopyOnWriteArrayList<>();
    private NaviLatLng from;
    private NaviLatLng to;
    private int emulatorSpeed = 60;
    private boolean useInnerVoice;
    private int naviType;
    private double travelled;
    private int routeId;

    public static synchronized AMapNavi getInstance(Context context) {
        if (instance == null) {
            instance = new AMapNavi();
        }
        return instance;
    }

    public void addAMapNaviListener(AMapNaviListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
            handler.post(() -> {
                if (listeners.contains(listener)) {
                    listener.onInitNaviSuccess();
                }
            });
        }
    }

    public void removeAMapNaviListener(AMapNaviListener listener) {
        listeners.remove(listener);
    }

    public void setUseInnerVoice(boolean useInnerVoice) {
        this.useInnerVoice = useInnerVoice;
    }

    public void setEmulatorNaviSpeed(int speed) {
        emulatorSpeed = speed;
    }

    public int strategyConvert(boolean congestion, boolean avoidSpeed, boolean cost, boolean highway, boolean multipleRoute) {
        return 0;
    }

    public boolean calculateWalkRoute(NaviLatLng from, NaviLatLng to) {
        stopNavi();
        this.from = from;
        this.to = to;
        final boolean ok = from != null && to != null && meters(from, to) <= 100000;
        final int id = ++routeId;
        handler.post(() -> {
            for (AMapNaviListener l : listeners) {
                if (ok) {
                    l.onCalculateRouteSuccess(new AMapCalcRouteResult(0, new int[]{id}));
                    l.onCalculateRouteSuccess(new int[]{id});
                } else {
                    l.onCalculateRouteFailure(new AMapCalcRouteResult(3, null));
                    l.onCalculateRouteFailure(3);
                }
            }
        });
        return ok;
    }

    public boolean startNavi(int type) {
        if (from == null || to == null) {
            return false;
        }
        handler.removeCallbacks(step);
        naviType = type;
        travelled = 0;
        for (AMapNaviListener l : listeners) {
            l.onStartNavi(type);
            if (useInnerVoice) {
                l.onGetNavigationText(1, "开始导航，全程" + Math.round(meters(from, to)) + "米");
            }
        }
        handler.postDelayed(step, 1000);
        return true;
    }

    public void stopNavi() {
        handler.removeCallbacks(step);
        naviType = 0;
    }

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            if (naviType == 0) {
                return;
            }
            double total = meters(from, to);
            NaviLatLng here;
            boolean matched;
            if (naviType == NaviType.EMULATOR) {
                travelled = Math.min(total, travelled + emulatorSpeed / 3.6);
                double f = total == 0 ? 1 : travelled / total;
                here = new NaviLatLng(from.getLatitude() + f * (to.getLatitude() - from.getLatitude()),
                        from.getLongitude() + f * (to.getLongitude() - from.getLongitude()));
                matched = true;
            } else {
                AMapLocation fix = AMapLocationClient.locate();
                here = new NaviLatLng(fix.getLatitude(), fix.getLongitude());
                matched = offRoute(here) <= 50;
            }
            int left = (int) Math.round(meters(here, to));
            boolean arrived = left <= 10;
            NaviInfo info = new NaviInfo("目的地", arrived ? 0 : left, arrived ? 0 : left, arrived ? ICON_ARRIVED : ICON_STRAIGHT);
            for (AMapNaviView v : views) {
                v.show(info);
            }
            for (AMapNaviListener l : listeners) {
                l.onLocationChange(new AMapNaviLocation(here, matched));
                l.onNaviInfoUpdate(info);
            }
            if (arrived) {
                int type = naviType;
                naviType = 0;
                for (AMapNaviListener l : listeners) {
                    l.onArriveDestination();
                    if (type == NaviType.EMULATOR) {
                        l.onEndEmulatorNavi();
                    }
                }
            } else {
                handler.postDelayed(this, 1000);
            }
        }
    };

    private double offRoute(NaviLatLng p) {
        double dx = to.getLongitude() - from.getLongitude(), dy = to.getLatitude() - from.getLatitude();
        double len = dx * dx + dy * dy;
        double t = len == 0 ? 0 : Math.max(0, Math.min(1, ((p.getLongitude() - from.getLongitude()) * dx + (p.getLatitude() - from.getLatitude()) * dy) / len));
        return meters(p, new NaviLatLng(from.getLatitude() + t * dy, from.getLongitude() + t * dx));
    }

    private static double meters(NaviLatLng a, NaviLatLng b) {
        return StandInCity.meters(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude());
    }
}
