// Stand-in for AMap (not the real SDK): the map is a plain view that keeps its markers and lines.
package com.amap.api.maps;

import android.graphics.Point;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.amap.api.StandInCity;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.model.AMapGestureListener;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The map of one MapView: the markers, lines and circles added to it, the camera, and the device's
 * position (from its LocationSource, or else from the stand-in location) once my-location is on.
 */
public class AMap implements Marker.Overlays {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_NIGHT = 3;

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    private final MapView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    final List<Object> overlays = new CopyOnWriteArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera;
    private OnCameraChangeListener cameraChangeListener;
    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;
    private OnInfoWindowClickListener infoWindowClickListener;
    private OnMapLoadedListener mapLoadedListener;
    private OnMyLocationChangeListener myLocationChangeListener;
    private InfoWindowAdapter infoWindowAdapter;
    private AMapGestureListener gestureListener;
    private LocationSource locationSource;
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private AMapLocationClient locationClient;
    private boolean myLocationEnabled;
    private boolean located;
    Location myLocation;
    View infoWindow;
    private int mapType = MAP_TYPE_NORMAL;
    private boolean trafficEnabled;
    boolean loaded;

    AMap(MapView view) {
        this.view = view;
        StandInCity city = StandInCity.get();
        camera = new CameraPosition(new LatLng(city.centerLat, city.centerLng), 10f, 0f, 0f);
    }

    int width() {
        return view.getWidth() > 0 ? view.getWidth() : 1080;
    }

    int height() {
        return view.getHeight() > 0 ? view.getHeight() : 1920;
    }

    void onLoaded() {
        loaded = true;
        if (mapLoadedListener != null) {
            mapLoadedListener.onMapLoaded();
        }
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        overlays.add(marker);
        changed();
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(this, options);
        overlays.add(polyline);
        changed();
        return polyline;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(this, options);
        overlays.add(circle);
        changed();
        return circle;
    }

    public void clear() {
        overlays.clear();
        infoWindow = null;
        changed();
    }

    @Override
    public void remove(Object overlay) {
        overlays.remove(overlay);
        changed();
    }

    @Override
    public void changed() {
        view.invalidate();
    }

    @Override
    public void showInfoWindow(Marker marker) {
        infoWindow = infoWindowAdapter == null ? null : infoWindowAdapter.getInfoWindow(marker);
        if (infoWindow == null && infoWindowAdapter != null) {
            infoWindow = infoWindowAdapter.getInfoContents(marker);
        }
        view.showInfoWindow(marker, infoWindow);
    }

    @Override
    public LatLng at(int x, int y) {
        return getProjection().fromScreenLocation(new Point(x, y));
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public Projection getProjection() {
        return new Projection(camera, width(), height());
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.change.apply(camera, width(), height());
        changed();
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(camera);
            cameraChangeListener.onCameraChangeFinish(camera);
        }
    }

    public void animateCamera(CameraUpdate update) {
        animateCamera(update, null);
    }

    public void animateCamera(CameraUpdate update, long durationMs, CancelableCallback callback) {
        animateCamera(update, callback);
    }

    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        handler.post(() -> {
            moveCamera(update);
            if (callback != null) {
                callback.onFinish();
            }
        });
    }

    void pan(float dx, float dy, boolean finished) {
        Point center = new Point((int) (width() / 2f + dx), (int) (height() / 2f + dy));
        camera = new CameraPosition(getProjection().fromScreenLocation(center), camera.zoom, camera.tilt, camera.bearing);
        changed();
        if (cameraChangeListener != null) {
            if (finished) {
                cameraChangeListener.onCameraChangeFinish(camera);
            } else {
                cameraChangeListener.onCameraChange(camera);
            }
        }
    }

    /** A tap: the marker under it (if any) gets it first, else the map. */
    void tap(float x, float y) {
        if (gestureListener != null) {
            gestureListener.onSingleTap(x, y);
        }
        if (infoWindow != null && infoWindowClickListener != null && view.infoWindowHit(x, y)) {
            infoWindowClickListener.onInfoWindowClick(view.infoWindowMarker);
            return;
        }
        Projection projection = getProjection();
        for (int i = overlays.size() - 1; i >= 0; i--) {
            Object o = overlays.get(i);
            if (o instanceof Marker && ((Marker) o).isVisible()) {
                Point p = projection.toScreenLocation(((Marker) o).getPosition());
                if (Math.abs(p.x - x) < 40 && y < p.y + 10 && y > p.y - 80) {
                    if (markerClickListener == null || !markerClickListener.onMarkerClick((Marker) o)) {
                        ((Marker) o).showInfoWindow();
                    }
                    return;
                }
            }
        }
        if (mapClickListener != null) {
            mapClickListener.onMapClick(projection.fromScreenLocation(new Point((int) x, (int) y)));
        }
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Location getMyLocation() {
        return myLocation;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public void setLocationSource(LocationSource source) {
        locationSource = source;
    }

    public void setMyLocationEnabled(boolean enabled) {
        if (enabled == myLocationEnabled) {
            return;
        }
        myLocationEnabled = enabled;
        if (enabled) {
            located = false;
            if (locationSource != null) {
                locationSource.activate(this::onMyLocation);
            } else {
                locationClient = new AMapLocationClient(view.getContext());
                AMapLocationClientOption option = new AMapLocationClientOption();
                option.setInterval(myLocationStyle.getInterval());
                option.setOnceLocation(myLocationStyle.getMyLocationType() == MyLocationStyle.LOCATION_TYPE_SHOW
                        || myLocationStyle.getMyLocationType() == MyLocationStyle.LOCATION_TYPE_LOCATE);
                locationClient.setLocationOption(option);
                locationClient.setLocationListener(this::onMyLocation);
                locationClient.startLocation();
            }
        } else {
            stopMyLocation();
        }
    }

    void stopMyLocation() {
        myLocationEnabled = false;
        if (locationSource != null) {
            locationSource.deactivate();
        }
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    private void onMyLocation(Location location) {
        if (!myLocationEnabled || location == null || (location instanceof AMapLocation && ((AMapLocation) location).getErrorCode() != 0)) {
            return;
        }
        myLocation = location;
        int type = myLocationStyle.getMyLocationType();
        if (type != MyLocationStyle.LOCATION_TYPE_SHOW && type < MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER
                && (!located || type != MyLocationStyle.LOCATION_TYPE_LOCATE)) {
            moveCamera(CameraUpdateFactory.newLatLng(new LatLng(location.getLatitude(), location.getLongitude())));
        }
        located = true;
        changed();
        if (myLocationChangeListener != null) {
            myLocationChangeListener.onMyLocationChange(location);
        }
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        myLocationChangeListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setAMapGestureListener(AMapGestureListener listener) {
        gestureListener = listener;
    }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        mapLoadedListener = listener;
        if (loaded && listener != null) {
            handler.post(listener::onMapLoaded);
        }
    }

    public void setMapType(int type) {
        mapType = type;
        changed();
    }

    public int getMapType() {
        return mapType;
    }

    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    public void showIndoorMap(boolean show) {
    }

    public void setMapTextZIndex(int zIndex) {
    }
}
