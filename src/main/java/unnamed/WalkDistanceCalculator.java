/*
 * Measures walking distance from a start point to either one end point or a list of points through
 * AMap walk route searches. Callers set the start and either an end point or a list, then call
 * bulider, which starts one search per target. Each successful search reports its distance to the
 * single-result listener and adds a WalkDistanceBean, so the list listener fires once the beans
 * match the list length. Setting an end point empties the list, and setting a list clears the end
 * point.
 */
package unnamed;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.fenvedor.hzd.mvp.model.bean.WalkDistanceBean;

import java.util.ArrayList;
import java.util.List;

public class WalkDistanceCalculator {
    /**
     * Volatile so the double-checked lock in getInstance sees a fully built instance.
     */
    public static volatile WalkDistanceCalculator instance = null;
    public Context context;
    public DistanceResultListener distanceResultListener;
    public DistanceListListener distanceListListener;
    public LatLonPoint startPoint, endPoint;
    public List<LatLonPoint> latLngList = new ArrayList<>();
    public List<WalkDistanceBean> distanceBeans = new ArrayList<>();

    /**
     * Only the first call's context is kept; later calls return the existing instance and ignore
     * their argument.
     */
    public static WalkDistanceCalculator getInstance(Context mContext) {
        if (instance == null) {
            synchronized (WalkDistanceCalculator.class) {
                if (instance == null) {
                    instance = new WalkDistanceCalculator(mContext);
                }
            }
        }
        return instance;
    }

    public WalkDistanceCalculator(Context context) {
        this.context = context;
    }

    public WalkDistanceCalculator setOnWalkDistanceDataListener(DistanceResultListener distanceResultListener) {
        this.distanceResultListener = distanceResultListener;
        return this;
    }

    public WalkDistanceCalculator setOnWalkDistanceDataListListener(DistanceListListener distanceListListener) {
        this.distanceListListener = distanceListListener;
        return this;
    }


    public WalkDistanceCalculator setStartPoint(LatLonPoint startPoint) {
        this.startPoint = startPoint;
        return this;
    }

    public WalkDistanceCalculator setEndPoint(LatLonPoint endPoint) {
        this.endPoint = endPoint;
        // Clears the current list in place, which also empties a list the caller passed to
        // setLatLngList.
        this.latLngList.clear();
        return this;
    }

    public WalkDistanceCalculator setLatLngList(List<LatLonPoint> latLngList) {
        this.endPoint = null;
        // Stores the caller's list itself, not a copy, so later changes to it affect bulider and
        // the completion count.
        this.latLngList = latLngList;
        return this;
    }

    /**
     * The event code is ignored; this only keeps the chain going.
     */
    public WalkDistanceCalculator setEventCode(int eventCode) {
        return this;
    }

    public WalkDistanceCalculator bulider() {
        // Results from an earlier run are dropped, and because the list listener receives this
        // same list, a new run also clears what it was given.
        distanceBeans.clear();
        // With no start point nothing is searched, and with neither an end point nor list entries
        // nothing is searched either.
        if (startPoint != null && endPoint != null) {
            getWalkDistance(startPoint, endPoint);
        } else if (startPoint != null) {
            if (latLngList.size() > 0) {
                for (int i = 0; i < latLngList.size(); i++) {
                    LatLonPoint paramEndPoint = new LatLonPoint(latLngList.get(i).getLatitude(), latLngList.get(i).getLongitude());
                    getWalkDistance(startPoint, paramEndPoint);
                }
            }
        }
        return this;
    }


    private void getWalkDistance(LatLonPoint startPoint, LatLonPoint endPoint) {
        // A new RouteSearch and listener are made per request, so concurrent searches keep their
        // own end point.
        RouteSearch routeSearch = new RouteSearch(context);
        RouteSearch.FromAndTo mFromAndTo = new RouteSearch.FromAndTo(startPoint, endPoint);
        RouteSearch.WalkRouteQuery routeQuery = new RouteSearch.WalkRouteQuery(mFromAndTo, 0);
        routeSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
            @Override
            public void onBusRouteSearched(BusRouteResult busRouteResult, int code) {

            }

            @Override
            public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int code) {

            }

            @Override
            public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int code) {
                // Only result code 1000 is handled; other codes, and results with no paths, add no
                // bean, so the list listener then never fires for that run.
                if (code == 1000) {
                    // Only the first path is used. Paths of 300 and 450 report 300.
                    float distance = 0;
                    for (int i = 0; i < Math.min(1, walkRouteResult.getPaths().size()); i++) {
                        distance += walkRouteResult.getPaths().get(i).getDistance();
                        // Fires once per search, and only while a single end point is set.
                        if (distanceResultListener != null && WalkDistanceCalculator.this.endPoint != null) {
                            distanceResultListener.onWalkDistanceDataResult(distance);
                        }
                        if (distanceListListener != null) {
                            WalkDistanceBean bean = new WalkDistanceBean();
                            bean.setDistance(distance);
                            // This endPoint is the method parameter, not the field, so each bean
                            // carries the target its own search used.
                            bean.setEndPoint(endPoint);
                            distanceBeans.add(bean);
                            // Fires when the bean count equals the list length. Beans are appended
                            // in arrival order, which need not match list order, and each search
                            // adds one bean.
                            if (latLngList.size() > 0) {
                                if (distanceBeans.size() == latLngList.size()) {
                                    distanceListListener.onWalkDistanceDataListResult(distanceBeans);
                                }
                            }
                        }

                    }


                }
            }

            @Override
            public void onRideRouteSearched(RideRouteResult rideRouteResult, int code) {

            }
        });
        // The search runs asynchronously, so bulider returns before any listener is called.
        routeSearch.calculateWalkRouteAsyn(routeQuery);
    }


    public interface DistanceResultListener {
        void onWalkDistanceDataResult(float distance);
    }

    public interface DistanceListListener {
        void onWalkDistanceDataListResult(List<WalkDistanceBean> list);
    }
}
